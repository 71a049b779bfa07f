/*
 * Binds each member to a selectable row: the name, an avatar loaded from mpic with a default
 * person image, and a tick shown while isSelect is true.
 */
package cn.dorbetec.module.ccbim.rectify.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.dorbetec.module.ccbim.rectify.data.BimProjecctMemberItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class GroupMemberSelectAdapter extends XBaseQuickAdapter<BimProjecctMemberItem, BaseViewHolder> {

    public GroupMemberSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BimProjecctMemberItem item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_dept, item.getName())
                .setVisible(R.id.iv_select, item.isSelect());
        BitmapUtil.getInstance().load((ImageView) helper.getView(R.id.iv_photo), item.getMpic(), R.drawable.people);
    }
}
