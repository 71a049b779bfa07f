/*
 * Holds one project's real-time device summary: single- and double-cage device counts, online
 * rate, online and offline counts, and warning and alarm counts. It has only getters and setters,
 * with no checks or derived values linking the fields.
 */
package com.sytevio.wq.modules.work.monitor.data;

/**
 * 项目实时数据
 */
public class LiftProjectRealMonitorData {

    // 单驾驶舱数量
    private int singleDeviceNum ;
    // 双驾驶舱数量
    private int doubleDeviceNum ;

    // 在线率
    private float onlineRate ;
    // 在线数量
    private int onlineDeviceNum ;
    // 离线数量
    private int offlineDeviceNum ;
    // 预警数量
    private int warningNum ;
    // 报警数量
    private int alarmNum ;

    /**
     * All counts are primitive ints, so an unset count reads as 0, not null.
     */
    public int getSingleDeviceNum() {
        return singleDeviceNum;
    }

    public void setSingleDeviceNum(int singleDeviceNum) {
        this.singleDeviceNum = singleDeviceNum;
    }

    public int getDoubleDeviceNum() {
        return doubleDeviceNum;
    }

    public void setDoubleDeviceNum(int doubleDeviceNum) {
        this.doubleDeviceNum = doubleDeviceNum;
    }

    /**
     * Returns the float exactly as set; nothing here computes it from onlineDeviceNum and
     * offlineDeviceNum, so its scale depends on the caller that sets it.
     */
    public float getOnlineRate() {
        return onlineRate;
    }

    public void setOnlineRate(float onlineRate) {
        this.onlineRate = onlineRate;
    }

    public int getOnlineDeviceNum() {
        return onlineDeviceNum;
    }

    public void setOnlineDeviceNum(int onlineDeviceNum) {
        this.onlineDeviceNum = onlineDeviceNum;
    }

    public int getOfflineDeviceNum() {
        return offlineDeviceNum;
    }

    public void setOfflineDeviceNum(int offlineDeviceNum) {
        this.offlineDeviceNum = offlineDeviceNum;
    }

    public int getWarningNum() {
        return warningNum;
    }

    public void setWarningNum(int warningNum) {
        this.warningNum = warningNum;
    }

    public int getAlarmNum() {
        return alarmNum;
    }

    public void setAlarmNum(int alarmNum) {
        this.alarmNum = alarmNum;
    }
}
