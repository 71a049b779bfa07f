/*
 * Renders one view type of a node tree of project map entries. The type given to the constructor
 * picks both the view type and the layout, and convert indents each row by its node level. Taps on
 * type-3 rows toggle expansion through the owning node adapter. Taps on type-5 rows and on tv_icon
 * go to the node click listener, which may be null.
 */
package com.sytevio.wq.modules.work.monitor.adapter.privder;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.OnNodeItemClickListener;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.GroupLevelData;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.MonitorProjectMapData;

public class MonitorFilterPrivder extends BaseNodeProvider {

    OnNodeItemClickListener mOnNodeItemClickListener;
    int type;

    int dp = ComponentInitUtil.dip2px(12);
    int dp_16 = ComponentInitUtil.dip2px(16);

    public MonitorFilterPrivder(int type, OnNodeItemClickListener mOnNodeItemClickListener) {
        this.type = type;
        this.mOnNodeItemClickListener = mOnNodeItemClickListener;
        addChildClickViewIds(R.id.tv_icon);
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        // Type 3 uses the expandable header layout, and every other type uses the content layout.
        return type == 3 ? R.layout.group_area_single_expand_item : R.layout.group_area_single_expand_content_item;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // Items must be GroupLevelData wrapping MonitorProjectMapData for types 3 and 5, or the
        // casts throw. Type 0 and any other type leave the reused row unchanged.
        GroupLevelData node = ((GroupLevelData) item);
        switch (node.getItemType()) {
            case 3:
                MonitorProjectMapData mDistrictNode = (MonitorProjectMapData) node.getData();
                helper.setText(R.id.tv_name, mDistrictNode.getName()).setVisible(R.id.iv_select, node.isSelect());
                helper.itemView.setPadding((node.getLevel() + 0) * dp, 0, dp_16, 0);
                break;
            case 5:
                MonitorProjectMapData mAreaNode = (MonitorProjectMapData) node.getData();
                helper.setText(R.id.tv_name, mAreaNode.getName()).setVisible(R.id.iv_select, node.isSelect());
                // Child rows are indented one extra step: at level 2 the left padding is 3 * dp,
                // against 2 * dp for a type-3 node at the same level.
                helper.itemView.setPadding((node.getLevel() + 1) * dp, 0, dp_16, 0);
                // This replaces the itemView listener the library sets up, so taps on type-5 rows
                // reach the listener instead of onClick and do not expand or collapse.
                helper.itemView.setOnClickListener(v -> {
                    if (null != mOnNodeItemClickListener) {
                        mOnNodeItemClickListener.onClick(node, v, helper.getAdapterPosition());
                    }
                });
                break;
            case 0:
            default:
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode item, int position) {
        getAdapter().expandOrCollapse(position);
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, BaseNode item, int position) {
        int id = view.getId();
        if (id == R.id.tv_icon && null != mOnNodeItemClickListener) {
            // Passes the holder's current adapter position, not the position argument.
            mOnNodeItemClickListener.onClick(item, view, helper.getAdapterPosition());
        }
    }
}
