/*
 * Node-tree filter list backed by two MonitorFilterPrivder instances, one for item type 3 and one
 * for type 5. Both share the same click listener. getItemType returns each node's own type so the
 * base adapter can choose the matching provider.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.wq.base.OnNodeItemClickListener;
import com.sytevio.wq.base.XBaseNodeAdapter;
import com.sytevio.wq.data.GroupLevelData;
import com.sytevio.wq.modules.work.monitor.adapter.privder.MonitorFilterPrivder;

import java.util.List;

public class MonitorFilterAdapter extends XBaseNodeAdapter {
    public MonitorFilterAdapter(OnNodeItemClickListener listener) {
        addNodeProvider(new MonitorFilterPrivder(3, listener));
        addNodeProvider(new MonitorFilterPrivder(5, listener));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        // The cast requires every node to be a GroupLevelData, and its type must be 3 or 5 to
        // reach a provider.
        return ((GroupLevelData) data.get(position)).getItemType();
    }

}
