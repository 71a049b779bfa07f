package com.sytevio.wq.component.utils;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * The app's wheel pickers: a list picker with a title, and a date picker (year, month, day).
 */
public class PickerUtils {

    /**
     * A list picker titled title; the caller sets its items (setPicker) and shows it. The listener
     * gets the chosen positions.
     */
    public static <T> OptionsPickerView<T> getList(Context ctx, String title, OnOptionsSelectListener listener) {
        return new OptionsPickerBuilder(ctx, listener)
                .setTitleText(title)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setOutSideCancelable(true)
                .build();
    }

    /**
     * A date picker (year, month, day) to build; the listener gets the chosen date and the view the
     * picker was shown for.
     */
    public static TimePickerBuilder getTimePickView(Context ctx, OnTimeSelectListener listener) {
        return new TimePickerBuilder(ctx, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText("确定")
                .setCancelText("取消");
    }
}
