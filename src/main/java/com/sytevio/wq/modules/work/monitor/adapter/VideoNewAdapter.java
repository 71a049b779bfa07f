/*
 * Binds camera device entries into a two-column grid of cards. Each bind first sets per-column
 * margins from the holder's position. It then picks one of three looks from the online status and
 * cover picture, and finally sets the camera name. The dp_6 and dp_12 pixel values come from
 * dip2px once per adapter instance and are reused by every bind.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.VideoMonitorDeviceData;

public class VideoNewAdapter extends XBaseQuickAdapter<VideoMonitorDeviceData, BaseViewHolder> {

    public VideoNewAdapter(int layoutResId) {
        super(layoutResId);
    }

    int dp_6 = ComponentInitUtil.dip2px(6);
    int dp_12 = ComponentInitUtil.dip2px(12);

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoMonitorDeviceData item) {

        RecyclerView.LayoutParams layoutParmams = (RecyclerView.LayoutParams) baseViewHolder.itemView.getLayoutParams();
        int position = baseViewHolder.getAdapterPosition();
        int mode = position % 2;
        // Even positions get left dp_12 and right dp_6, and odd positions get left dp_6 and right
        // dp_12, so two neighbouring cards are dp_12 apart, like the outer edges. Only positions 0
        // and 1 get a top margin. Example: position 3 gives mode 1, so the margins are dp_6, 0,
        // dp_12, dp_12. A position of -1 gives mode -1 and takes the odd-column margins.
        layoutParmams.setMargins(mode == 0 ? dp_12 : dp_6, position == 0 || position == 1 ? dp_12 : 0, mode == 0 ? dp_6 : dp_12, dp_12);
        // Status 1 clears any earlier image, shows the icon and sets a grey background with the
        // offline caption. Any other status goes on to the cover check below.
        if (item.getOnlineStatus() == 1) {
            ((ImageView) baseViewHolder.getView(R.id.iv_photo)).setImageDrawable(null);
            baseViewHolder.setGone(R.id.iv_icon, false).setText(R.id.tv_offline, "摄像头离线").setBackgroundColor(R.id.iv_photo, getContext().getResources().getColor(R.color.color_999999));
        } else {
            // A non-empty cover is loaded center-cropped with the icon hidden. An empty one clears
            // the image and shows the icon on the main-color background.
            if (StrUtil.isNotEmpty(item.getCoverPic())) {
                ((ImageView) baseViewHolder.getView(R.id.iv_photo)).setScaleType(ImageView.ScaleType.CENTER_CROP);
                BitmapUtil.getInstance().load(((ImageView) baseViewHolder.getView(R.id.iv_photo)), item.getCoverPic());
                baseViewHolder.setGone(R.id.iv_icon, true).setText(R.id.tv_offline, "");
            } else {
                ((ImageView) baseViewHolder.getView(R.id.iv_photo)).setImageDrawable(null);
                baseViewHolder.setGone(R.id.iv_icon, false).setText(R.id.tv_offline, "").setBackgroundColor(R.id.iv_photo, getContext().getResources().getColor(R.color.main_color));
            }
        }
        baseViewHolder.setText(R.id.tv_name, item.getCameraName());
    }

}
