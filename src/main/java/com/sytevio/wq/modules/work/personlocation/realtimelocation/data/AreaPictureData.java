/*
 * Plain holder for one area's picture record: the area id and name, a sort value, the picture id,
 * its URL and uuid, its width and height, and the gateway device data. Each field is set and read
 * only through its accessor pair, and this class does no parsing, scaling or validation.
 */
package com.sytevio.wq.modules.work.personlocation.realtimelocation.data;

import com.sytevio.wq.data.BaseData;

public class AreaPictureData extends BaseData {
    public String getGatwayDeviceDtoList() {
        return gatwayDeviceDtoList;
    }

    public void setGatwayDeviceDtoList(String gatwayDeviceDtoList) {
        this.gatwayDeviceDtoList = gatwayDeviceDtoList;
    }

    /**
     * Held as one raw String exactly as set; nothing here splits it into devices.
     */
    private String gatwayDeviceDtoList;
    private String areaId;          // 区域id
    /**
     * An int, so it reads as 0 until a value is set.
     */
    private int focusSort;        // 排序
    private String pictureId;       // 图片ID
    /**
     * Width and height are kept as doubles, and no unit or conversion is applied here.
     */
    private double wide;            // 图片宽度
    private double height;            // 图片高度
    private String areaName;        // 区域名称
    private String fileUrl;        // 图片地址
    private String fileUuid;        // 图片uuid


    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public int getFocusSort() {
        return focusSort;
    }

    public void setFocusSort(int focusSort) {
        this.focusSort = focusSort;
    }

    public String getPictureId() {
        return pictureId;
    }

    public void setPictureId(String pictureId) {
        this.pictureId = pictureId;
    }

    public double getWide() {
        return wide;
    }

    public void setWide(double wide) {
        this.wide = wide;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUuid() {
        return fileUuid;
    }

    public void setFileUuid(String fileUuid) {
        this.fileUuid = fileUuid;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }
}
