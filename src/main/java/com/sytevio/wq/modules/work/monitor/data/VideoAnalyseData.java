package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class VideoAnalyseData extends BaseData {
    private String address;
    private String date;
    private String onlineRate;
    private float onlineVideoRate;
    private String projectAddress;
    private String projectName;

    public String getAddress() {
        return address;
    }

    public String getDate() {
        return date;
    }

    public String getOnlineRate() {
        return onlineRate;
    }

    public float getOnlineVideoRate() {
        return onlineVideoRate;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public String getProjectName() {
        return projectName;
    }
}
