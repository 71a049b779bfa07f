/*
 * Shows areas as an expandable list, with one provider drawing type-1 header rows and another
 * drawing type-3 item rows; both share the device type and the click listener. Every node must be
 * an ExpandItem, since getItemType casts it to read its type.
 */
package cn.dorbetec.hydropower.adapter;

import cn.dorbetec.hydropower.adapter.privder.HydroPowerAreaPrivder;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.wq.base.OnNodeItemClickListener;
import com.sytevio.wq.base.XBaseNodeAdapter;
import com.sytevio.wq.data.ExpandItem;

import java.util.List;

public class HydroPowerAreaAdapter extends XBaseNodeAdapter {

    public HydroPowerAreaAdapter(int type, OnNodeItemClickListener mOnNodeItemClickListener) {
        super();
        addItemProvider(new HydroPowerAreaPrivder(1, type, mOnNodeItemClickListener));
        addItemProvider(new HydroPowerAreaPrivder(3, type, mOnNodeItemClickListener));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        return ((ExpandItem)data.get(position)).getItemType();
    }
}
