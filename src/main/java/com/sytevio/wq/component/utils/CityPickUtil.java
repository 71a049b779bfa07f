package com.sytevio.wq.component.utils;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * The area picker: three linked wheels (province, city, district). The caller gives it the areas
 * (setPicker) once they are loaded and shows it; the listener gets the chosen positions.
 */
public class CityPickUtil {

    @SuppressWarnings("rawtypes")
    public static OptionsPickerView getAreaList(Context ctx, OnOptionsSelectListener listener) {
        return new OptionsPickerBuilder(ctx, listener)
                .setTitleText("选择地区")
                .setSubmitText("确定")
                .setCancelText("取消")
                .setOutSideCancelable(true)
                .build();
    }
}
