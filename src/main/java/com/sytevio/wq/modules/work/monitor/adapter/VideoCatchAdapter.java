/*
 * Binds a sectioned list of video captures with load-more support. BaseSectionQuickAdapter calls
 * convertHeader for header items and convert for content items. Header rows only adjust their top
 * padding. Content rows show a thumbnail, description, name and time from the VideoCatchEntity
 * wrapped in each section entity.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.VideoCatchEntity;
import com.sytevio.wq.modules.work.monitor.data.VideoCatchSectionEntity;

import java.util.List;

public class VideoCatchAdapter extends BaseSectionQuickAdapter<VideoCatchSectionEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Despite its name, this holds 12dp converted to pixels and is used as the first header's top
     * padding.
     */
    int dp_6 = ComponentInitUtil.dip2px(12);

    public VideoCatchAdapter(int layoutResId, int sectionHeadResId, List<VideoCatchSectionEntity> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, VideoCatchSectionEntity item) {
        // Only the header at layout position 0 gets top padding. The else branch resets it to zero
        // because holders are reused, so a holder that once bound the first header would otherwise
        // carry the gap further down.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.container).setPadding(0, dp_6, 0, 0);
        } else {
            helper.getView(R.id.container).setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCatchSectionEntity item) {
        // Requires each content item's object to be a VideoCatchEntity; any other type throws
        // ClassCastException.
        VideoCatchEntity videoCatchEntity = (VideoCatchEntity) item.getObject();
        SytevioApplication.getInstance().getBitmapUtil().load((ImageView) helper.getView(R.id.ivPhoto),
                videoCatchEntity.getUrl(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
        helper.setText(R.id.tvDesc, videoCatchEntity.getDesc())
                .setText(R.id.tvName, videoCatchEntity.getName())
                .setText(R.id.tvTime, videoCatchEntity.getTime());
    }
}
