/*
 * Holds one tree node: its level, a type index and text, links to parent, super-parent and
 * children, and four display flags. The parent link and the child list are set separately and
 * nothing here keeps them in step, so whoever builds the tree must set both. DrawerTreeHelper
 * reads parentData, bExpand and bSelected to pick the nodes to show and the selected ones.
 */
package cn.dorbetec.module.ccbim.cadshow.bim.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼层/构件类型树的一个节点
 */
public class DrawerTreeData {
    private int level;
    private int typeIndex;
    private String typeString;
    /**
     * Null marks a root, which DrawerTreeHelper always shows.
     */
    private DrawerTreeData parentData;
    private DrawerTreeData superParentData;
    /**
     * Starts empty, so it is non-null until setChildDatas(null) is called; the getter and setter
     * share the list object itself rather than copying it.
     */
    private List<DrawerTreeData> childDatas = new ArrayList<>();
    private boolean bSelected;
    private boolean bExpand;
    private boolean bSearchValue;
    private boolean singleShow;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    public String getTypeString() {
        return typeString;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    public DrawerTreeData getParentData() {
        return parentData;
    }

    public void setParentData(DrawerTreeData parentData) {
        this.parentData = parentData;
    }

    public DrawerTreeData getSuperParentData() {
        return superParentData;
    }

    public void setSuperParentData(DrawerTreeData superParentData) {
        this.superParentData = superParentData;
    }

    public List<DrawerTreeData> getChildDatas() {
        return childDatas;
    }

    public void setChildDatas(List<DrawerTreeData> childDatas) {
        this.childDatas = childDatas;
    }

    public boolean isbSelected() {
        return bSelected;
    }

    public void setbSelected(boolean bSelected) {
        this.bSelected = bSelected;
    }

    public boolean isbExpand() {
        return bExpand;
    }

    public void setbExpand(boolean bExpand) {
        this.bExpand = bExpand;
    }

    public boolean isbSearchValue() {
        return bSearchValue;
    }

    public void setbSearchValue(boolean bSearchValue) {
        this.bSearchValue = bSearchValue;
    }

    public boolean isSingleShow() {
        return singleShow;
    }

    public void setSingleShow(boolean singleShow) {
        this.singleShow = singleShow;
    }
}
