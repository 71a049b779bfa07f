/*
 * Holds one notice as a plain bean of String and Integer properties. Each setter stores its
 * argument and each getter returns it unchanged, with no checks or conversion, so every property
 * is null until set. Beside the fields it shares with NoticeCategoryData, it adds itemAtPosition,
 * serializable and four more that the notice screens use. Only the read flag's accessors override
 * a supertype's.
 */
package com.sytevio.wq.data.net.wq.notice;

import com.sytevio.wq.data.BaseData;

/**
 * Data object NoticeData: the properties its callers read and write.
 */
public class NoticeData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String listShowTime;
    private String title;
    private String summary;
    private String imgUrl;
    private String itemAtPosition;
    private String gCoId;
    private String id;
    private String icon;
    /**
     * An Integer, as in NoticeCategoryData, so the value moves between the two beans without
     * conversion. Unboxing a null into int throws NullPointerException.
     */
    private Integer cId;
    /**
     * A plain String property that only shares its name with java.io.Serializable; it is stored
     * and returned as is.
     */
    private String serializable;
    /** 1 unread; the notice screens read and mark it in the database */
    private Integer readed;
    /** the category's id, by which the notice screen reads a category's notices from the database */
    private String clId;
    /** received (1) or sent (2): the message-notice screen lists the received ones */
    private Integer receiveType;
    /** creation time, by which the message-notice screen orders them */
    private String gmtCreate;

    public String getListShowTime() {
        return listShowTime;
    }

    public void setListShowTime(String listShowTime) {
        this.listShowTime = listShowTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getItemAtPosition() {
        return itemAtPosition;
    }

    public void setItemAtPosition(String itemAtPosition) {
        this.itemAtPosition = itemAtPosition;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Integer getcId() {
        return cId;
    }

    public void setcId(Integer cId) {
        this.cId = cId;
    }

    public String getSerializable() {
        return serializable;
    }

    public void setSerializable(String serializable) {
        this.serializable = serializable;
    }


    @Override
    public Integer getReaded() {
        return readed;
    }

    @Override
    public void setReaded(Integer readed) {
        this.readed = readed;
    }

    public String getClId() {
        return clId;
    }

    public void setClId(String clId) {
        this.clId = clId;
    }

    /**
     * Boxed, so an unset value reads back as null. Compare with equals, or with intValue after a
     * null check, because == on two Integer objects compares references outside the cached range
     * -128 to 127.
     */
    public Integer getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
