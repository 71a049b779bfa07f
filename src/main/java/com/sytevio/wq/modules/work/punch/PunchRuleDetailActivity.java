/*
 * Shows a punch rule's name and a count of its work days, and lets the user edit the days in
 * WorkDayActivity. The rule is held in punchRule. The result handler writes the returned date
 * list, holiday flag and special days into that same object, recounts the days and reports
 * RESULT_OK to its own caller.
 */
package com.sytevio.wq.modules.work.punch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.PunchRule;
import com.sytevio.wq.modules.work.punch.data.PunchRuleDateList;

/**
 * A punch rule (the rule list opens it with the rule as data): its name and its work days; the
 * work-day row opens the work-day setting (WorkDayActivity), which saves the rule and hands back
 * the days, the holiday switch and the special days. Views are built in code.
 */
public class PunchRuleDetailActivity extends SharedDetailTitleActivity {

    private PunchRule punchRule;
    private TextView tvWorkday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null. In that case the name is blank, the count is 0 and results from the day
        // editor are ignored.
        punchRule = (PunchRule) getDataParam();
        int pad = ComponentInitUtil.dip2px(16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView tvName = new TextView(this);
        tvName.setPadding(pad, pad, pad, pad);
        tvName.setText("规则名称：" + (punchRule == null ? "" : punchRule.getName()));
        root.addView(tvName);
        tvWorkday = new TextView(this);
        tvWorkday.setPadding(pad, pad, pad, pad);
        root.addView(tvWorkday);
        setContentView(root);
        sharedTitleView.initTopBanner(getTitleParam() == null ? "考勤规则" : getTitleParam());
        showWorkdays();
        tvWorkday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PunchRuleDetailActivity.this, WorkDayActivity.class);
                intent.putExtra("punchRule", punchRule);
                // Request code 1 is the code onActivityResult checks for.
                startActivityForResult(intent, 1);
            }
        });
    }

    private void showWorkdays() {
        // The count is the number of entries parsed from the rule's date list; for example, a list
        // with five entries shows 每周5天.
        int days = punchRule == null ? 0 : PunchRuleDateList.fromList(PunchRuleDateList.class, punchRule.getDateList()).size();
        tvWorkday.setText("工作日：每周" + days + "天");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null && punchRule != null) {
            punchRule.setDateList(data.getStringExtra("dateLists"));
            // The holiday switch is stored as 1 when on and as 2 when off or absent.
            punchRule.setHolidays(data.getBooleanExtra("isOpenHolidays", false) ? 1 : 2);
            punchRule.setWorkdayList(data.getStringExtra("workdayMsg"));
            showWorkdays();
            // Sets this screen's result to OK with no data, so the caller can tell the rule was
            // changed.
            setResult(Activity.RESULT_OK);
        }
    }
}
