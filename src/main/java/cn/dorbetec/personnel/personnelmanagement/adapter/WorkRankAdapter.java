/*
 * Binds AttendancePanelData rows showing the project name and attendance rate, both as text and as
 * a progress bar fill.
 */
package cn.dorbetec.personnel.personnelmanagement.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.AttendancePanelData;

public class WorkRankAdapter extends BaseQuickAdapter<AttendancePanelData, BaseViewHolder> {

    public WorkRankAdapter() {
        super(R.layout.item_work_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendancePanelData item) {
        helper.setText(R.id.tv_company_name, item.getProjectName());
        helper.setText(R.id.tv_rate, item.getAttendanceRate() + "%");
        ProgressBar progressBar = helper.getView(R.id.pb_rank);
        // The rate arrives as text and is parsed, then truncated for the bar; "87.6" shows "87.6%"
        // as text but progress 87.
        float rate = Float.parseFloat(item.getAttendanceRate());
        int rateInt = (int) rate;
        progressBar.setProgress(rateInt);
    }
}
