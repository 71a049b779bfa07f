/*
 * Binds WorkUnitRankData rows to show the cooperator name, attendance count over on-site workers,
 * and attendance rate.
 */
package cn.dorbetec.personnel.personnelmanagement.adapter;

import cn.dorbetec.personnel.personnelmanagement.data.WorkUnitRankData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class WorkTopFiveAdapter extends XBaseQuickAdapter<WorkUnitRankData, BaseViewHolder> {

    public WorkTopFiveAdapter() {
        super(R.layout.item_work_topfive_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkUnitRankData item) {
        // The rate is shown as given, with no percent sign added, unlike the two project rank
        // adapters.
        helper.setText(R.id.tvName, item.getCooperatorName()).setText(R.id.tvNum, item.getAttendanceCount() + "/" + item.getSceneWorkers()).setText(R.id.tvRate, "" + item.getAttendanceRate());
    }

}
