package com.sytevio.wq.modules.setting.assist;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import cn.dorbetec.contactmodule.contact.data.enums.GenderEnum;

import com.sytevio.wq.service.OnDismiss;

/**
 * Gender picker shown in the user info screen's dialog: two mutually exclusive rows, male and
 * female. Each checkbox's tag holds its GenderEnum order, and getChecd returns that tag. Tapping a
 * row checks it and calls the dismiss callback. The views are made in code.
 */
public class GendorView extends LinearLayout implements View.OnClickListener {

    private CheckBox cbMale;
    private CheckBox cbFemale;
    private OnDismiss dismiss;

    public GendorView(Context context) {
        this(context, null);
    }

    public GendorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        cbMale = row(context, GenderEnum.MALE);
        cbFemale = row(context, GenderEnum.FEMALE);
    }

    private CheckBox row(Context context, GenderEnum gender) {
        CheckBox cb = new CheckBox(context);
        cb.setText(gender.strName());
        cb.setTag(gender.order());
        cb.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        cb.setPadding(pad, pad, pad, pad);
        cb.setOnClickListener(this);
        addView(cb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return cb;
    }

    /**
     * Null, or a value matching neither gender, leaves both boxes unchanged.
     */
    public void setChecked(Integer sex) {
        if (null == sex) {
            return;
        }
        if (sex == GenderEnum.MALE.order()) {
            cbMale.setChecked(true);
            cbFemale.setChecked(false);
        } else if (sex == GenderEnum.FEMALE.order()) {
            cbFemale.setChecked(true);
            cbMale.setChecked(false);
        }
    }

    /**
     * The checked gender's order, or null when neither is checked.
     */
    public Integer getChecd() {
        if (cbMale.isChecked()) {
            return (Integer) cbMale.getTag();
        }
        if (cbFemale.isChecked()) {
            return (Integer) cbFemale.getTag();
        }
        return null;
    }

    public void setDismiss(OnDismiss dismiss) {
        this.dismiss = dismiss;
    }

    @Override
    public void onClick(View v) {
        if (v == cbMale) {
            cbMale.setChecked(true);
            cbFemale.setChecked(false);
        } else if (v == cbFemale) {
            cbFemale.setChecked(true);
            cbMale.setChecked(false);
        } else {
            return;
        }
        if (null != dismiss) {
            dismiss.dismiss();
        }
    }
}
