/*
 * Holds video panel figures: a platform type code, an opened-project count, an online video count,
 * a current online rate and a list of WeekOnlineTrendBean points, each pairing a date string with
 * an online rate. All values pass through plain accessors without checks, and the one-argument
 * constructor sets the inherited permission flag.
 */
package cn.dorbetec.monitor.data;

import com.sytevio.wq.data.BasePanelData;

import java.util.List;

public class VideoPanelData extends BasePanelData {

    /**
     * 使用平台
     */
    private int platformType;
    /**
     * 已开通项目
     */
    private int onlineProjectNum;
    /**
     * 在线视频
     */
    private int currentOnlineVideoNum;
    /**
     * 当前在线率
     */
    private float currentOnlineRate;
    private List<WeekOnlineTrendBean> weekOnlineTrend;

    public VideoPanelData() {}

    /**
     * Only the inherited permission flag is set; all counts and rates start at 0 and the trend
     * list at null.
     */
    public VideoPanelData(boolean permission) {
        this.setPermission(permission);
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getOnlineProjectNum() {
        return onlineProjectNum;
    }

    public void setOnlineProjectNum(int onlineProjectNum) {
        this.onlineProjectNum = onlineProjectNum;
    }

    public int getCurrentOnlineVideoNum() {
        return currentOnlineVideoNum;
    }

    public void setCurrentOnlineVideoNum(int currentOnlineVideoNum) {
        this.currentOnlineVideoNum = currentOnlineVideoNum;
    }

    public float getCurrentOnlineRate() {
        return currentOnlineRate;
    }

    public void setCurrentOnlineRate(float currentOnlineRate) {
        this.currentOnlineRate = currentOnlineRate;
    }

    /**
     * Unlike getCurves in TowerPanelData, nothing is created on read: this returns null until
     * setWeekOnlineTrend is called.
     */
    public List<WeekOnlineTrendBean> getWeekOnlineTrend() {
        return weekOnlineTrend;
    }

    public void setWeekOnlineTrend(List<WeekOnlineTrendBean> weekOnlineTrend) {
        this.weekOnlineTrend = weekOnlineTrend;
    }

    /**
     * One trend point; reportDate is stored as given, without parsing or checking.
     */
    public static class WeekOnlineTrendBean {

        private float onlineRate;
        private String reportDate;

        public float getOnlineRate() {
            return onlineRate;
        }

        public void setOnlineRate(float onlineRate) {
            this.onlineRate = onlineRate;
        }

        public String getReportDate() {
            return reportDate;
        }

        public void setReportDate(String reportDate) {
            this.reportDate = reportDate;
        }

    }
}
