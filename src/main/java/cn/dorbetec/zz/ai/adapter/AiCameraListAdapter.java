/*
 * Binds each camera entry to a row by writing its camera name into tvTitle; the caller picks the
 * row layout through the constructor.
 */
package cn.dorbetec.zz.ai.adapter;

import cn.dorbetec.zz.ai.data.AiCameraListData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class AiCameraListAdapter extends XBaseQuickAdapter<AiCameraListData, BaseViewHolder> {

    public AiCameraListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiCameraListData item) {
        helper.setText(R.id.tvTitle,item.getCameraName());

    }
}
