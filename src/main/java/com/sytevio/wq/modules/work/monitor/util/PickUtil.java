/*
 * Shows a one-column wheel picker over a list of strings and reports the confirmed choice through
 * the Pick callback as its text and index; a null or empty list shows nothing.
 */
package com.sytevio.wq.modules.work.monitor.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

public class PickUtil {
    /**
     * Callback that receives the chosen string and its position in the options list.
     */
    public interface Pick {
        void pick(String content,int index);
    }

    public static void pickView(Context context, List<String> options, Pick pick) {
        if (options == null || options.size() == 0) return;
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if(pick != null){
                    // options1 is the position in the first and only column, so it indexes options
                    // directly; with a null callback, confirming does nothing.
                    pick.pick(options.get(options1),options1);
                }
            }
        }).isDialog(false)
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#00b589"))
                .setSubmitColor(Color.parseColor("#00b589"))
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true)
                .build();

        pvOptions.setPicker(options);//一级选择器
        pvOptions.show();
    }
}
