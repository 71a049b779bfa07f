/*
 * Node adapter for an expandable tree: it registers one ExpandAbleItemPrivder for title rows and
 * one for content rows, and reads each row's type from its ExpandItemData node. The optional page
 * type is passed to both providers to switch their per-page row extras.
 */
package cn.dorbetec.module.ccbim.view.expandable;

import cn.dorbetec.module.ccbim.view.expandable.privder.ExpandAbleItemPrivder;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.wq.base.OnNodeItemClickListener;
import com.sytevio.wq.base.XBaseNodeAdapter;

import java.util.List;

public class BimExpandItemAdapter extends XBaseNodeAdapter {
    /**
     * Row view types; the page constants below are a separate set used as pageType, so sharing the
     * value 1 with ADD_QUALITY causes no clash.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONTENT = 2;
    //检查项(基础数据)
    public static final int ADD_QUALITY = 0x0001;
    //质量详情
    public static final int QUALITY_DETAIL = 0x0002;
    //检查项(讨论项)
    public static final int ADD_ACCEPT = 0x0003;
    //检查项
    public static final int CHECK_ITEM = 0x0004;
    public static final int CHECK_PROJECT = 0x0005;
    //检查项(整改)
    public static final int ADD_RECTLFY = 0x0006;

    /**
     * Without a page type the providers keep pageType 0, which matches no page constant, so no
     * page-specific extras appear.
     */
    public BimExpandItemAdapter(OnNodeItemClickListener listener) {
        super();
        addNodeProvider(new ExpandAbleItemPrivder(TYPE_TITLE, listener));
        addNodeProvider(new ExpandAbleItemPrivder(TYPE_CONTENT, listener));
    }

    public BimExpandItemAdapter(int type,OnNodeItemClickListener listener) {
        super();
        addNodeProvider(new ExpandAbleItemPrivder(TYPE_TITLE,type, listener));
        addNodeProvider(new ExpandAbleItemPrivder(TYPE_CONTENT,type, listener));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        // Every node must be an ExpandItemData whose itemType is 1 or 2, matching a registered
        // provider.
        return ((ExpandItemData) list.get(i)).getItemType();
    }
}
