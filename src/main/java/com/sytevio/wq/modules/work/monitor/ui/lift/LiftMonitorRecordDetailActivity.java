package com.sytevio.wq.modules.work.monitor.ui.lift;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.MonitorTcRecordDetailBinding;
import com.sytevio.wq.modules.work.monitor.adapter.LiftRecordDetailAdapter;
import com.sytevio.wq.modules.work.monitor.data.LiftMonitorDeviceData;
import com.sytevio.wq.modules.work.monitor.viewmodel.LiftProjectStatisticsViewModel;

import java.util.Calendar;

/**
 * Paged list of work (run) records for one device on the day held in cal.
 */
public class LiftMonitorRecordDetailActivity extends BaseListActivity<MonitorTcRecordDetailBinding, LiftProjectStatisticsViewModel> {

    Calendar cal;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;

    TimePickerView pvTime;

    LiftMonitorDeviceData deviceData;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.monitor_tc_record_detail;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new LiftRecordDetailAdapter(R.layout.monitor_tc_record_detail_item);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (bundle != null) {
            deviceData = bundle.getParcelable(Constant.DATA);
        }
        // cal starts at now. It is both the query date and the picker's upper bound.
        cal = Calendar.getInstance();
        tvTitle.setText(String.format("%s 升降机监控记录", deviceData.getDeviceName()));
        tvDeviceName.setText(String.format("%s 升降机", deviceData.getDeviceName()));
        // Lower bound of the pick range is 40 years back. The upper bound is cal at build time, so
        // later dates cannot be chosen.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.add(Calendar.YEAR, -40);
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            // Store the pick, rebuild the menu so the date title refreshes, then reload the list.
            cal.setTime(date);
            invalidateOptionsMenu();
            onRefresh();
        }).setType(new boolean[]{true, true, true, false, false, false}).
                isDialog(false).setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setDate(cal).setRangDate(selectedDate, cal)
                .isAlphaGradient(true).build();
        mViewModel.getLiftWorkDetailDataLiveData().observe(this, list -> {
            setData(list);
        });

    }

    @Override
    protected void getRemoteData() {
        // page comes from BaseListActivity; cal carries the selected day.
        mViewModel.loadLiftWorkDetail(deviceData.getProjectId(), deviceData.getDeviceId(), deviceData.getDeviceSn(), cal, page);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu item shows the selected day in "yyyy年MM月dd日" form. A null check covers a menu
        // without that item.
        MenuItem item = menu.findItem(R.id.text);
        if (item != null) {
            item.setTitle(TimeUtils.dateFormat(cal.getTime(), "yyyy年MM月dd日"));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Tapping the date title opens the picker; the event still goes on to super.
        if (item.getItemId() == R.id.text) {
            pvTime.show();
        }
        return super.onOptionsItemSelected(item);
    }


}
