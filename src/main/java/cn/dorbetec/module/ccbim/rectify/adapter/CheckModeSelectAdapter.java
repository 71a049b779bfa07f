/*
 * Binds each ExpandItemData to a row that shows its title, with a tick that is visible only while
 * the item is selected.
 */
package cn.dorbetec.module.ccbim.rectify.adapter;

import androidx.annotation.NonNull;

import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class CheckModeSelectAdapter extends XBaseQuickAdapter<ExpandItemData, BaseViewHolder> {

    public CheckModeSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExpandItemData item) {
        // setVisible hides the tick without removing its space, so the row layout stays the same
        // whether the item is selected or not.
        helper.setText(R.id.tv_content, item.getTitle())
                .setVisible(R.id.iv_select, item.isSelect());
    }
}
