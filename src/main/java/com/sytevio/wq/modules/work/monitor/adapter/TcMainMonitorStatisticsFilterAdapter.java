/*
 * Node-tree filter list backed by MonitorStatisticsFilterPrivder instances for item types 3 and 5,
 * sharing one click listener. getItemType returns the node's own type so each node is drawn by its
 * matching provider.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.wq.base.OnNodeItemClickListener;
import com.sytevio.wq.base.XBaseNodeAdapter;
import com.sytevio.wq.data.GroupLevelData;
import com.sytevio.wq.modules.work.monitor.adapter.privder.MonitorStatisticsFilterPrivder;

import java.util.List;

public class TcMainMonitorStatisticsFilterAdapter extends XBaseNodeAdapter {
    public TcMainMonitorStatisticsFilterAdapter( OnNodeItemClickListener listener) {
        addNodeProvider(new MonitorStatisticsFilterPrivder(3,listener));
        addNodeProvider(new MonitorStatisticsFilterPrivder(5,listener));
    }
    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        // The cast requires every node to be a GroupLevelData, and its type must be 3 or 5 to have
        // a provider.
        return ((GroupLevelData) data.get(position)).getItemType();
    }

}
