/*
 * Shows distribution boxes as expandable nodes, with a PowerBoxMonitorPrivder for each of header
 * (1), content (3) and footer (5) rows, all sharing one click listener. getItemType casts every
 * node to ExpandItem to read which of those providers draws it.
 */
package cn.dorbetec.hydropower.adapter;

import cn.dorbetec.hydropower.adapter.privder.PowerBoxMonitorPrivder;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.wq.base.OnNodeItemClickListener;
import com.sytevio.wq.base.XBaseNodeAdapter;
import com.sytevio.wq.data.ExpandItem;

import java.util.List;

public class PowerBoxMonitorAdapter extends XBaseNodeAdapter {
    public PowerBoxMonitorAdapter(OnNodeItemClickListener mOnNodeItemClickListener) {
        super();
        addNodeProvider( new PowerBoxMonitorPrivder(1, mOnNodeItemClickListener));
        addNodeProvider(new PowerBoxMonitorPrivder(3, mOnNodeItemClickListener));
        addNodeProvider(new PowerBoxMonitorPrivder(5, mOnNodeItemClickListener));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        return ((ExpandItem)data.get(position)).getItemType();
    }
}
