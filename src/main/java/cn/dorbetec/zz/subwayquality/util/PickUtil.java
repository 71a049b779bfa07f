/*
 * Shows a single-column option wheel built with the pickerview library and reports the chosen
 * string and its index through the Pick callback.
 */
package cn.dorbetec.zz.subwayquality.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

public class PickUtil {

    public interface Pick {
        void pick(String value, int position);
    }

    public static void pickView(Context context, final List<String> options, final Pick pick) {
        // A null or empty list shows nothing, and the callback never runs.
        if (options == null || options.size() == 0) {
            return;
        }

        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (pick != null) {
                    // Only the first-level index is used because setPicker gets a single list; the
                    // list is read at selection time, so changes made to it after showing affect
                    // the returned value.
                    pick.pick(options.get(options1), options1);
                }
            }
        }).isDialog(false)
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#00b589"))
                .setSubmitColor(Color.parseColor("#00b589"))
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build();
        pickerView.setPicker(options);
        pickerView.show();
    }
}
