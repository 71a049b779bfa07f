/*
 * Builds its layout in code when the dialog is first created: a DatePicker over a right-aligned
 * row of cancel and sure buttons. Sure formats the picker's date with getDate and passes it to the
 * callback's onSure, and cancel calls onCancel. When a callback is set, neither button dismisses
 * the dialog, so the callback has to. With no callback, each button just dismisses. The listeners
 * read the callback field at tap time, so setDatePickerCallBack works before or after the dialog
 * is shown.
 */
package com.sytevio.wq.component.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Locale;

/**
 * A dialog with a date picker and cancel / sure buttons. Sure hands the picked date as
 * yyyy-MM-dd to the callback; the callback dismisses the dialog.
 */
public class DatePickerDialog extends Dialog {

    public interface DatePickerCallBack {
        void onSure(String date);

        void onCancel();
    }

    private DatePickerCallBack datePickerCallBack;

    private DatePicker datePicker;

    public DatePickerDialog(Context context) {
        super(context);
    }

    public void setDatePickerCallBack(DatePickerCallBack datePickerCallBack) {
        this.datePickerCallBack = datePickerCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context ctx = getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        // datePicker is assigned only here, so getDate needs onCreate to have run; that holds
        // because getDate is only called from the sure button built below.
        datePicker = new DatePicker(ctx);
        root.addView(datePicker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(ctx);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(ctx);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            if (datePickerCallBack != null) {
                datePickerCallBack.onCancel();
            } else {
                dismiss();
            }
        });
        Button sure = new Button(ctx);
        sure.setText("确定");
        sure.setOnClickListener(v -> {
            if (datePickerCallBack != null) {
                datePickerCallBack.onSure(getDate());
            } else {
                dismiss();
            }
        });
        buttons.addView(cancel);
        buttons.addView(sure);
        root.addView(buttons);
        setContentView(root);
    }

    /**
     * @return the picked date, yyyy-MM-dd
     */
    private String getDate() {
        // DatePicker counts months from 0, hence the +1: month 2, day 5 is written as 03-05. The
        // fixed locale keeps the digits ASCII whatever the device language.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1,
                datePicker.getDayOfMonth());
    }
}
