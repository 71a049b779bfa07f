/*
 * A tree node for the adapter library's node lists. Its title, description, item type, level and
 * expanded flag can only be read, since they have no setters. Only the child list can be replaced,
 * through setChildNode, and getChildNode returns it as the node's children.
 */
package cn.dorbetec.monitor.project.data;

import com.chad.library.adapter.base.entity.node.BaseNode;
import java.util.List;

public class ExpandData extends BaseNode {
    private String desc;
    private int itemType;
    private int level;
    private String title;
    private boolean expanded;

    public String getDesc() {
        return desc;
    }

    public int getItemType() {
        return itemType;
    }

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpanded() {
        return expanded;
    }

    private List<BaseNode> childNode;

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }
}
