/*
 * Carries one day's punch as parsed from server results. PunchUtil keeps a single record loaded
 * with getDataObject, and PunchReportFt reads a page of them with getDataArray to list names and
 * clock-in times. All fields are boxed or strings, so any of them may be null when the server
 * leaves it out.
 */
package com.sytevio.wq.modules.work.punch.data;

import com.sytevio.wq.data.BaseData;

/**
 * One member's punch of a day: the member (mid), the day (recordDate, milliseconds), the clock-in time, place, coordinates and device, and the praise list (JSON).
 */
public class PunchRecord extends BaseData {

    /**
     * Member id; PunchReportFt looks it up in the contacts for a name and shows the id itself when
     * no contact matches.
     */
    private String mid;
    private Long recordDate;
    /**
     * Clock-in time in milliseconds; PunchReportFt formats it as hours and minutes and shows 未打卡
     * when it is null.
     */
    private Long gmtOn;
    private String addrOn;
    private Double pxOn;
    private Double pyOn;
    private String modelOn;
    /**
     * Praise list kept as raw JSON text, not parsed here.
     */
    private String praiseList;
    /** WorkEnum.PunchStatusEnum values of the start and the end punch */
    private Integer statusOn;
    private Integer statusOff;

    public Integer getStatusOn() {
        return statusOn;
    }

    public void setStatusOn(Integer statusOn) {
        this.statusOn = statusOn;
    }

    public Integer getStatusOff() {
        return statusOff;
    }

    public void setStatusOff(Integer statusOff) {
        this.statusOff = statusOff;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public Long getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(Long recordDate) {
        this.recordDate = recordDate;
    }

    public Long getGmtOn() {
        return gmtOn;
    }

    public void setGmtOn(Long gmtOn) {
        this.gmtOn = gmtOn;
    }

    public String getAddrOn() {
        return addrOn;
    }

    public void setAddrOn(String addrOn) {
        this.addrOn = addrOn;
    }

    public Double getPxOn() {
        return pxOn;
    }

    public void setPxOn(Double pxOn) {
        this.pxOn = pxOn;
    }

    public Double getPyOn() {
        return pyOn;
    }

    public void setPyOn(Double pyOn) {
        this.pyOn = pyOn;
    }

    public String getModelOn() {
        return modelOn;
    }

    public void setModelOn(String modelOn) {
        this.modelOn = modelOn;
    }

    public String getPraiseList() {
        return praiseList;
    }

    public void setPraiseList(String praiseList) {
        this.praiseList = praiseList;
    }
}
