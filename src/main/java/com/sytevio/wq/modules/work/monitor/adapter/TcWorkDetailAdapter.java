/*
 * Binds crane work records: state text, load with a t suffix, HangCheng with an m suffix, and
 * start and end times formatted by TimeUtils.getDateHMS.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.TcWorkDetailData;

public class TcWorkDetailAdapter extends XBaseQuickAdapter<TcWorkDetailData,BaseViewHolder> {
    public TcWorkDetailAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TcWorkDetailData item) {
        // A null state shows "--", 0 shows "正常", and any other value shows "异常". Load and
        // HangCheng go through %s, so they print unrounded.
        helper.setText(R.id.tv_state, item.getWorkState() == null ? "--" : (item.getWorkState() == 0 ? "正常" : "异常"))
                .setText(R.id.tv_time, String.format("%st", (item.getLoad())))
                .setText(R.id.tv_warn_type, String.format("%sm", (item.getHangCheng())))
                .setText(R.id.tv_content, TimeUtils.getDateHMS(item.getStartRecordTime()))
                .setText(R.id.tv_driver, TimeUtils.getDateHMS(item.getEndRecordTime()))

        ;
    }
}
