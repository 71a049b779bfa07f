/*
 * Shows alarm records month by month by hosting an AlarmRecordGpsList fragment. The selected year
 * and month live in public fields that the fragment reads when it builds its request. When the
 * activity is launched with an "AlarmRecordGpsData" extra, the title switches to a per-worker
 * banner and the date button is hidden. Otherwise the right title button shows "year-month" and
 * opens a CalMonthView popup. Closing either popup copies the picked values into mYear and mMonth,
 * refreshes the fragment and redraws the title.
 */
package com.sytevio.wq.modules.work.personlocationgps.alarmrecordgps;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.commonmodule.component.view.CalMonthView;

import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.personlocationgps.alarmrecordgps.data.AlarmRecordGpsData;
import com.sytevio.wq.modules.work.personlocationgps.alarmrecordgps.ft.AlarmRecordGpsList;

/**
 * 报警记录页面
 */

public class AlarmRecordGpsListActivity extends SharedDetailTitleActivity {

    /**
     * Starts at the current year and month. These are boxed, and the fragment leaves a null value
     * out of its request.
     */
    public Integer mYear;
    public Integer mMonth;
    public CalMonthView calMonthView;
    private AlarmRecordGpsList alarmRecordList;
    private AlarmRecordGpsData alarmRecordGpsData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        mYear = TimeUtils.getCurYear();
        mMonth = TimeUtils.getCurMonth();

        if (null != getIntent().getExtras()) {
            alarmRecordGpsData = (AlarmRecordGpsData) getIntent().getExtras().getSerializable("AlarmRecordGpsData");
        }
        // Must run after the extras are read, because the record's presence picks the title mode.
        initDate();

        alarmRecordList = new AlarmRecordGpsList();
        getSupportFragmentManager().beginTransaction().add(R.id.container, alarmRecordList).commit();
        this.calMonthView = new CalMonthView(AlarmRecordGpsListActivity.this) {

            @Override
            public void YearPopWindowOnDismissListener() {
                // The year popup updates only the year, so the month already chosen is kept.
                mYear = calMonthView.year;
                alarmRecordList.onRefresh();
                AlarmRecordGpsListActivity.this.initDate();
            }

            @Override
            public void MonthPopWindowOnDismissListener() {
                // Both fields are copied before onRefresh, so the fragment's next request uses the
                // new month.
                mYear = calMonthView.year;
                mMonth = calMonthView.month;
                alarmRecordList.onRefresh();
                AlarmRecordGpsListActivity.this.initDate();
            }
        };
    }

    private void initDate() {
        if (alarmRecordGpsData != null) {
            sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
            sharedTitleView.initTopBanner("人员报警记录");
        } else {
            sharedTitleView.getButtonStringRight().setVisibility(View.VISIBLE);
            // Shows the raw ints joined by a hyphen, with no zero padding on the month.
            sharedTitleView.getButtonStringRight().setText(mYear + "-" + mMonth);
            sharedTitleView.initTopBanner("报警记录");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The superclass handles every other click first; only the right text button opens the
        // month popup.
        if (R.id.topbanner_button_string_right == v.getId()) {// 时间选择控件显示
            this.calMonthView.showPopView(v);
        }
    }
}
