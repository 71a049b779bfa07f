/*
 * Shows each informed member as a photo in a grid cell, falling back to the people drawable; the
 * acceptance detail head row fills its member grid with it.
 */
package cn.dorbetec.module.ccbim.acceptance.adapter;

import android.widget.ImageView;

import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class AcceptanceMemberGridAdapter extends XBaseQuickAdapter<RectifyDetailData.InformedManListBean,BaseViewHolder> {

    public AcceptanceMemberGridAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RectifyDetailData.InformedManListBean item) {
        BitmapUtil.getInstance().load((ImageView) helper.getView(R.id.iv_photo), item.getMemberPic(), R.drawable.people);

        // The delete icon of the grid cell layout is always hidden, so this grid only displays
        // members.
        helper.setGone(R.id.iv_delete, true);

    }
}
