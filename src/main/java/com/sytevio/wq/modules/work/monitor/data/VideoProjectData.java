package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class VideoProjectData extends BaseData {
    private String city;
    private String district;
    private int monitorNum;
    private float monitorOnlineRate;
    private String projectId;
    private String projectName;
    private String province;

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public int getMonitorNum() {
        return monitorNum;
    }

    public float getMonitorOnlineRate() {
        return monitorOnlineRate;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProvince() {
        return province;
    }
}
