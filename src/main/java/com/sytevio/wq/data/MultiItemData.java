/*
 * A generic wrapper that lets any object sit in a list adapter that picks its layout through
 * MultiItemEntity; the constructors fill different subsets of the fields.
 */
package com.sytevio.wq.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One row of a multi-type list: itemType picks the row layout, title the row's label, data its
 * object; spanSize is the grid span of the row, checked its check mark.
 */
public class MultiItemData<T> implements MultiItemEntity, Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    private int itemType;
    /**
     * 0 unless the four-argument constructor or setSpanSize sets it, so rows built with the
     * shorter constructors report span 0.
     */
    private int spanSize;
    private T data;
    /**
     * False on every new row; no constructor sets it.
     */
    private boolean checked;

    public MultiItemData() {
    }

    /**
     * Leaves title null and spanSize 0.
     */
    public MultiItemData(int itemType, T data) {
        this.itemType = itemType;
        this.data = data;
    }

    public MultiItemData(String title, int itemType, T data) {
        this.title = title;
        this.itemType = itemType;
        this.data = data;
    }

    public MultiItemData(String title, int itemType, int spanSize, T data) {
        this.title = title;
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the type given at construction or by setItemType; 0 for a row built with the empty
     * constructor.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
