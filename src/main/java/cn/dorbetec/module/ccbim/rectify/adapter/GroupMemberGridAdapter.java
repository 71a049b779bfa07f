/*
 * Grid of member avatars. An entry with an empty or null mid is the add slot: it shows an add icon
 * and no delete button. Every other entry loads its picture from mpic, falling back to a default
 * person image, and taps on its iv_delete go to the child click listener.
 */
package cn.dorbetec.module.ccbim.rectify.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.dorbetec.module.ccbim.rectify.data.BimProjecctMemberItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class GroupMemberGridAdapter extends XBaseQuickAdapter<BimProjecctMemberItem, BaseViewHolder> {

    public GroupMemberGridAdapter(int layoutResId) {
        super(layoutResId);

        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BimProjecctMemberItem item) {

        if (StrUtil.isEmptyOrNull(item.getMid())) {
            BitmapUtil.getInstance().load(getContext(), (ImageView) holder.getView(R.id.iv_photo), R.drawable.ic_add_gray);
        } else {
            BitmapUtil.getInstance().load((ImageView) holder.getView(R.id.iv_photo), item.getMpic(), R.drawable.people);
        }
        // Uses the same mid test as the image choice above, so the add slot never shows a delete
        // button and every member does.
        holder.setGone(R.id.iv_delete, StrUtil.isEmptyOrNull(item.getMid()));
    }
}
