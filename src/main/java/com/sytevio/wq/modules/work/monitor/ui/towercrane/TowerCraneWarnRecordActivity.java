package com.sytevio.wq.modules.work.monitor.ui.towercrane;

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
import com.sytevio.wq.modules.work.monitor.adapter.TcMonitorRecordDetailAdapter;
import com.sytevio.wq.modules.work.monitor.viewmodel.TowerCraneViewModel;

import java.util.Calendar;

/**
 * 塔机告警记录: paged list of one tower crane's warnings and faults on the day held in cal. The
 * project id comes under Constant.ID, the device id under Constant.KEY, its name under
 * Constant.DATA.
 */
public class TowerCraneWarnRecordActivity extends BaseListActivity<MonitorTcRecordDetailBinding, TowerCraneViewModel> {

    Calendar cal;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;

    TimePickerView pvTime;

    String pjId, deviceName;
    int deviceId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.monitor_tc_record_detail;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new TcMonitorRecordDetailAdapter(R.layout.monitor_tc_record_detail_item);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (bundle != null) {
            pjId = bundle.getString(Constant.ID);
            deviceId = bundle.getInt(Constant.KEY);
            deviceName = bundle.getString(Constant.DATA);
        }
        // cal starts at now. It is both the query date and the picker's upper bound.
        cal = Calendar.getInstance();
        tvTitle.setText(String.format("%s 塔机告警记录", deviceName));
        tvDeviceName.setText(String.format("%s 塔机", deviceName));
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
        mViewModel.getTcAlarmDetailDataLiveData().observe(this, list -> {
            setData(list);
        });

    }

    @Override
    protected void getRemoteData() {
        // page comes from BaseListActivity; cal carries the selected day.
        mViewModel.loadTcAlarmDetail(pjId, deviceId, cal, page);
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
