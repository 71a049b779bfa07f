/*
 * Lists recording plans and colors in the main color the row whose plan id equals the one given to
 * setPlanId. Binding that row records its position for getCurrentPosition. Taps on iv_time are
 * registered as child clicks.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.VideoTimePlanData;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VideoPhotoGraphyDeviceAdapter extends XBaseQuickAdapter<VideoTimePlanData, BaseViewHolder> {

    public VideoPhotoGraphyDeviceAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.iv_time);
    }

    String cameraUuid;
    /**
     * Defaults to 0, so plans with id 0 are highlighted until setPlanId is called. setPlanId does
     * not rebind rows, so the highlight only changes once rows are bound again.
     */
    int planId;
    /**
     * Changes only when a matching row is bound, so it stays 0 until then and holds the last
     * matching row bound.
     */
    int currentPosition = 0;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoTimePlanData item) {

        baseViewHolder.setText(R.id.tv_title, item.getPlanName())
                .setText(R.id.tv_address, "最早于" + item.getStartTime() + "开始录制")
                .setTextColorRes(R.id.tv_title, item.getPlanId() == planId ? R.color.main_color : R.color.color_666666);
        if (item.getPlanId() == planId) {
            currentPosition = baseViewHolder.getAdapterPosition();
        }
    }

    public void setCameraUuid(String cameraUuid) {
        this.cameraUuid = cameraUuid;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    private String parseTime(Date date) {

        // The formatter is built on each call with a year-month-day pattern in the default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

}
