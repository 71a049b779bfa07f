/*
 * Describes one project in video statistics: where it is, as province, city and district strings,
 * its id and name, a monitor count and a monitor online rate. Values only pass through the getters
 * and setters, and nothing here derives the rate from the count or checks the two against each
 * other.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class VideoProjectData extends BaseData {
    private String city;
    private String district;
    private int monitorNum;
    /**
     * Stored as given with no range set here, so whether it is a fraction or a percentage rests
     * with whoever fills it.
     */
    private float monitorOnlineRate;
    private String projectId;
    private String projectName;
    private String province;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getMonitorNum() {
        return monitorNum;
    }

    public void setMonitorNum(int monitorNum) {
        this.monitorNum = monitorNum;
    }

    public float getMonitorOnlineRate() {
        return monitorOnlineRate;
    }

    public void setMonitorOnlineRate(float monitorOnlineRate) {
        this.monitorOnlineRate = monitorOnlineRate;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
