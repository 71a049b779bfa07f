package cn.dorbetec.contactmodule.worker.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree list (departments and their people): its value, children, whether it is
 * expanded and selected. The root (root()) holds the top nodes and is not shown.
 */
public class TreeNode {

    private Object value;
    private TreeNode parent;
    private final List<TreeNode> children = new ArrayList<TreeNode>();
    private boolean expanded;
    private boolean selected;

    public TreeNode(Object value) {
        this.value = value;
    }

    public static TreeNode root() {
        return new TreeNode(null);
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public TreeNode getParent() {
        return parent;
    }

    /** Depth below the top nodes (a top node is 0). */
    public int getLevel() {
        int level = 0;
        TreeNode p = parent;
        while (p != null && p.parent != null) {
            level++;
            p = p.parent;
        }
        return level;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public void addChild(TreeNode child) {
        child.parent = this;
        children.add(child);
    }

    public void addChildren(List<TreeNode> nodes) {
        for (TreeNode n : nodes) {
            addChild(n);
        }
    }

    /** Removes all children. */
    public void clearAll() {
        for (TreeNode c : children) {
            c.parent = null;
        }
        children.clear();
    }

    /** The descendants shown under this node: children, and the children of expanded ones, in list order. */
    public List<TreeNode> getChildrenToList() {
        List<TreeNode> list = new ArrayList<TreeNode>();
        for (TreeNode c : children) {
            list.add(c);
            if (c.expanded) {
                list.addAll(c.getChildrenToList());
            }
        }
        return list;
    }

    /** Selects (or unselects) every descendant and returns them all. */
    public List<TreeNode> selectAllChildren(boolean selected) {
        List<TreeNode> list = new ArrayList<TreeNode>();
        for (TreeNode c : children) {
            c.selected = selected;
            list.add(c);
            list.addAll(c.selectAllChildren(selected));
        }
        return list;
    }
}
