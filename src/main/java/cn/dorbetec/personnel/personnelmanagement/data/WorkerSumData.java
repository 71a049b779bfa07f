/*
 * A serializable per-worker summary row: worker id, name and url, a record date, day counts kept
 * as Strings, on and off times, a minute count and a status string. Three further public fields
 * select the period (whole year, year, month). They have setters but no getters, so readers access
 * them directly.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

import java.io.Serializable;

public class WorkerSumData implements Serializable {
    private String workerId;
    private String workerName;
    private String url;
    private String recordDate;
    /**
     * The three day counts are Strings, so any arithmetic needs parsing, and a null or empty value
     * must be handled by the caller.
     */
    private String totalDays;
    private String dayCount;
    private String abnormalDays;
    private String rDate;
    private Long onTime;
    private Long offTime;
    private Integer minutesCount;
    private String status;

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }

    public String getDayCount() {
        return dayCount;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }

    public String getAbnormalDays() {
        return abnormalDays;
    }

    public void setAbnormalDays(String abnormalDays) {
        this.abnormalDays = abnormalDays;
    }

    /**
     * Only the lower-case r getter exists here; unlike Worker, there is no getRDate twin.
     */
    public String getrDate() {
        return rDate;
    }

    public void setrDate(String rDate) {
        this.rDate = rDate;
    }

    public Long getOnTime() {
        return onTime;
    }

    public void setOnTime(Long onTime) {
        this.onTime = onTime;
    }

    public Long getOffTime() {
        return offTime;
    }

    public void setOffTime(Long offTime) {
        this.offTime = offTime;
    }

    public Integer getMinutesCount() {
        return minutesCount;
    }

    public void setMinutesCount(Integer minutesCount) {
        this.minutesCount = minutesCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Public fields with setters only. isAllYear defaults to false, and mYear and mMonth stay null
     * until set, so code reading them must allow for null.
     */
    public boolean isAllYear;
    public Integer mYear;
    public Integer mMonth;
    
    public void setAllYear(boolean allYear) {
        this.isAllYear = allYear;
    }
    
    public void setmYear(Integer mYear) {
        this.mYear = mYear;
    }
    
    public void setmMonth(Integer mMonth) {
        this.mMonth = mMonth;
    }
}
