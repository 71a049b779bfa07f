/*
 * Binds camera tiles in one of three grid modes chosen by type at construction. VIDEO_FILTER is a
 * two-column grid with cover images and an offline state. VIDEO_YUNTAI is a two-column grid with
 * wider outer margins. VIDEO_LIST is a three-column grid with a selectable background. Each mode
 * derives margins from the adapter position so outer columns and the first row get larger gaps.
 * The last two modes mark tiles selected from item.isSelect.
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

public class VideoFilterAdapter extends XBaseQuickAdapter<VideoMonitorDeviceData, BaseViewHolder> {


    /**
     * A type other than these three constants binds nothing in convert.
     */
    public static final int VIDEO_FILTER = 1;
    public static final int VIDEO_YUNTAI = 2;
    public static final int VIDEO_LIST = 3;

    int type;
    int dp_6 = ComponentInitUtil.dip2px(6);
    int dp_12 = ComponentInitUtil.dip2px(12);

    public VideoFilterAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoMonitorDeviceData item) {
        // The params are changed in place without a setLayoutParams call, and the cast requires
        // RecyclerView layout params on each item view.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();

        if (type == VIDEO_FILTER) {
            int position = helper.getAdapterPosition();
            // Even positions are the left column. For example, position 0 gets left 12dp, top
            // 12dp, right 6dp, bottom 12dp. Position 3 gets left 6dp, top 0, right 12dp, bottom
            // 12dp.
            params.setMargins(position % 2 == 0 ? dp_12 : dp_6, position == 0 || position == 1 ? dp_12 : 0, position % 2 != 0 ? dp_12 : dp_6, dp_12);

            // Status 0 with a cover hides the icon and shows the cover center-cropped. Status 0
            // without a cover shows the icon on main_color. Any other status shows the icon with
            // the "摄像头离线" label on color_999999.
            if (item.getCameraStatus() == 0) {
                if (StrUtil.isNotEmpty(item.getCoverPic())) {
                    helper.setGone(R.id.iv_icon, true).setText(R.id.tv_offline, "");
                    helper.<ImageView>getView(R.id.iv_photo).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    BitmapUtil.getInstance().load(helper.<ImageView>getView(R.id.iv_photo), item.getCoverPic());

                } else {
                    helper.setGone(R.id.iv_icon, false).setText(R.id.tv_offline, "");
                    helper.setBackgroundColor(R.id.iv_photo, getContext().getResources().getColor(R.color.main_color));
                }
            } else {
                helper.setGone(R.id.iv_icon, false).setText(R.id.tv_offline, "摄像头离线");
                helper.setBackgroundColor(R.id.iv_photo, getContext().getResources().getColor(R.color.color_999999));
            }
            helper.setText(R.id.tv_name, item.getCameraName());
        } else if (type == VIDEO_YUNTAI) {

            // For example, position 1 gets left 6dp, top 36dp, right 24dp. Position 2 gets left
            // 24dp, top 0, right 6dp. Every tile gets a 12dp bottom margin.
            params.setMargins(helper.getAdapterPosition() % 2 == 0 ? dp_12 * 2 : dp_6,
                    (helper.getAdapterPosition() == 0 || helper.getAdapterPosition() == 1) ? dp_12 * 3 : 0,
                    (helper.getAdapterPosition() % 2 != 0) ? dp_12 * 2 : dp_6, dp_12);

            helper.setText(R.id.tv_name, item.getCameraName());
            helper.itemView.setSelected(item.isSelect());
        } else if (type == VIDEO_LIST) {
            helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.color_main_black))
                    .setBackgroundResource(R.id.fl_container, R.drawable.videocenter_select);

            // The column is the position mod 3, and only positions 0 to 2 get a 12dp top margin.
            // For example, position 4 is column 1, giving left 6dp, top 0, right 6dp.
            int position = helper.getAdapterPosition() % 3;
            params.setMargins(position == 0 ? dp_12 : dp_6, helper.getAdapterPosition() > 2 ? 0 : dp_12, (position == 2) ? dp_12 : dp_6, 0);

            helper.setText(R.id.tv_name, item.getCameraName());
            helper.itemView.setSelected(item.isSelect());
        }
    }


}
