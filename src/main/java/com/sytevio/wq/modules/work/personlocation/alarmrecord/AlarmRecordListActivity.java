/*
 * Shows the alarm record list fragment under a title banner whose right button displays the
 * selected year and month. mYear and mMonth start at the current year and month, and the fragment
 * reads them when it builds its request. A CalMonthView picker opened from that button writes new
 * values back, refreshes the list and updates the button text when its popup closes.
 */
package com.sytevio.wq.modules.work.personlocation.alarmrecord;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.commonmodule.component.view.CalMonthView;

import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.personlocation.alarmrecord.ft.AlarmRecordList;

public class AlarmRecordListActivity extends SharedDetailTitleActivity {

    private AlarmRecordList alarmRecordList;
    public CalMonthView calMonthView;
    /**
     * Public so that AlarmRecordList can read them. A null value is left out of the request.
     */
    public Integer mYear;
    public Integer mMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_ft);
        sharedTitleView.initTopBanner("报警记录");
        mYear = TimeUtils.getCurYear();
        mMonth = TimeUtils.getCurMonth();
        initDate();
        alarmRecordList = new AlarmRecordList();
        getSupportFragmentManager().beginTransaction().add(R.id.container, alarmRecordList).commit();
        calMonthView = new CalMonthView(this) {
            @Override
            public void MonthPopWindowOnDismissListener() {
                // Closing the month popup updates both fields before the refresh. Closing the year
                // popup updates only the year and keeps the month.
                mYear = calMonthView.year;
                mMonth = calMonthView.month;
                alarmRecordList.onRefresh();
                initDate();

            }

            @Override
            public void YearPopWindowOnDismissListener() {
                mYear = calMonthView.year;
                alarmRecordList.onRefresh();
                initDate();
            }
        };
    }

    private void initDate() {
        sharedTitleView.getButtonStringRight().setVisibility(View.VISIBLE);
        // The values are concatenated without padding, so month 7 shows as "7", not "07".
        sharedTitleView.getButtonStringRight().setText(mYear + "-" + mMonth);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the right banner button opens the picker, which is anchored to that button.
        if (R.id.topbanner_button_string_right == v.getId()) {
            calMonthView.showPopView(v);
        }
    }
}
