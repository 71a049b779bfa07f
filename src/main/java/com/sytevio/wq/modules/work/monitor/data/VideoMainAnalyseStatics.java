/*
 * Summary counters and rates for video monitors. Only its setters fill the values, and nothing is
 * recalculated here. For example, changing monitorOnlineNum does not update monitorOnlineRate, and
 * monitorNum is never checked against online plus offline.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class VideoMainAnalyseStatics {

    private int monitorNum;
    private int monitorOnlineNum;
    private int monitorOfflineNum;
    private int platformType;
    /**
     * Stored as a float exactly as supplied. The class does not define whether it is a fraction or
     * a percentage.
     */
    private float monitorOnlineRate;
    private int videoTotalNumb;
    private int onlineVideoTotalNumb;
    /**
     * Average counts are ints, so any fractional average must be rounded before it is stored here.
     */
    private int onlineAvgNumb;
    private int offlineAvgNumb;
    private float avgOnlineRate;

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

    public int getMonitorOfflineNum() {
        return monitorOfflineNum;
    }

    public void setMonitorOfflineNum(int monitorOfflineNum) {
        this.monitorOfflineNum = monitorOfflineNum;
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

    public int getVideoTotalNumb() {
        return videoTotalNumb;
    }

    public void setVideoTotalNumb(int videoTotalNumb) {
        this.videoTotalNumb = videoTotalNumb;
    }

    public int getOnlineVideoTotalNumb() {
        return onlineVideoTotalNumb;
    }

    public void setOnlineVideoTotalNumb(int onlineVideoTotalNumb) {
        this.onlineVideoTotalNumb = onlineVideoTotalNumb;
    }

    public int getOnlineAvgNumb() {
        return onlineAvgNumb;
    }

    public void setOnlineAvgNumb(int onlineAvgNumb) {
        this.onlineAvgNumb = onlineAvgNumb;
    }

    public int getOfflineAvgNumb() {
        return offlineAvgNumb;
    }

    public void setOfflineAvgNumb(int offlineAvgNumb) {
        this.offlineAvgNumb = offlineAvgNumb;
    }

    public float getAvgOnlineRate() {
        return avgOnlineRate;
    }

    public void setAvgOnlineRate(float avgOnlineRate) {
        this.avgOnlineRate = avgOnlineRate;
    }
}
