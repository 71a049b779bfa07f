package com.sytevio.wq.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * A node of a level tree (organisations, departments, members, records): level is its depth,
 * itemType the row layout, data its object. select is the check mark, click whether the row can
 * be picked, count the number shown beside a group, dataLoad whether its children were loaded.
 */
public class GroupLevelData<T> extends BaseExpandNode implements MultiItemEntity, Serializable {

    private static final long serialVersionUID = 1L;

    private int level;
    private int itemType;
    private T data;
    private boolean select;
    private boolean click = true;
    private int count;
    private boolean dataLoad;
    private List<BaseNode> childNode;

    public GroupLevelData() {
    }

    public GroupLevelData(int level, int itemType, T data) {
        this.level = level;
        this.itemType = itemType;
        this.data = data;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isDataLoad() {
        return dataLoad;
    }

    public void setDataLoad(boolean dataLoad) {
        this.dataLoad = dataLoad;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    @SuppressWarnings("unchecked")
    public void setChildNode(List<? extends BaseNode> childNode) {
        this.childNode = (List<BaseNode>) childNode;
    }
}
