/*
 * Carries the online-trend panel returned by getCompanyPowerBoxPanel and getProjectPowerBoxPanel:
 * summary counts, the current online rate and one point per report date. It extends BasePanelData
 * to reuse its permission flag.
 */
package cn.dorbetec.hydropower.data;

import com.sytevio.wq.data.BasePanelData;

import java.util.List;

/**
 * 配电柜面板数据
 *
 */

public class PowerBoxPanelData extends BasePanelData {


    private int projectCount;

    private int currentMonitorDeviceNum;
    private float currentOnlineRate;

    private List<ListBean> list;

    public PowerBoxPanelData (){

    }

    /**
     * Passes the flag to the inherited setPermission; the numeric fields keep their zero defaults
     * and list stays null.
     */
    public PowerBoxPanelData (boolean isPermission) {
        setPermission(isPermission);
    }

    public int getProjectCount() {
        return projectCount;
    }

    public void setProjectCount(int projectCount) {
        this.projectCount = projectCount;
    }

    public int getCurrentMonitorDeviceNum() {
        return currentMonitorDeviceNum;
    }

    public void setCurrentMonitorDeviceNum(int currentMonitorDeviceNum) {
        this.currentMonitorDeviceNum = currentMonitorDeviceNum;
    }

    public float getCurrentOnlineRate() {
        return currentOnlineRate;
    }

    public void setCurrentOnlineRate(float currentOnlineRate) {
        this.currentOnlineRate = currentOnlineRate;
    }

    /**
     * Can return null; unlike the lazy getters elsewhere, no empty list is created.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it needs no enclosing PowerBoxPanelData, unlike the inner classes of
     * PowerBoxData.
     */
    public static class ListBean {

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
