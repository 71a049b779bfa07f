/*
 * Shows ExpandData nodes as a collapsible tree: two ExpandPrivder instances render view types 1
 * and 3, and each row's type is read from the node itself.
 */
package cn.dorbetec.monitor.project.adapter;

import cn.dorbetec.monitor.project.adapter.privder.ExpandPrivder;
import cn.dorbetec.monitor.project.data.ExpandData;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.sytevio.wq.base.XBaseNodeAdapter;

import java.util.List;

public class ExpandAdapter extends XBaseNodeAdapter implements LoadMoreModule {

    public ExpandAdapter() {
        addNodeProvider(new ExpandPrivder(1));
        addNodeProvider(new ExpandPrivder(3));
    }

    /**
     * Casts every node to ExpandData, so any other BaseNode subclass in the list throws
     * ClassCastException. The returned type picks which provider registered in the constructor
     * renders the row.
     */
    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        ExpandData node= (ExpandData) list.get(i);
        return node.getItemType();
    }
}
