/*
 * Lists projects that have no monitoring, showing each project's name and address.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.EnvMainUnMonitorDetail;

public class EnvMainDeviceUnMonitorAdapter extends XBaseQuickAdapter<EnvMainUnMonitorDetail, BaseViewHolder> {
    public EnvMainDeviceUnMonitorAdapter() {
        super(R.layout.item_env_device_unmonitor);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EnvMainUnMonitorDetail item) {
        baseViewHolder.setText(R.id.tv_prjname, item.getProjectName());
        baseViewHolder.setText(R.id.tv_address, item.getAddress());
    }
}
