package com.sytevio.wq.modules.work.monitor.ui.lift;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.adapter.LiftRecordDetailAdapter;

/**
 * Paged list of work (run) records for one device on the day held in cal: the warn record screen
 * with the work records' adapter, data and request.
 */
public class LiftMonitorRecordDetailActivity extends LiftWarnRecordDetailActivity {

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new LiftRecordDetailAdapter(R.layout.monitor_tc_record_detail_item);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mViewModel.getLiftWorkDetailDataLiveData().observe(this, list -> {
            setData(list);
        });
    }

    @Override
    protected void getRemoteData() {
        // page comes from BaseListActivity; cal carries the selected day.
        mViewModel.loadLiftWorkDetail(deviceData.getProjectId(), deviceData.getDeviceId(), deviceData.getDeviceSn(), cal, page);
    }
}
