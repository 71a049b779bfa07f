/*
 * Binds recording plans into the same two-column card grid as the device list. It picks the card's
 * background and caption from the plan status, then sets the camera name.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.VideoTimePlanData;

public class VideoPlanAdapter extends XBaseQuickAdapter<VideoTimePlanData, BaseViewHolder> {

    public VideoPlanAdapter(int layoutResId) {
        super(layoutResId);
    }

    int dp_6 = ComponentInitUtil.dip2px(6);
    int dp_12 = ComponentInitUtil.dip2px(12);

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoTimePlanData item) {
        RecyclerView.LayoutParams layoutParmams = (RecyclerView.LayoutParams) baseViewHolder.itemView.getLayoutParams();
        int position = baseViewHolder.getAdapterPosition();
        int mode = position % 2;
        // Uses the same margin rule as the device grid. Position 2 gives dp_12, 0, dp_6, dp_12,
        // and position 1 gives dp_6, dp_12, dp_12, dp_12.
        layoutParmams.setMargins(mode == 0 ? dp_12 : dp_6, position == 0 || position == 1 ? dp_12 : 0, mode == 0 ? dp_6 : dp_12, dp_12);
        // Status 0 gets the main-color background with an empty caption. Any other value gets the
        // grey background and the offline caption. The icon is shown in both cases.
        if (item.getPlanStatus() == 0) {
            baseViewHolder.setGone(R.id.iv_icon, false).setText(R.id.tv_offline, "").setBackgroundColor(R.id.iv_photo, getContext().getResources().getColor(R.color.main_color));
        } else {
            baseViewHolder.setGone(R.id.iv_icon, false).setText(R.id.tv_offline, "摄像头离线").setBackgroundColor(R.id.iv_photo, getContext().getResources().getColor(R.color.color_999999));
        }
        baseViewHolder.setText(R.id.tv_name, item.getCameraName());
    }

}
