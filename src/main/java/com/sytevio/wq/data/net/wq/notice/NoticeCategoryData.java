/*
 * Holds one notice category as a plain bean. Each private field has a getter that returns it and a
 * setter that stores it unchanged, with no checks, defaults or conversion, so every property is
 * null until set. NoticeData carries the same eight properties with the same types.
 */
package com.sytevio.wq.data.net.wq.notice;

import com.sytevio.wq.data.BaseData;

/**
 * Data object NoticeCategoryData: the properties its callers read and write.
 */
public class NoticeCategoryData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String listShowTime;
    private String title;
    private String summary;
    private String imgUrl;
    private String icon;
    /**
     * cId is an Integer here but a String in WeBoCategoryData, so copying between the two needs a
     * conversion. Unboxing a null cId into an int throws NullPointerException.
     */
    private Integer cId;
    private String gCoId;
    private String id;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * The accessor keeps the field's lowercase first letter (getcId, not getCId), so code that
     * looks the getter up as getCId by name won't find it.
     */
    public Integer getcId() {
        return cId;
    }

    public void setcId(Integer cId) {
        this.cId = cId;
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

}
