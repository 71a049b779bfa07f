/*
 * Models one row of a multi-type list through MultiItemEntity. itemType holds a row kind such as
 * HEAD, ONLINE, OFFLINE or EMPTYPICURL, spanSize is carried beside it, and content rows may also
 * carry an EquipmentData and a description.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 类描述：适配HEADER跟CONTENT(图片以及描述)
 */
public class EnvMonitorEntity implements MultiItemEntity {

    private int itemType;

    private int spanSize;

    /**
     * Stays null when the two-argument constructor is used, so readers must check it.
     */
    private EquipmentData equipmentData;

    /**
     * Defaults to empty, so the two-argument constructor gives getDesc "" rather than null; the
     * other constructor and setDesc still accept null.
     */
    private String desc = "";

    //头部
    public final static int HEAD = 1;

    //在线的内容
    public final static int ONLINE = 2;

    //离线的内容
    public final static int OFFLINE = 3;

    //空状态
    public final static int EMPTYPICURL = 4;

    //不带设备数据
    public EnvMonitorEntity(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    //带设备数据及描述
    public EnvMonitorEntity(int itemType, int spanSize, EquipmentData equipmentData, String desc) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.equipmentData = equipmentData;
        this.desc = desc;
    }

    /**
     * The multi-item adapter reads this value to choose a layout; for example, new
     * EnvMonitorEntity(HEAD, 2) returns 1 here.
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

    public EquipmentData getEquipmentData() {
        return equipmentData;
    }

    public void setEquipmentData(EquipmentData equipmentData) {
        this.equipmentData = equipmentData;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
