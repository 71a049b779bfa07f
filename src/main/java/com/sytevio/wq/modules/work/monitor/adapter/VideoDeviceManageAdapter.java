/*
 * Binds draggable camera platform rows: a title, the camera id and an online-status label. The
 * label's color also tints the photo and status backgrounds. Both text and color come from
 * VideoDeviceLineEnum, looked up by the item's online status. The camera uuid is stored as the
 * title view's tag.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.content.Context;

import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.MonitorPlatformData;
import com.sytevio.wq.modules.work.monitor.data.VideoDeviceData;

import java.util.List;

public class VideoDeviceManageAdapter extends  XBaseQuickAdapter<MonitorPlatformData, BaseViewHolder> implements DraggableModule {

    /**
     * Holds the last chosen color resource; it is a field, so the value is shared across all
     * bindings.
     */
    int color_2 = 0;
    Context context;

    public VideoDeviceManageAdapter(Context context, int layoutResId, List<MonitorPlatformData> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, MonitorPlatformData item) {
        String status = "";
        VideoDeviceData.VideoDeviceLineEnum type = VideoDeviceData.VideoDeviceLineEnum.getVauleOf(item.getOnlineStatus());
        // When the lookup returns null, the status text stays empty and both backgrounds keep
        // whatever this holder was given by an earlier binding.
        if(type != null){
            status = type.strName();
            // ONLINE maps to color_45dbdc and any other enum value to color_cccccc.
            color_2 = type == VideoDeviceData.VideoDeviceLineEnum.ONLINE ? R.color.color_45dbdc : R.color.color_cccccc;
            helper.getView(R.id.ivPhoto).setBackgroundColor(context.getResources().getColor(color_2));
            helper.getView(R.id.tvState).setBackgroundColor(context.getResources().getColor(color_2));
        }

        helper.setText(R.id.tvTitle, String.format("视频监控-%s", item.getCameraName()))
                .setText(R.id.tvDesc, String.format("设备ID:%s", item.getCameraUuid()))
                .setText(R.id.tvState, status);
        // The tag lets code holding the title view recover the camera uuid through getTag.
        helper.getView(R.id.tvTitle).setTag(item.getCameraUuid());
    }
}
