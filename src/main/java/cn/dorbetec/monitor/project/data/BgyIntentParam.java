/*
 * Holds the settings passed when opening a page: a type code, an optional request key and value,
 * top and bottom title texts and colors, a page enum value, and the keys for the top and bottom
 * values.
 */
package cn.dorbetec.monitor.project.data;

import com.sytevio.wq.data.BaseData;

public class BgyIntentParam extends BaseData {
    private String name;
    /**
     * Boxed, so it stays null after the no-argument constructor unless setItype is called.
     */
    private Integer itype;
    private String reqKey;
    private String reqValue;
    /**
     * Both colors are plain ints and stay 0 until they are set.
     */
    private int titleBottomColor;
    private int titleTopColor;
    /**
     * Stays 0 until setPageEnum is called.
     */
    private int pageEnum;
    private String titleTop;
    private String titleBottom;
    private String topKey;
    /**
     * Set by the field initializer, so every constructor starts with "value" here, while topKey
     * starts as null.
     */
    private String bottomKey="value";

    public BgyIntentParam() {

    }

    /**
     * Leaves the request pair null, as the no-argument constructor does.
     */
    public BgyIntentParam(Integer itype) {
        this.itype = itype;
    }

    /**
     * Sets the type plus a request key and value; the titles, colors and pageEnum keep their
     * defaults.
     */
    public BgyIntentParam(Integer itype, String reqKey, String reqValue) {
        this.itype = itype;
        this.reqKey = reqKey;
        this.reqValue = reqValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitleTop() {
        return titleTop;
    }

    public void setTitleTop(String titleTop) {
        this.titleTop = titleTop;
    }

    public String getTitleBottom() {
        return titleBottom;
    }

    public void setTitleBottom(String titleBottom) {
        this.titleBottom = titleBottom;
    }

    public Integer getItype() {
        return itype;
    }

    public void setItype(Integer itype) {
        this.itype = itype;
    }

    public String getReqKey() {
        return reqKey;
    }

    public void setReqKey(String reqKey) {
        this.reqKey = reqKey;
    }

    public String getReqValue() {
        return reqValue;
    }

    public void setReqValue(String reqValue) {
        this.reqValue = reqValue;
    }

    public int getTitleBottomColor() {
        return titleBottomColor;
    }

    public void setTitleBottomColor(int titleBottomColor) {
        this.titleBottomColor = titleBottomColor;
    }

    public int getTitleTopColor() {
        return titleTopColor;
    }

    public void setTitleTopColor(int titleTopColor) {
        this.titleTopColor = titleTopColor;
    }

    public int getPageEnum() {
        return pageEnum;
    }

    public void setPageEnum(int pageEnum) {
        this.pageEnum = pageEnum;
    }

    public String getTopKey() {
        return topKey;
    }

    public void setTopKey(String topKey) {
        this.topKey = topKey;
    }

    public String getBottomKey() {
        return bottomKey;
    }

    public void setBottomKey(String bottomKey) {
        this.bottomKey = bottomKey;
    }
}
