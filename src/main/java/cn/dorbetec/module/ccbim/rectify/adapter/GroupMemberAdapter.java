/*
 * Tree adapter for group members. Its three row kinds, head, member and department, all use the
 * one provider class, each instance built with its own type and the same click listener. Each
 * node's own getItemType picks its row kind, so every node in the data must be an ExpandItemData.
 */
package cn.dorbetec.module.ccbim.rectify.adapter;

import androidx.annotation.NonNull;

import cn.dorbetec.module.ccbim.rectify.adapter.privder.GroupMemberPrivider;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.wq.base.OnNodeItemClickListener;
import com.sytevio.wq.base.XBaseNodeAdapter;

import java.util.List;

public class GroupMemberAdapter extends XBaseNodeAdapter {

    public static final int TYPE_HEAD = 0;
    public static final int TYPE_MEMBER = 1;
    public static final int TYPE_DEPT = 2;

    /**
     * All three providers share this listener, so it receives taps on heads, members and
     * departments alike.
     */
    public GroupMemberAdapter(OnNodeItemClickListener onNodeItemClickListener) {

        addItemProvider(new GroupMemberPrivider(TYPE_HEAD, onNodeItemClickListener));
        addItemProvider(new GroupMemberPrivider(TYPE_MEMBER, onNodeItemClickListener));
        addItemProvider(new GroupMemberPrivider(TYPE_DEPT, onNodeItemClickListener));
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {

        // The value returned should be one of the three constants above, since only those have a
        // registered provider.
        ExpandItemData entity = (ExpandItemData) data.get(position);
        return entity.getItemType();
    }


}
