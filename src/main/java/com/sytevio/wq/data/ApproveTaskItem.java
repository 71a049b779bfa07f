package com.sytevio.wq.data;

/**
 * One filled-in row of a work-permit application as the server takes it: the form row's id and
 * its content.
 */
public class ApproveTaskItem extends BaseData {

    private static final long serialVersionUID = 1L;

    private int itemId;
    private String itemContent;

    public ApproveTaskItem() {
    }

    public ApproveTaskItem(int itemId, String itemContent) {
        this.itemId = itemId;
        this.itemContent = itemContent;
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
}
