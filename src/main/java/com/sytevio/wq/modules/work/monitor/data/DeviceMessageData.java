/*
 * Carries one device message record: a time, an alarm count and alarm type, the device and worker
 * names, a read flag, and the ids dataId, pjId, coId and referId. Each field is set and read
 * through a plain getter and setter pair without checks.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class DeviceMessageData {
    /**
     * Stored as a primitive long while both accessors use Long, so getDeviceTime boxes the value
     * and setDeviceTime(null) throws NullPointerException when it unboxes.
     */
    private long deviceTime;
    /**
     * Kept as text rather than a number, so any arithmetic on it needs parsing by the caller.
     */
    private String alarmCount;
    private int alarmType;
    private String deviceName;
    /**
     * Typed as Object, so any value fits here; callers must check its type before using it as
     * text.
     */
    private Object workerName;
    //是否已读
    private int isRead;
    private String dataId;
    //项目id
    private String pjId;
    private String coId;
    //业务关联id
    private String referId;

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Object getWorkerName() {
        return workerName;
    }

    public void setWorkerName(Object workerName) {
        this.workerName = workerName;
    }

    public String getAlarmCount() {
        return alarmCount;
    }

    public void setAlarmCount(String alarmCount) {
        this.alarmCount = alarmCount;
    }

    public Long getDeviceTime() {
        return deviceTime;
    }

    public void setDeviceTime(Long deviceTime) {
        this.deviceTime = deviceTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getReferId() {
        return referId;
    }

    public void setReferId(String referId) {
        this.referId = referId;
    }

}
