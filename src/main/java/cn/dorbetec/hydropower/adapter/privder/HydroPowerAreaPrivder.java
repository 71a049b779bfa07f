/*
 * Draws the area list's rows for the one view type given at construction: type-1 headers that
 * expand or collapse, and type-3 item rows that report taps to the listener. deviceType picks the
 * icon shown on item rows.
 */
package cn.dorbetec.hydropower.adapter.privder;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.OnNodeItemClickListener;
import com.sytevio.wq.data.ExpandItem;
import com.sytevio.wq.modules.work.R;

public class HydroPowerAreaPrivder extends BaseNodeProvider {

    private int type;
    private int deviceType;
    OnNodeItemClickListener mOnNodeItemClickListener;

    public HydroPowerAreaPrivder(int type, int deviceType, OnNodeItemClickListener mOnNodeItemClickListener) {
        super();
        this.type = type;
        this.deviceType = deviceType;
        this.mOnNodeItemClickListener = mOnNodeItemClickListener;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        // Any type other than 1 uses the item-row layout.
        return type == 1? R.layout.common_row_text_more:R.layout.hydro_power_area_item;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode node) {
        ExpandItem item = (ExpandItem) node;
        switch (helper.getItemViewType()) {
            case 1: //head
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_desc, String.valueOf(item.getData()));
                // The description view is selected exactly while the header is expanded, and this
                // is reset on every bind.
                helper.getView(R.id.tv_desc).setSelected(item.isExpanded());
                break;
            case 3: //data
                helper.setText(R.id.tv_content, item.getTitle()).setImageResource(R.id.iv_icon, deviceType == 2?R.drawable.icon_power_selected: R.drawable.icon_water_selected);
                // Item rows pass the node, the row view and its current adapter position to the
                // listener; with a null listener a tap does nothing.
                helper.itemView.setOnClickListener((view) -> {
                    if (null != mOnNodeItemClickListener)
                        mOnNodeItemClickListener.onClick(node, helper.itemView, helper.getAdapterPosition());
                });
                break;
        }
    }

    //一级点击
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Tapping an open header collapses it, while tapping a closed one expands it and collapses
        // the other expanded nodes.
        ExpandItem item = (ExpandItem) data;
        if (item.isExpanded()) {
            getAdapter().collapse(position);
        } else {
            getAdapter().expandAndCollapseOther(position);
        }
    }
}
