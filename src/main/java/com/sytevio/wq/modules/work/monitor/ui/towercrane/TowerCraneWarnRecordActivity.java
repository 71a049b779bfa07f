package com.sytevio.wq.modules.work.monitor.ui.towercrane;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.adapter.TcMonitorRecordDetailAdapter;

/**
 * 塔机告警记录: paged list of one tower crane's warnings and faults on the day held in cal; the
 * monitor record screen with the warnings' title, adapter, data and request.
 */
public class TowerCraneWarnRecordActivity extends TowerCraneMonitorRecordDetailActivity {

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new TcMonitorRecordDetailAdapter(R.layout.monitor_tc_record_detail_item);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText(String.format("%s 塔机告警记录", deviceName));
        mViewModel.getTcAlarmDetailDataLiveData().observe(this, list -> {
            setData(list);
        });
    }

    @Override
    protected void getRemoteData() {
        // page comes from BaseListActivity; cal carries the selected day.
        mViewModel.loadTcAlarmDetail(pjId, deviceId, cal, page);
    }
}
