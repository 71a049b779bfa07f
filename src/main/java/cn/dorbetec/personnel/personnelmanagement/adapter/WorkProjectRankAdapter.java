/*
 * Binds AttendancePanelData rows into a ranked project list showing position, project name,
 * attendance count over on-site workers, and rate as a percentage.
 */
package cn.dorbetec.personnel.personnelmanagement.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.AttendancePanelData;

public class WorkProjectRankAdapter extends XBaseQuickAdapter<AttendancePanelData, BaseViewHolder> {

    public WorkProjectRankAdapter() {
        super(R.layout.item_woker_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendancePanelData item) {
        // The rank is 1-based and comes from the adapter position, so position 0 shows "1".
        helper.setText(R.id.tv_reused_content, "" + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.tvName, item.getProjectName());
        // Example: 12 attended of 20 on site shows "12/20".
        helper.setText(R.id.tvNum, item.getAttendanceCount() + "/" + item.getSceneWorkers());
        helper.setText(R.id.tvRate, item.getAttendanceRate() + "%");
    }

}
