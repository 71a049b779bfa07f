/*
 * Row model for a multi-type RecyclerView list. getItemType returns one of the four constants so
 * the adapter can choose a layout for the row. spanSize travels with each row, and a row may carry
 * one MonitorVideoData plus a description string.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VideoMonitorEntity implements MultiItemEntity {
    //item类型
    public static final int HEAD = 1;
    public static final int ONLINE = 2;
    public static final int OFFLINE = 3;
    public static final int EMPTYPICURL = 4;

    private int itemType;
    private int spanSize;
    private MonitorVideoData monitorVideoData;
    private String desc = "";

    public VideoMonitorEntity(int itemType, int spanSize, MonitorVideoData monitorVideoData, String desc) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.monitorVideoData = monitorVideoData;
        this.desc = desc;
    }

    /**
     * Leaves monitorVideoData null and desc as the empty string from its initializer. Rows built
     * this way must not have their video data read without a null check.
     */
    public VideoMonitorEntity(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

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

    public MonitorVideoData getMonitorVideoData() {
        return monitorVideoData;
    }

    public void setMonitorVideoData(MonitorVideoData monitorVideoData) {
        this.monitorVideoData = monitorVideoData;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
