/*
 * Carries device online statistics for one platform type: the total count, the online count and
 * the online rate.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class VideomMonitorOnlineRateData {
    private int monitorNum;            //总个数
    private int monitorOnlineNum;      //在线目标个数
    private int platformType;          //监测类型
    /**
     * The rate is set directly and is not computed from monitorNum and monitorOnlineNum here, so
     * nothing keeps the three values in step.
     */
    private float monitorOnlineRate;   //设备在线率

    public int getMonitorNum() {
        return monitorNum;
    }

    public void setMonitorNum(int monitorNum) {
        this.monitorNum = monitorNum;
    }

    public int getMonitorOnlineNum() {
        return monitorOnlineNum;
    }

    public void setMonitorOnlineNum(int monitorOnlineNum) {
        this.monitorOnlineNum = monitorOnlineNum;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public float getMonitorOnlineRate() {
        return monitorOnlineRate;
    }

    public void setMonitorOnlineRate(float monitorOnlineRate) {
        this.monitorOnlineRate = monitorOnlineRate;
    }
}
