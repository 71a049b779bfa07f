/*
 * Lists VideoAnalyseData items in the item_env_device_unmonitor row layout, writing the project
 * name and project address into two text views whenever the base adapter binds a row.
 */
package com.sytevio.wq.modules.work.monitor.ui.videocenter.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.VideoAnalyseData;

public class VideoUnmonitorAdapter extends XBaseQuickAdapter<VideoAnalyseData, BaseViewHolder> {

    public VideoUnmonitorAdapter() {
        super(R.layout.item_env_device_unmonitor);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoAnalyseData item) {
        helper.setText(R.id.tv_prjname, item.getProjectName());
        helper.setText(R.id.tv_address, item.getProjectAddress());
    }
}
