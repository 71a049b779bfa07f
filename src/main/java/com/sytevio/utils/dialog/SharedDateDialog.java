/*
 * Builds its whole view in code: a white vertical column holding the title, a DatePicker, a
 * TimePicker only when bTime is set, and a row of two equal-width buttons. The pickers are the
 * only state kept after construction. getSelectTime reads them back whenever it is called, so its
 * result is whatever the user left on screen. Paddings come from SharedFullScreenDialog.dp, which
 * is shared within the package.
 */
package com.sytevio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Date picker dialog with a title: a date, and with bTime also the time of day. It opens at
 * time (a time below 0 or null opens at now); OK hands the chosen time in milliseconds to the
 * listener and closes, Cancel only closes. Callers show() it.
 */
public class SharedDateDialog extends Dialog {

    private final DatePicker datePicker;
    /**
     * Null unless bTime was true. getSelectTime uses this null check to decide whether hour and
     * minute count.
     */
    private TimePicker timePicker;

    public SharedDateDialog(Context context, boolean bTime, Long time, String title,
                            final onDateChangedListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Calendar calendar = Calendar.getInstance();
        // Zero is accepted and opens at the epoch in the device time zone. A negative or null time
        // keeps the current time that getInstance gave.
        if (time != null && time >= 0) {
            calendar.setTimeInMillis(time);
        }
        // Twelve density-independent pixels converted to device pixels, used for every padding
        // here; at density 3 this is 36.
        int pad = SharedFullScreenDialog.dp(context, 12);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setPadding(pad, pad, pad, pad);
        root.addView(tvTitle);

        datePicker = new DatePicker(context);
        // Calendar months and DatePicker months both count from 0, so the month passes through
        // unchanged.
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        root.addView(datePicker);
        if (bTime) {
            timePicker = new TimePicker(context);
            // The 24-hour view lets HOUR_OF_DAY, which runs 0 to 23, go straight into setHour.
            timePicker.setIs24HourView(true);
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
            root.addView(timePicker);
        }

        LinearLayout llButtons = new LinearLayout(context);
        llButtons.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvCancel = new TextView(context);
        tvCancel.setText("取消");
        tvCancel.setGravity(Gravity.CENTER);
        tvCancel.setPadding(pad, pad, pad, pad);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvOk = new TextView(context);
        tvOk.setText("确定");
        tvOk.setGravity(Gravity.CENTER);
        tvOk.setPadding(pad, pad, pad, pad);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first still leaves the pickers holding their values, so getSelectTime
                // below reads the user's choice. A null listener only closes the dialog.
                dismiss();
                if (listener != null) {
                    listener.dateChanged(getSelectTime());
                }
            }
        });
        // Width 0 with weight 1 on both buttons splits the row into equal halves.
        llButtons.addView(tvCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        llButtons.addView(tvOk, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(llButtons);
        setContentView(root);
    }

    /** The chosen time in milliseconds (seconds at 0; midnight when the time of day is not picked). */
    public Long getSelectTime() {
        // Built in the default time zone, so the same picked fields give different milliseconds on
        // devices in different zones.
        Calendar calendar = Calendar.getInstance();
        // clear zeroes every field, milliseconds included, so only the fields set below count;
        // hour 9 and minute 5 yield 09:05:00.000 on the picked day.
        calendar.clear();
        if (timePicker != null) {
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    timePicker.getHour(), timePicker.getMinute(), 0);
        } else {
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), 0, 0, 0);
        }
        return calendar.getTimeInMillis();
    }

    public interface onDateChangedListener {
        void dateChanged(Long date);
    }
}
