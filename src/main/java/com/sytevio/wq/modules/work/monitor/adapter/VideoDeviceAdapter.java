/*
 * Binds camera rows with the camera name and an area-function label. The title is colored
 * main_color for the camera whose uuid equals cameraUuid and color_666666 for all others.
 * cameraUuid can be given at construction or later through setCameraUuid, which only stores it, so
 * rows recolor on their next bind.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.VideoMonitorDeviceData;

public class VideoDeviceAdapter extends XBaseQuickAdapter<VideoMonitorDeviceData, BaseViewHolder> {

    String cameraUuid;

    public VideoDeviceAdapter(int layoutResId) {
        super(layoutResId);
    }

    public VideoDeviceAdapter(int layoutResId, String cameraUuid) {
        super(layoutResId);
        this.cameraUuid = cameraUuid;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoMonitorDeviceData item) {
        // iv_time is always hidden in this list.
        helper.setGone(R.id.iv_time , true);
        helper
                .setText(R.id.tv_title, item.getCameraName())
                .setText(R.id.tv_address, String.format("%s-%s", item.getAreaName(), item.getCameraFunctionCodeName() == null?"":item.getCameraFunctionCodeName()))
                .setTextColorRes(R.id.tv_title,
                        StrUtil.equals(item.getCameraUuid(),cameraUuid) ? R.color.main_color : R.color.color_666666);
    }


    /**
     * Only stores the uuid; visible rows update their title color once rebound.
     */
    public void setCameraUuid(String cameraUuid) {
        this.cameraUuid = cameraUuid;
    }
}
