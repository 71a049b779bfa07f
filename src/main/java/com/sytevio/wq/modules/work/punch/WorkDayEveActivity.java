/*
 * Edits one work day's customTime flag with a checkbox. onCreate reads the day and the rule from
 * the extras and finishes at once when no day is given. The right title button writes 1 or 0 into
 * that same day object and returns it as "workDay".
 */
package com.sytevio.wq.modules.work.punch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.PunchRule;
import com.sytevio.wq.data.WorkEnum;
import com.sytevio.wq.modules.work.punch.data.PunchRuleDateList;

/**
 * One work day of a punch rule: whether the day uses its own work time (customTime 1). Gets
 * "punchRule" and "workDay", gives the edited "workDay" back. Views are built in code.
 */
public class WorkDayEveActivity extends SharedDetailTitleActivity {

	/**
	 * The day object being edited. It is changed in place and then sent back.
	 */
	private PunchRuleDateList workDay;
	private PunchRule punchRule;
	private CheckBox cbCustom;

	/**
	 * The Chinese day name of a work day, e.g. "一" for Monday; "" when unknown.
	 */
	public static String dayChinese(PunchRuleDateList workDay) {
		if (workDay == null) {
			return "";
		}
		// Matches the day's date against each WorkDayEnum value and returns that value's label.
		// When nothing matches it returns "", so the title reads just 星期.
		for (WorkEnum.WorkDayEnum value : WorkEnum.WorkDayEnum.values()) {
			if (value.value() == workDay.getDate()) {
				return value.str();
			}
		}
		return "";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			workDay = (PunchRuleDateList) extras.getSerializable("workDay");
			punchRule = (PunchRule) extras.getSerializable("punchRule");
		}
		// Without a day there is nothing to edit, so the screen closes before any view is built.
		if (workDay == null) {
			finish();
			return;
		}
		int pad = ComponentInitUtil.dip2px(16);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(pad, pad, pad, pad);
		TextView tvDay = new TextView(this);
		tvDay.setText("星期" + dayChinese(workDay));
		root.addView(tvDay);
		cbCustom = new CheckBox(this);
		cbCustom.setText("自定义上下班时间");
		// The box starts checked only when customTime is exactly 1.
		cbCustom.setChecked(workDay.getCustomTime() == 1);
		root.addView(cbCustom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		setContentView(root);
		sharedTitleView.initTopBanner("星期" + dayChinese(workDay), "确定");
	}

	@Override
	public void onClick(View v) {
		if (v == sharedTitleView.getButtonStringRight()) {
			// Checked maps to 1 and unchecked to 0, overwriting whatever value the day had before.
			workDay.setCustomTime(cbCustom.isChecked() ? 1 : 0);
			Intent intent = new Intent();
			intent.putExtra("workDay", workDay);
			setResult(RESULT_OK, intent);
			finish();
			return;
		}
		super.onClick(v);
	}
}
