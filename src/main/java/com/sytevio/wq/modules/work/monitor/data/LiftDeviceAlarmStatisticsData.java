/*
 * Holds one device name with its warning count and alarm count, matching the key listing in its
 * own comment. The two counts are separate ints that start at 0, and nothing here relates them.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class LiftDeviceAlarmStatisticsData {


    /**
     * deviceName : string
     * warningNum : 0
     * alarmNum : 0
     */

    private String deviceName;
    private int warningNum;
    private int alarmNum;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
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
