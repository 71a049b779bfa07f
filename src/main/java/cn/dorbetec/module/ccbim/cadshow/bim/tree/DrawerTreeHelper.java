/*
 * Turns a flat node list, expected in tree order with each parent before its children, into the
 * rows to display or into the selected nodes. Each method walks the list once, keeps the input
 * order and returns a new list, empty for null input.
 */
package cn.dorbetec.module.ccbim.cadshow.bim.tree;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 把树的全部节点(按树的顺序排列)整理成列表要显示的节点
 */
public class DrawerTreeHelper {

    /**
     * 获取所有可显示的节点: 根节点(没有父节点)总是显示, 其余节点在父节点显示且展开时显示
     */
    public static ArrayList<DrawerTreeData> allSelRootNode(List<DrawerTreeData> nodes) {
        ArrayList<DrawerTreeData> result = new ArrayList<>();
        if (nodes == null) {
            return result;
        }
        // Nodes already shown; a child listed before its parent is dropped. Example: root A
        // expanded, child B collapsed, grandchild C gives A and B, and C is left out since B is
        // not expanded.
        Set<DrawerTreeData> shown = new HashSet<>();
        for (DrawerTreeData node : nodes) {
            DrawerTreeData parent = node.getParentData();
            if (parent == null || (shown.contains(parent) && parent.isbExpand())) {
                shown.add(node);
                result.add(node);
            }
        }
        return result;
    }

    /**
     * 获取所有选中的节点
     */
    public static ArrayList<DrawerTreeData> allSelLefaNode(List<DrawerTreeData> nodes) {
        ArrayList<DrawerTreeData> result = new ArrayList<>();
        if (nodes == null) {
            return result;
        }
        for (DrawerTreeData node : nodes) {
            if (node.isbSelected()) {
                result.add(node);
            }
        }
        return result;
    }

    /**
     * 在去重后的节点中获取可显示的节点: 父节点不在集合中的节点总是显示, 其余节点在父节点显示且展开时显示
     */
    public static ArrayList<DrawerTreeData> filterVisibleLeafNode(List<DrawerTreeData> nodes) {
        ArrayList<DrawerTreeData> result = new ArrayList<>();
        if (nodes == null) {
            return result;
        }
        // A node whose parent is not in the list counts as a top row; lookups go by identity, as
        // DrawerTreeData overrides neither equals nor hashCode.
        Set<DrawerTreeData> all = new HashSet<>(nodes);
        Set<DrawerTreeData> shown = new HashSet<>();
        for (DrawerTreeData node : nodes) {
            DrawerTreeData parent = node.getParentData();
            if (parent == null || !all.contains(parent) || (shown.contains(parent) && parent.isbExpand())) {
                shown.add(node);
                result.add(node);
            }
        }
        return result;
    }
}
