/*
 * Builds a one-column options picker from the names of a list of EnumData items. On confirm it
 * passes the item at the chosen index to PickerListener. A null or empty list shows no picker.
 */
package cn.dorbetec.zz.labor.ls.util;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import cn.dorbetec.zz.labor.ls.data.EnumData;

import java.util.ArrayList;
import java.util.List;

/**
 * One-column picker over a list of EnumData: shows their names and hands the chosen item to the
 * listener.
 */
public class PickerUtil {

    public interface PickerListener<T> {
        void picker(T item);
    }

    public static <T extends EnumData> void picker(Context ctx, final List<T> items, final PickerListener<T> listener) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // names keeps the order of items, so the picker's index options1 maps straight back to
        // items.get(options1).
        List<String> names = new ArrayList<String>();
        for (T item : items) {
            names.add(item.getName());
        }
        OptionsPickerView<String> pv = new OptionsPickerBuilder(ctx, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only an index from 0 to items.size() - 1 reaches the listener, and a null
                // listener drops the choice.
                if (listener != null && options1 >= 0 && options1 < items.size()) {
                    listener.picker(items.get(options1));
                }
            }
        }).build();
        pv.setPicker(names);
        pv.show();
    }
}
