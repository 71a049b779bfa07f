/*
 * Binds lift alarm records by placing device time, alarm type, alarm value and driver name into
 * four TextViews exactly as the data supplies them, with no formatting in this class.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.LiftWarnDetailData;

public class LiftWarnRecordDetailAdapter extends XBaseQuickAdapter<LiftWarnDetailData,BaseViewHolder> {

    public LiftWarnRecordDetailAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiftWarnDetailData item) {
        helper.setText(R.id.tv_time, item.getDeviceTime())
                .setText(R.id.tv_warn_type, item.getAlarmType())
                .setText(R.id.tv_content, item.getAlarmValue())
                .setText(R.id.tv_driver, item.getDriverName())
        ;
    }
}
