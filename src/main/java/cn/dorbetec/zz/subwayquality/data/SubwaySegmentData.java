/*
 * Describes one mark record as returned by the mark endpoints: getMarkList delivers a list of
 * these and getMarkInfo a single one. It is Serializable, so every field value it holds must be
 * serializable too, including the concrete list stored in pics. Fields are only set and read
 * through plain accessors, with no validation.
 */
package cn.dorbetec.zz.subwayquality.data;

import java.io.Serializable;
import java.util.List;

public class SubwaySegmentData implements Serializable {

    /**
     * Identifies the mark; getMarkInfo requests a single record by this value.
     */
    private String markId;
    private String mark;
    private String pointCode;
    private String pointName;
    private String workContent;
    private String pointTypeName;
    /**
     * This is a primitive, so it reads as 0 when never set, while pointTypeName stays null.
     */
    private int pointType;
    private String procedure;
    /**
     * Same name as the procedureId form field used by getMarkList and getProcedureSublist.
     */
    private String procedureId;
    /**
     * Same name as the recordItem form field that getMarkList filters on.
     */
    private String recordItem;
    private String workVideo;
    /**
     * Stored by reference, and null when never set, so callers should check it before iterating.
     */
    private List<String> pics;
    /**
     * A long that reads as 0 when never set.
     */
    private long gmtCreate;
    private String workId;

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    private String workname;//工序分组


    public void setWorkname(String workname) {
        this.workname = workname;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setPointCode(String pointCode) {
        this.pointCode = pointCode;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }

    public void setPointTypeName(String pointTypeName) {
        this.pointTypeName = pointTypeName;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setProcedure(String procedure) {
        this.procedure = procedure;
    }

    public void setProcedureId(String procedureId) {
        this.procedureId = procedureId;
    }

    public void setRecordItem(String recordItem) {
        this.recordItem = recordItem;
    }

    public void setWorkVideo(String workVideo) {
        this.workVideo = workVideo;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getWorkname() {
        return workname;
    }

    public String getMarkId() {
        return markId;
    }

    public String getMark() {
        return mark;
    }

    public String getPointCode() {
        return pointCode;
    }

    public String getPointName() {
        return pointName;
    }

    public String getWorkContent() {
        return workContent;
    }

    public String getPointTypeName() {
        return pointTypeName;
    }

    public int getPointType() {
        return pointType;
    }

    public String getProcedure() {
        return procedure;
    }

    public String getProcedureId() {
        return procedureId;
    }

    public String getRecordItem() {
        return recordItem;
    }

    public String getWorkVideo() {
        return workVideo;
    }

    public List<String> getPics() {
        return pics;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }
}
