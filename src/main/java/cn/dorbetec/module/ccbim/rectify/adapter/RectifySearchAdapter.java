/*
 * Builds a node-tree list of filter groups. Both view types are served by RectifySearchPrivder
 * instances that share one click listener, and each row's view type is read from its
 * ExpandItemData.
 */
package cn.dorbetec.module.ccbim.rectify.adapter;

import cn.dorbetec.module.ccbim.rectify.adapter.privder.RectifySearchPrivder;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.wq.base.OnNodeItemClickListener;
import com.sytevio.wq.base.XBaseNodeAdapter;

import java.util.List;

public class RectifySearchAdapter extends XBaseNodeAdapter {

    public final static int TYPE_TITLE = 0;
    public final static int TYPE_CONTENT = 1;

    public RectifySearchAdapter(OnNodeItemClickListener onNodeItemClickListener) {
        addNodeProvider(new RectifySearchPrivder(TYPE_TITLE, onNodeItemClickListener));
        addNodeProvider(new RectifySearchPrivder(TYPE_CONTENT, onNodeItemClickListener));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int position) {
        // Every node must be an ExpandItemData whose item type is TYPE_TITLE or TYPE_CONTENT,
        // otherwise this cast fails.
        return ((ExpandItemData)list.get(position)).getItemType();
    }
}
