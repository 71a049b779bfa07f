/*
 * Lists the special dates held in the rule's workdayList, one line each, or a placeholder when
 * there are none. The JSON text read in onCreate is kept in workdayMsg and returned as it is by
 * the title's right button.
 */
package com.sytevio.wq.modules.work.punch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.PunchRule;
import com.sytevio.wq.modules.work.punch.data.PunchWorkdayMsgList;

import java.util.List;

/**
 * The special dates of a punch rule (workdayList: dates that must or need not be worked). Gets
 * "punchRule" and gives the list back as "workdayMsg". Views are built in code.
 */
public class WorkDayCustomActivity extends SharedDetailTitleActivity {

	private String workdayMsg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a rule, workdayMsg stays null, the placeholder is shown and null is returned.
		PunchRule punchRule = (PunchRule) getIntent().getSerializableExtra("punchRule");
		if (punchRule != null) {
			workdayMsg = punchRule.getWorkdayList();
		}
		int pad = ComponentInitUtil.dip2px(16);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(pad, pad, pad, pad);
		List<PunchWorkdayMsgList> days = StrUtil.isEmptyOrNull(workdayMsg) ? null
				: PunchWorkdayMsgList.fromList(PunchWorkdayMsgList.class, workdayMsg);
		if (StrUtil.listNotNull(days)) {
			for (PunchWorkdayMsgList day : days) {
				// Entries that lack a date are skipped rather than shown.
				if (day == null || day.getDate() == null) {
					continue;
				}
				TextView tv = new TextView(this);
				// Type 1 reads as a required work day; any other type, null included, reads as a
				// day off.
				tv.setText(TimeUtils.getDateYMDFromLong(day.getDate())
						+ (day.getType() != null && day.getType() == 1 ? "  必须上班" : "  不用上班"));
				root.addView(tv);
			}
		} else {
			TextView tv = new TextView(this);
			tv.setText("暂无特殊日期");
			root.addView(tv);
		}
		setContentView(root);
		sharedTitleView.initTopBanner("特殊日期", "确定");
	}

	@Override
	public void onClick(View v) {
		// Only the right title button returns a result; every other click falls through to the
		// base class handling.
		if (v == sharedTitleView.getButtonStringRight()) {
			Intent intent = new Intent();
			intent.putExtra("workdayMsg", workdayMsg);
			setResult(RESULT_OK, intent);
			finish();
			return;
		}
		super.onClick(v);
	}
}
