/*
 * Row model for a multi-type list with the same constants, fields and constructors as
 * VideoMonitorEntity. getItemType gives the adapter the row kind, spanSize sets the width, and
 * monitorVideoData and desc carry the content.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VideoMonitorMainEntity implements MultiItemEntity {
    //item类型
    public static final int HEAD = 1;
    public static final int ONLINE = 2;
    public static final int OFFLINE = 3;
    public static final int EMPTYPICURL = 4;

    private int itemType;
    private int spanSize;
    private MonitorVideoData monitorVideoData;
    private String desc = "";

    public VideoMonitorMainEntity(int itemType, int spanSize, MonitorVideoData monitorVideoData, String desc) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.monitorVideoData = monitorVideoData;
        this.desc = desc;
    }

    /**
     * Two-argument form: monitorVideoData stays null and desc stays "", so code showing this row
     * must not assume video data is present.
     */
    public VideoMonitorMainEntity(int itemType, int spanSize) {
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
