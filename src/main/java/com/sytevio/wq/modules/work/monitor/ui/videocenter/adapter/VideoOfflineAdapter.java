/*
 * Binds each VideoPrjOffline item to a row of the item_video_analysis_main layout, writing its
 * camera name and area name into two text views each time the base adapter binds that row.
 */
package com.sytevio.wq.modules.work.monitor.ui.videocenter.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.VideoPrjOffline;

public class VideoOfflineAdapter extends XBaseQuickAdapter<VideoPrjOffline, BaseViewHolder> {

    public VideoOfflineAdapter() {
        super(R.layout.item_video_analysis_main);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoPrjOffline item) {
        helper.setText(R.id.tv_devicename, item.getCameraName()).setText(R.id.tv_devicearea, item.getAreaName());
    }
}
