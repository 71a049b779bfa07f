/*
 * Works as one node of a tree list from the chad adapter library: as a BaseExpandNode and
 * MultiItemEntity, the adapter reads getItemType and getChildNode from it. Children are held as a
 * List<BaseNode> that setChildNode takes by reference and addChildNode creates on first use. The
 * generic data, title, level, select flag and files list ride along for the row's own views.
 */
package com.sytevio.wq.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of an expandable list (node adapter): itemType picks the row layout, level the depth,
 * data the row's object; childNode are the rows shown under it when expanded.
 */
public class ExpandItem<T> extends BaseExpandNode implements MultiItemEntity, Serializable {

    /**
     * Java serialization of this object also writes data, childNode and files, so every object in
     * them must be Serializable or writeObject throws NotSerializableException.
     */
    private static final long serialVersionUID = 1L;

    private int itemType;
    private int level;
    private String title;
    private T data;
    /**
     * Primitive, so a new node starts unselected (false).
     */
    private boolean select;
    private List<BaseNode> childNode;
    /** the attachments shown with the row */
    private List<AttachmentData> files;

    public ExpandItem() {
    }

    /**
     * Leaves level at 0 and title, childNode and files null.
     */
    public ExpandItem(int itemType, T data) {
        this.itemType = itemType;
        this.data = data;
    }

    public ExpandItem(int itemType, int level, T data) {
        this.itemType = itemType;
        this.level = level;
        this.data = data;
    }

    public ExpandItem(int itemType, String title, T data) {
        this.itemType = itemType;
        this.title = title;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    /**
     * The unchecked cast keeps the caller's list object, so later addChildNode calls add to that
     * same list; if that list cannot be changed, the add throws UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    public void setChildNode(List<? extends BaseNode> childNode) {
        this.childNode = (List<BaseNode>) childNode;
    }

    public void addChildNode(BaseNode node) {
        // The list is made on first add, so a node that never gets a child keeps returning null
        // from getChildNode.
        if (childNode == null) {
            childNode = new ArrayList<BaseNode>();
        }
        childNode.add(node);
    }

    public List<AttachmentData> getFiles() {
        return files;
    }

    public void setFiles(List<AttachmentData> files) {
        this.files = files;
    }
}
