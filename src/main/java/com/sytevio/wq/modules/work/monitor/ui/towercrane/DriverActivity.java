/*
 * Lists one device's driver entry records page by page, filtered by an optional driver name and an
 * optional day. The name comes from the search box's search or done action, the day from a
 * year-month-day picker opened by the calendar icon; each change stores its value in a field and
 * calls onRefresh, and getRemoteData sends all the fields with the current page to the view model,
 * whose expand list feeds setData.
 */
package com.sytevio.wq.modules.work.monitor.ui.towercrane;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import cn.dorbetec.monitor.data.MonitorRequestType;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.MonitorDeviceDriverBinding;
import com.sytevio.wq.modules.work.monitor.adapter.DeviceDriverAdapter;
import com.sytevio.wq.modules.work.monitor.viewmodel.DeviceViewModel;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 司机进场记录 of one device, grouped by day (DeviceViewModel.loadDeviceDriver), searchable by
 * driver name and filtered by a picked day. The project id comes under Constant.ID, the device id
 * under Constant.KEY, the record kind under Constant.DATA (1 lift, 2 crane), the device serial under "DEVICESN".
 */
public class DriverActivity extends BaseListActivity<MonitorDeviceDriverBinding, DeviceViewModel> {

    /**
     * driverName stays null until the first search; afterwards it is the trimmed text, possibly
     * empty.
     */
    String pjId, deviceSn, driverName;
    /**
     * order holds the request type's order value; a DATA of anything but 1, a missing key
     * included, selects the driver record type.
     */
    int deviceId, order;
    /** the picked day; null: every day */
    Calendar cal;
    TimePickerView pvTime;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.monitor_device_driver;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Starts with an empty list; rows arrive through setData.
        return new DeviceDriverAdapter(new ArrayList<>());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("司机进场记录");
        if (bundle != null) {
            pjId = bundle.getString(Constant.ID);
            deviceId = bundle.getInt(Constant.KEY);
            // the record kind (1 a lift's, 2 a crane's) is the request's itype
            order = bundle.getInt(Constant.DATA) == 1 ? MonitorRequestType.MONITOR_LIFT_DEVICE_LIST.order()
                    : MonitorRequestType.MONITOR_DEVICE_DRIVER_RECORD.order();
            deviceSn = bundle.getString("DEVICESN");
        }
        EditText etSearch = findViewById(R.id.et_search);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search and done actions are consumed; others return false and keep their
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                driverName = v.getText().toString().trim();
                onRefresh();
                return true;
            }
            return false;
        });
        // The picker's range runs from 40 years before now up to now, so later days cannot be
        // picked.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.add(Calendar.YEAR, -40);
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            // Each pick builds a new Calendar rather than reusing one, so cal is non-null from the
            // first pick on.
            cal = Calendar.getInstance();
            cal.setTime(date);
            onRefresh();
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false).setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setDate(Calendar.getInstance()).setRangDate(selectedDate, Calendar.getInstance())
                .build();
        ImageView ivCalendar = findViewById(R.id.iv_calendar_filter);
        ivCalendar.setOnClickListener(v -> pvTime.show());
    }

    @Override
    protected void initListData() {
        super.initListData();
        mViewModel.getExpandLiveData().observe(this, this::setData);
    }

    @Override
    protected void getRemoteData() {
        mViewModel.loadDeviceDriver(pjId, deviceId, deviceSn, cal, driverName, order, page);
    }
}
