/*
 * Binds a two-column grid of monitored projects with two row types, 2 and 4, each with its own
 * layout. Both types get margins from the parity of their layout position and show the project
 * name. Rows of any type other than 4 also load the project picture when its URL is non-empty.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.UtilApplication;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.VideoMonitorMainEntity;

import java.util.List;

public class VideoMonitorMainAdapter extends BaseMultiItemQuickAdapter<VideoMonitorMainEntity, BaseViewHolder> {
    /**
     * Despite its name, this holds 4dp converted to pixels.
     */
    int dp_6;
    public VideoMonitorMainAdapter(List<VideoMonitorMainEntity> data) {
        super(data);
        addItemType(2, R.layout.monitor_video_item);
        addItemType(4, R.layout.monitor_video_offline_item);
        dp_6 = ComponentInitUtil.dip2px(4);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoMonitorMainEntity item) {
        switch (helper.getItemViewType()) {
            case 2:
            case 4:
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) helper.getView(R.id.container).getLayoutParams();
                // For example, positions 0, 2 and 4 get only a left margin, position 3 gets only a
                // right margin, and position 1 gets none.
                switch (helper.getLayoutPosition()%2){
                    case 0:
                        layoutParams.setMargins(dp_6,0,0,0);
                        break;
                    case 1:
                        layoutParams.setMargins(0,0,helper.getLayoutPosition()==1?0:dp_6,0);
                        break;
                    default:
                        break;
                }
                // Setting the params back on the view applies the changed margins.
                helper.getView(R.id.container).setLayoutParams(layoutParams);
                break;
            default:
                break;
        }

        helper.setText(R.id.tvName , item.getMonitorVideoData().getProjectName());
        // Type-4 rows never load a picture, and other rows load one only for a non-empty picUrl,
        // passing null as the thumbnail type.
        if (helper.getItemViewType() != 4) {
            String picUrl = item.getMonitorVideoData().getPicUrl();
            if(!StrUtil.isEmptyOrNull(picUrl)) {
                UtilApplication.getInstance().getBitmapUtil().load((ImageView) helper.getView(R.id.ivPhoto), picUrl, null);
            }
        }
    }


}
