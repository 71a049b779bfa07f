/*
 * Binds video-center project rows: project name, camera count, online rate and a comma-joined
 * province, city and district address.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.VideoProjectData;

public class VideoCenterMainAdapter extends XBaseQuickAdapter<VideoProjectData, BaseViewHolder> {

    public VideoCenterMainAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoProjectData item) {
        // The rate is formatted to one decimal and a trailing ".0" is dropped. For example, 85.0
        // becomes "在线率：85" and the row shows "在线率：85 %", while 92.5 is kept as "92.5 %".
        String ratio = String.format("在线率：%.1f" , item.getMonitorOnlineRate());
        if(ratio.endsWith(".0")){
            ratio = ratio.replace(".0" , "");
        }
        holder.setText(R.id.tv_title, item.getProjectName())
                .setText(R.id.tv_camera_count, String.format("摄像头：%s路" , item.getMonitorNum()))
                .setText(R.id.tv_rate, ratio + " %")
                .setText(R.id.tv_address, String.format("%s,%s,%s" ,
                        item.getProvince() , item.getCity() , item.getDistrict()));
    }
}
