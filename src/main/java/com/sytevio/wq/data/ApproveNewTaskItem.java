package com.sytevio.wq.data;

/**
 * One filled-in row of the newer work-permit application: the form row's id, its content and
 * the uploaded picture addresses (comma separated) of a picture row.
 */
public class ApproveNewTaskItem extends BaseData {

    private static final long serialVersionUID = 1L;

    private int itemId;
    private String itemContent;
    private String itemFiles;

    public ApproveNewTaskItem() {
    }

    public ApproveNewTaskItem(int itemId, String itemContent) {
        this.itemId = itemId;
        this.itemContent = itemContent;
    }

    public ApproveNewTaskItem(int itemId, String itemContent, String itemFiles) {
        this(itemId, itemContent);
        this.itemFiles = itemFiles;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getItemContent() {
        return itemContent;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public String getItemFiles() {
        return itemFiles;
    }

    public void setItemFiles(String itemFiles) {
        this.itemFiles = itemFiles;
    }
}
