/*
 * Describes one device row of a project's real-time monitoring list. It holds a name, status,
 * load, alarm and photo for one cage, plus a parallel Right set of the same values for a second
 * cage. It has only getters and setters. The two name getters turn null into an empty string,
 * while the other reference fields can return null.
 */
package com.sytevio.wq.modules.work.monitor.data;

/**
 * 项目实时监测信息
 */
public class LiftProjectRealMonitorItem {

    /**
     * A primitive int, unlike the Integer deviceId in LiftMonitorRequest, so a missing id reads as
     * 0.
     */
    private int deviceId;
    // 名称
    private String deviceName;
    // 实时状态
    private Integer status;
    // 安全系数
    private double sumLoad ;
    // 安全系数 当前预警
    private int sumAlarm ;
    // 照片
    private String photoUrl ;
    //设备类型 1.单个驾驶舱 2.两个驾驶舱
    private int deviceType;
    // 名称
    private String deviceNameRight;
    // 实时状态
    private Integer statusRight;
    // 安全系数
    private double sumLoadRight ;
    // 安全系数 当前预警
    private int sumAlarmRight ;
    // 照片
    private String  photoUrlRight ;

    /**
     * Defaults to false.
     */
    private boolean isDetail;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        // A null name becomes an empty string, so an unnamed device shows as blank text instead of
        // failing on null.
        return deviceName == null ? "" : deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getStatus() {
        // Boxed Integer, so this returns null when no status was set; unboxing it into an int
        // would throw.
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public double getSumLoad() {
        return sumLoad;
    }

    public void setSumLoad(double sumLoad) {
        this.sumLoad = sumLoad;
    }

    public int getSumAlarm() {
        return sumAlarm;
    }

    public void setSumAlarm(int sumAlarm) {
        this.sumAlarm = sumAlarm;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public int getDeviceType() {
        // Nothing here checks the value against the 1 and 2 in the field comment, and the Right
        // fields are stored whatever the type is.
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceNameRight() {
        // Same null-to-empty rule as getDeviceName, applied to the second cage's name.
        return deviceNameRight == null ? "" : deviceNameRight;
    }

    public void setDeviceNameRight(String deviceNameRight) {
        this.deviceNameRight = deviceNameRight;
    }

    public Integer getStatusRight() {
        // May return null, like getStatus.
        return statusRight;
    }

    public void setStatusRight(Integer statusRight) {
        this.statusRight = statusRight;
    }

    public double getSumLoadRight() {
        return sumLoadRight;
    }

    public void setSumLoadRight(double sumLoadRight) {
        this.sumLoadRight = sumLoadRight;
    }

    public int getSumAlarmRight() {
        return sumAlarmRight;
    }

    public void setSumAlarmRight(int sumAlarmRight) {
        this.sumAlarmRight = sumAlarmRight;
    }

    public String getPhotoUrlRight() {
        return photoUrlRight;
    }

    public void setPhotoUrlRight(String photoUrlRight) {
        this.photoUrlRight = photoUrlRight;
    }

    /**
     * Follows the JavaBeans boolean naming for isDetail, so bean-style tools see this pair as a
     * property named detail.
     */
    public boolean isDetail() {
        return isDetail;
    }

    public void setDetail(boolean detail) {
        isDetail = detail;
    }
}
