/*
 * Renders VideoAnalyseData items as ranking rows, filling project name, address and online rate
 * into three text views through the holder's chained setters each time a row is bound.
 */
package com.sytevio.wq.modules.work.monitor.ui.videocenter.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.VideoAnalyseData;

public class VideoRankAdapter extends XBaseQuickAdapter<VideoAnalyseData, BaseViewHolder> {

    public VideoRankAdapter() {
        super(R.layout.item_video_rank_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoAnalyseData item) {
        // The rate is shown as the online rate's string form with "%" appended, with no rounding
        // or scaling done here.
        helper.setText(R.id.tv_projectname, item.getProjectName())
                .setText(R.id.tv_area, item.getAddress())
                .setText(R.id.tv_rate, item.getOnlineRate() + "%");
    }
}
