/*
 * Binds each ProjectCompanyData item to one row of the layout passed in, writing only its name
 * into tvName, so that layout must contain a view with that ID.
 */
package cn.dorbetec.monitor.project.adapter;

import cn.dorbetec.monitor.project.data.ProjectCompanyData;

import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.R;

public class ProjectCompanyAdapter extends RvAdapter<ProjectCompanyData> {

    public ProjectCompanyAdapter(int layoutID) {
        super(layoutID);
    }

    @Override
    public void bindingData(RvBaseViewHolder holder, ProjectCompanyData item, int position) {
        holder.setText(R.id.tvName, item.getName());

    }
}
