/*
 * Builds the date pickers used by the filter dialog and formats picked dates. timePickerView wraps
 * a TimeSelectListener in the pickerview builder. In dialog mode it docks the window full width at
 * the bottom, then shows the picker and returns it. getTimeString renders a date as
 * year-month-day.
 */
package cn.dorbetec.zz.dangerwork.utitl;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.sytevio.wq.modules.work.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 获取时间选择器
 */
public class DWTimeUtil {

    public final static String PATTENR_YEAR = "yyyy";

    /**
     * Flags for year, month, day, hour, minute and second, so only the date wheels show. The array
     * is public and mutable, so a change affects every picker built afterwards.
     */
    public static boolean[] defaultType = new boolean[]{true, true, true, false, false, false};

    /**
     * 获取时间选择器
     */
    public static TimePickerView timePickerView(Activity activity, boolean isDialog, TimeSelectListener timeSelectListener) {
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Forwards only the date. A null listener throws here when a date is confirmed,
                // not when the picker is built.
                timeSelectListener.timeSelect(date);
            }
        }).setType(defaultType)//年月日时分秒 的显示与否
                .isDialog(isDialog)//是否显示为对话框样式
                .setDate(Calendar.getInstance())
                .setCancelText("取消")
                .setCancelColor(activity.getResources().getColor(R.color.main_color))
                .setSubmitColor(activity.getResources().getColor(R.color.main_color))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // The window adjustments apply only in dialog mode; with isDialog false the picker shows
        // without them.
        if (pvTime.isDialog()) {
            Dialog dialog = pvTime.getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM);
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    pvTime.getDialogContainerLayout().setLayoutParams(params);

                    WindowManager.LayoutParams windowParams = window.getAttributes();
                    // Uses the screen width in pixels so the dialog spans edge to edge; with
                    // gravity BOTTOM it docks like a bottom sheet.
                    windowParams.width = activity.getResources().getDisplayMetrics().widthPixels;
                    windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    windowParams.gravity = Gravity.BOTTOM;
                    window.setAttributes(windowParams);
                }
            }
        }
        // The picker is already shown before it returns, so a caller that calls show again repeats
        // the call.
        pvTime.show();
        return pvTime;
    }


    /**
     * 返回部分日期字符串
     *
     * @param date
     * @return
     */
    public static String getTimeString(Date date) {
        // A new formatter each call, using the default locale and time zone: a four-digit year,
        // then a two-digit month and day joined by hyphens.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(date);
    }

    public interface TimeSelectListener {
        void timeSelect(Date date);
    }
}
