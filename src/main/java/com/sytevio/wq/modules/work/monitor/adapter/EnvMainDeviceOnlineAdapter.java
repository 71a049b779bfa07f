/*
 * Shows each project's device online summary: its online rate as a percentage with one decimal,
 * online and total counts for dust and gas devices, its address and its leader.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.EnvMainProject;

public class EnvMainDeviceOnlineAdapter extends XBaseQuickAdapter<EnvMainProject, BaseViewHolder> {
    public EnvMainDeviceOnlineAdapter() {
        super(R.layout.item_env_device_online);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EnvMainProject item) {
        baseViewHolder.setText(R.id.tv_prjname, item.getProjectName());
        // The rate is a fraction that is rounded to one decimal place; for example 0.8567 becomes
        // 856.7, rounds to 857, and 857 divided by 10.0 gives "85.7%".
        baseViewHolder.setText(R.id.tv_online, "在线率:" + Math.round(1000.0F * item.getOnlineRate())/10.0 + "%");
        // %2d pads a one-digit total to width 2, so 3 online out of 5 shows as "3/ 5"; %1d has no
        // visible effect, since every number is at least one character wide.
        baseViewHolder.setText(R.id.tv_noise, String.format("扬尘设备:%1d/%2d台", item.getDustOnline(), item.getDustCount()));
        baseViewHolder.setText(R.id.tv_gas, String.format("气体监测设备:%1d/%2d台", item.getPoisonOnline(), item.getPoisonCount()));
        baseViewHolder.setText(R.id.tv_position, item.getProjectAddr());
        baseViewHolder.setText(R.id.tv_manager, item.getProjectLeader());
    }
}
