/*
 * Lists RectifyUnitItem entries in the layout passed in, showing each item's name as the left text
 * of its tv_text view.
 */
package cn.dorbetec.module.ccbim.rectify.adapter;

import cn.dorbetec.module.ccbim.rectify.data.RectifyUnitItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public class RectifyUnitMoreAdapter extends XBaseQuickAdapter<RectifyUnitItem, BaseViewHolder>{



    public RectifyUnitMoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RectifyUnitItem item) {

        ZSuperTextView superTextView = helper.getView(R.id.tv_text);
        superTextView.setLeftString(item.getName());
    }
}
