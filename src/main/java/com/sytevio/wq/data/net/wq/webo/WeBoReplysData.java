/*
 * Holds one reply on a webo post as a plain bean of String properties plus a Long time. Each
 * setter stores and each getter returns its field unchanged, with no checks or defaults, so all
 * start null.
 */
package com.sytevio.wq.data.net.wq.webo;

import com.sytevio.wq.data.BaseData;

/**
 * Data object WeBoReplysData: the properties its callers read and write.
 */
public class WeBoReplysData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String mid;
    private String upMid;
    private String content;
    private String dynamicId;
    /**
     * serializable is a plain String property, stored and returned as is.
     */
    private String serializable;
    private String parentId;
    private String extras;
    /**
     * time is a Long here, while WeBoData keeps its time as a String, so showing the two side by
     * side needs a conversion.
     */
    private Long time;
    /**
     * gCoId is a String, matching WeBoData and the notice beans but not the Integer in
     * TalkListData.
     */
    private String gCoId;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getUpMid() {
        return upMid;
    }

    public void setUpMid(String upMid) {
        this.upMid = upMid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getSerializable() {
        return serializable;
    }

    public void setSerializable(String serializable) {
        this.serializable = serializable;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

}
