package com.sytevio.wq.modules.setting.assist;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.sytevio.wq.R;
import com.sytevio.wq.modules.setting.data.ReportStatusEnum;
import com.sytevio.wq.service.OnDismiss;

/**
 * Picker of the position report time: all day, or by the check-in rule. Each checkbox's tag holds
 * its ReportStatusEnum value, and getChecked returns that tag. Tapping a row checks it and calls
 * the dismiss callback. The views are made in code.
 */
public class PunchPositionTimeView extends LinearLayout implements View.OnClickListener {

    private CheckBox cbAllDay;
    private CheckBox cbRule;
    private OnDismiss dismiss;

    public PunchPositionTimeView(Context context) {
        this(context, null);
    }

    public PunchPositionTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        cbAllDay = row(context, context.getString(R.string.punch_allday), ReportStatusEnum.ALL_DAY);
        cbRule = row(context, context.getString(R.string.punch_rule), ReportStatusEnum.CHECK_RULE);
    }

    private CheckBox row(Context context, String text, ReportStatusEnum status) {
        CheckBox cb = new CheckBox(context);
        cb.setText(text);
        cb.setTag(status.value());
        cb.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        cb.setPadding(pad, pad, pad, pad);
        cb.setOnClickListener(this);
        addView(cb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return cb;
    }

    /**
     * ALL_DAY's value checks the all-day row; any other value checks the rule row.
     */
    public void setChecked(int status) {
        boolean allDay = status == ReportStatusEnum.ALL_DAY.value();
        cbAllDay.setChecked(allDay);
        cbRule.setChecked(!allDay);
    }

    public int getChecked() {
        if (cbAllDay.isChecked()) {
            return (Integer) cbAllDay.getTag();
        }
        return (Integer) cbRule.getTag();
    }

    public void setDismiss(OnDismiss dismiss) {
        this.dismiss = dismiss;
    }

    @Override
    public void onClick(View v) {
        if (v == cbAllDay) {
            setChecked(ReportStatusEnum.ALL_DAY.value());
        } else if (v == cbRule) {
            setChecked(ReportStatusEnum.CHECK_RULE.value());
        } else {
            return;
        }
        if (null != dismiss) {
            dismiss.dismiss();
        }
    }
}
