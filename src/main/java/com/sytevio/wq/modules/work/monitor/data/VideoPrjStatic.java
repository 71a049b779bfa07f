/*
 * Project video statistics held as two parallel sets, real-time and weekly, each with an online
 * rate plus online and offline counts. Values are stored as given, and no rate is derived from its
 * counts here.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class VideoPrjStatic {

    private float realOnlineRate;
    private int realOnlineMonitorNum;
    private int realOfflineMonitorNum;
    private float weekOnlineRate;
    private int weekOnlineMonitorNum;
    private int weekOfflineMonitorNum;
    /**
     * Plain int code, with no mapping to a platform defined in this class.
     */
    private int platformType;

    public float getRealOnlineRate() {
        return realOnlineRate;
    }

    public void setRealOnlineRate(float realOnlineRate) {
        this.realOnlineRate = realOnlineRate;
    }

    public int getRealOnlineMonitorNum() {
        return realOnlineMonitorNum;
    }

    public void setRealOnlineMonitorNum(int realOnlineMonitorNum) {
        this.realOnlineMonitorNum = realOnlineMonitorNum;
    }

    public int getRealOfflineMonitorNum() {
        return realOfflineMonitorNum;
    }

    public void setRealOfflineMonitorNum(int realOfflineMonitorNum) {
        this.realOfflineMonitorNum = realOfflineMonitorNum;
    }

    public float getWeekOnlineRate() {
        return weekOnlineRate;
    }

    public void setWeekOnlineRate(float weekOnlineRate) {
        this.weekOnlineRate = weekOnlineRate;
    }

    public int getWeekOnlineMonitorNum() {
        return weekOnlineMonitorNum;
    }

    public void setWeekOnlineMonitorNum(int weekOnlineMonitorNum) {
        this.weekOnlineMonitorNum = weekOnlineMonitorNum;
    }

    public int getWeekOfflineMonitorNum() {
        return weekOfflineMonitorNum;
    }

    public void setWeekOfflineMonitorNum(int weekOfflineMonitorNum) {
        this.weekOfflineMonitorNum = weekOfflineMonitorNum;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }
}
