/*
 * Hosts WifiRecordListFt in R.id.container and builds a CalMonthView. The picker's dismiss
 * callbacks copy the chosen year, and the month when one was picked, into the fragment's mYear and
 * mMonth, then call its initData to reload.
 */
package cn.dorbetec.zz.wifi.record;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.commonmodule.component.view.CalMonthView;
import cn.dorbetec.zz.wifi.record.ft.WifiRecordListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class WifiRecordListActivity extends SharedDetailTitleActivity {
    /**
     * Holds the picker whose year and month fields both dismiss callbacks read back.
     */
    public  CalMonthView calMonthView;

    private WifiRecordListFt wifiRecordListFt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        sharedTitleView.initTopBanner("WiFi教育");
        // The fragment is created or restored before calMonthView because both dismiss listeners write to it.
        wifiRecordListFt = (WifiRecordListFt) getSupportFragmentManager().findFragmentById(R.id.container);
        // A non-null result means the fragment was restored along with the activity, so a second
        // one is not added.
        if (wifiRecordListFt == null) {
            wifiRecordListFt = new WifiRecordListFt();
            getSupportFragmentManager().beginTransaction().add(R.id.container, wifiRecordListFt).commit();
        }
        calMonthView = new CalMonthView(this) {
            @Override
            public void MonthPopWindowOnDismissListener() {
                // For a month pick, both the year and the month are copied before the reload.
                wifiRecordListFt.mYear = calMonthView.year;
                wifiRecordListFt.mMonth = calMonthView.month;
                wifiRecordListFt.initData();
            }

            @Override
            public void YearPopWindowOnDismissListener() {
                wifiRecordListFt.mYear = calMonthView.year;
                // For a year-only pick, mMonth is cleared to null, so initData runs with only
                // mYear set.
                wifiRecordListFt.mMonth = null;
                wifiRecordListFt.initData();
            }
        };
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

}
