/*
 * Binds one lift work record per row: work state, load, people count, and run start and end times.
 * The view ids come from a shared layout: tv_time holds the load, tv_warn_type the people count,
 * tv_content the start time and tv_driver the end time.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.LiftWorkDetailData;

public class LiftRecordDetailAdapter extends XBaseQuickAdapter<LiftWorkDetailData,BaseViewHolder> {

    public LiftRecordDetailAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiftWorkDetailData item) {
        // A null state shows "--", 0 shows "正常", and any other value shows "异常". The load is
        // formatted to one decimal in the default locale, so 1234.56 becomes "1234.6kg".
        helper.setText(R.id.tv_state, item.getWorkState() == null ?"--":(item.getWorkState()==0?"正常":"异常"))
                .setText(R.id.tv_time, String.format("%.1fkg",item.getLoadvalue()))
                .setText(R.id.tv_warn_type, String.format("%s人",item.getNumberofpeople()))
                .setText(R.id.tv_content, item.getRunstartime())
                .setText(R.id.tv_driver, item.getRunendtime())
        ;
    }
}
