/*
 * Draws one of three row kinds in a node-tree member list, chosen by the type passed in: section
 * headers, selectable members and expandable departments. The adapter registers one instance per
 * type; each picks its layout from that type and binds by the holder's view type. Members and
 * departments are indented by tree level. Department rows toggle expansion on tap, while member
 * taps and header description taps go to the shared OnNodeItemClickListener.
 */
package cn.dorbetec.module.ccbim.rectify.adapter.privder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.rectify.adapter.GroupMemberAdapter;
import cn.dorbetec.module.ccbim.rectify.data.BimProjecctMemberItem;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.base.OnNodeItemClickListener;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public class GroupMemberPrivider extends BaseNodeProvider {


    int type;
    /**
     * Uses 16dp per tree level for indentation, and 8dp for the top margin of header rows and of a
     * member at the first position.
     */
    int dp = ComponentInitUtil.dip2px(16);
    int dp_8 = ComponentInitUtil.dip2px(8);

    public GroupMemberPrivider(int type, OnNodeItemClickListener onNodeItemClickListener) {
        this.type = type;
        mOnNodeItemClickListener = onNodeItemClickListener;
        addChildClickViewIds(R.id.tv_desc);
    }

    OnNodeItemClickListener mOnNodeItemClickListener;

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        // Any type other than head, member and dept gets layout id 0.
        return type == GroupMemberAdapter.TYPE_HEAD ? R.layout.common_head_title : (type == GroupMemberAdapter.TYPE_MEMBER ? R.layout.group_member_item : (type == GroupMemberAdapter.TYPE_DEPT ? R.layout.common_row_super_text_left_divider : 0));
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        ExpandItemData expandItemData = (ExpandItemData) item;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Set on every bind because recycled rows keep their old margins. Headers, and a member at
        // adapter position 0, get 8dp on top; all other rows get 0.
        layoutParams.setMargins(0,helper.getItemViewType() == GroupMemberAdapter.TYPE_HEAD || (helper.getItemViewType() == GroupMemberAdapter.TYPE_MEMBER && helper.getAdapterPosition() == 0) ? dp_8 : 0,0,0);
        switch (helper.getItemViewType()) {
            case GroupMemberAdapter.TYPE_HEAD:
                helper.setText(R.id.tv_title, expandItemData.getTitle())
                        .setText(R.id.tv_desc, String.valueOf(expandItemData.getData()));
                break;
            case GroupMemberAdapter.TYPE_MEMBER: {
                BimProjecctMemberItem memberItem = (BimProjecctMemberItem) expandItemData.getData();
                helper.setText(R.id.tv_name, memberItem.getName())
                        .setText(R.id.tv_dept, memberItem.getDeptName())
                        .setVisible(R.id.iv_select, memberItem.isSelect());
                if (StrUtil.isEmptyOrNull(memberItem.getMpic())) {
                    BitmapUtil.getInstance().load(getContext(), (ImageView) helper.getView(R.id.iv_photo), R.drawable.people);
                } else {
                    BitmapUtil.getInstance().load((ImageView) helper.getView(R.id.iv_photo), memberItem.getMpic(), ImageThumbTypeEnums.THUMB_SMALL.value());
                }
                // Indentation grows with depth: level 2 gives a left padding of 2 × 16dp.
                helper.itemView.setPadding(expandItemData.getLevel() * dp, 0, 0, 0);
                // This replaces the row view's existing click listener, so a member tap reaches
                // the shared listener with the node and its current position instead of the
                // provider's onClick.
                helper.itemView.setOnClickListener(v -> {
                    if (mOnNodeItemClickListener != null) {
                        mOnNodeItemClickListener.onClick(expandItemData, helper.itemView, helper.getAdapterPosition());
                    }
                });
                break;
            }
            case GroupMemberAdapter.TYPE_DEPT: {
                ZSuperTextView tv_text = helper.getView(R.id.tv_text);
                // The arrow points down when the department is expanded and right when it is
                // collapsed.
                tv_text.setRightIcon(getContext().getResources().getDrawable(expandItemData.isExpanded() ?  R.drawable.arrow_down : R.drawable.arrow_right));
                tv_text.setLeftString(expandItemData.getTitle());
                tv_text.getLeftTextView().setTextSize(17);
                helper.itemView.setPadding(expandItemData.getLevel() * dp, 0, 0, 0);
                break;
            }

        }
    }


    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Row taps toggle the node at this position between expanded and collapsed.
        getAdapter().expandOrCollapse(position);
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Taps on tv_desc, which is registered as a child-click id, are forwarded with the node,
        // the view and the position.
        super.onChildClick(helper, view, data, position);
        if (mOnNodeItemClickListener != null){
            mOnNodeItemClickListener.onClick(data, view, position);
        }

    }
}
