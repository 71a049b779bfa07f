package com.sytevio.wq.modules.adapter;

import cn.dorbetec.contactmodule.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.data.TalkListData;

/**
 * The conversation rows of the message tab (TalkListData from the local database): title, last
 * content, time of the last message and the unread count (hidden at 0).
 */
public class SyteVioMessageAdapter extends BaseQuickAdapter<TalkListData, BaseViewHolder> {

    public SyteVioMessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkListData item) {
        helper.setText(R.id.tv_title, StrUtil.notEmptyOrNull(item.getTitle()) ? item.getTitle() : "")
                .setText(R.id.tv_content, StrUtil.notEmptyOrNull(item.getContent()) ? item.getContent() : "");
        Long time = item.getTime();
        helper.setText(R.id.tv_time, time != null && time > 0 ? TimeUtils.getDateMDHM(time) : "");
        int count = item.getCount() == null ? 0 : item.getCount();
        helper.setText(R.id.tv_count, count > 99 ? "99+" : String.valueOf(count));
        helper.setGone(R.id.tv_count, count <= 0);
    }
}
