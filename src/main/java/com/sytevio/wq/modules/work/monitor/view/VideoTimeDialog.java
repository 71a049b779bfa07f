/*
 * Shows a dialog anchored to the bottom of the screen where the user picks a start date and an end
 * date, each through a picker with year, month and day wheels. The chosen pair goes to a PickTime
 * listener when the user confirms. setDefaultTime seeds the two millisecond fields and the two
 * Calendars. onCreate formats those fields into the labels, and the Calendars bound every picker
 * opened later. A pick updates its field only if start stays no later than end. Confirm hands both
 * fields over as strings and dismisses the dialog.
 */
package com.sytevio.wq.modules.work.monitor.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.sytevio.wq.component.util.ToastUtil;
import com.sytevio.wq.modules.work.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class VideoTimeDialog extends Dialog implements View.OnClickListener {

    private static final int TIME_START = 0;
    private static final int TIME_END = 1;
    private TextView tvTimeStart, tvTimeEnd;

    private static final String pattern = "yyyy-MM-dd";

    private PickTime pickTime;

    /**
     * Selected start and end in epoch milliseconds. They are zero until setDefaultTime runs, and
     * they feed both the labels and the confirm callback.
     */
    private long startTime;
    private long endTime;

    /**
     * Bounds passed to setRangDate for every picker. Only setDefaultTime moves them, so a pick
     * made inside the dialog never narrows the picker range; only the start-before-end check in
     * onTimeSelect enforces ordering.
     */
    private Calendar startCal = Calendar.getInstance(), endCal = Calendar.getInstance();
    private Context mContext;
    private View confirm;

    public VideoTimeDialog(Context context) {
        super(context, R.style.Theme_CustomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_picktime, null);
        setContentView(view);

        // Stretches the window to the full display width with wrap-content height and pins it to
        // the bottom.
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = display.getWidth();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);

        tvTimeStart = view.findViewById(R.id.tv_start);
        tvTimeEnd = view.findViewById(R.id.tv_end);
        // onCreate runs when the dialog is first shown, so setDefaultTime must have been called by
        // then; otherwise both labels format a zero timestamp.
        tvTimeStart.setText(parseTime(new Date(startTime), pattern));
        tvTimeEnd.setText(parseTime(new Date(endTime), pattern));
        confirm = view.findViewById(R.id.tv_confirm);
        tvTimeStart.setOnClickListener(this);
        tvTimeEnd.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    /**
     * Needs non-null values, because unboxing a null Long throws NullPointerException. Calling it
     * after the dialog has been created updates the fields and the picker range but not the label
     * text already set in onCreate.
     */
    public void setDefaultTime(Long start, Long end) {
        startTime = start;
        endTime = end;
        startCal.setTimeInMillis(startTime);
        endCal.setTimeInMillis(endTime);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_start) {
            timePickView(TIME_START);
        } else if (v.getId() == R.id.tv_end) {
            timePickView(TIME_END);
        } else if (v.getId() == R.id.tv_confirm) {
            // Sends the stored millisecond values as decimal strings, start first; for example
            // 1700000000000L becomes "1700000000000". With no listener set, the dialog still
            // dismisses.
            if (pickTime != null)
                pickTime.confirm(String.valueOf(startTime), String.valueOf(endTime));
            dismiss();
        }

    }

    /**
     * Builds a new picker on every tap. type decides which field the selection may replace.
     * setType shows only the year, month and day wheels, setDate opens it at the current date, and
     * setRangDate limits choices to the range given by setDefaultTime.
     */
    private void timePickView(int type) {
        //时间选择器
        TimePickerView tp = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Each branch compares against the other field's current value, and equal values
                // pass, so start and end may be the same instant. A rejected pick returns before
                // touching the label or the field, so both keep their earlier value.
                if (type == TIME_START) {
                    //开始时间不能晚于结束时间
                    if (date.getTime() > endTime) {
                        ToastUtil.showShort("开始时间不能晚于结束时间");
                        return;
                    }
                    tvTimeStart.setText(parseTime(date, pattern));
                    startTime = date.getTime();
                } else if (type == TIME_END) {
                    //结束时间不能早于开始时间
                    if (date.getTime() < startTime) {
                        ToastUtil.showShort("结束时间不能早于开始时间");
                        return;
                    }
                    tvTimeEnd.setText(parseTime(date, pattern));
                    endTime = date.getTime();
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(Calendar.getInstance())
                .setCancelText("取消")
                .setCancelColor(mContext.getResources().getColor(R.color.main_color))
                .setSubmitColor(mContext.getResources().getColor(R.color.main_color))
                .setItemVisibleCount(5).setLineSpacingMultiplier(2.0f)
                .isDialog(true)
                .isAlphaGradient(true)
                .setRangDate(startCal, endCal)
                .build();
        // Because isDialog(true) was set, the picker runs in its own dialog, whose window is
        // reshaped here like the outer one: window animations off, and the container full width at
        // the bottom with no side margins.
        Dialog mDialog = tp.getDialog();
        if (mDialog != null) {
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(0);
                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                tp.getDialogContainerLayout().setLayoutParams(params);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(lp);
            }
        }
        tp.show();
    }


    /**
     * Creates a new formatter on each call, using the default locale and time zone, so the
     * yyyy-MM-dd text follows the local calendar day of the timestamp.
     */
    private String parseTime(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * Receives the confirmed range as millisecond strings, start first, end second.
     */
    public interface PickTime {
        void confirm(String startTime, String endTime);
    }

    public void setPickTime(PickTime pickTime) {
        this.pickTime = pickTime;
    }
}
