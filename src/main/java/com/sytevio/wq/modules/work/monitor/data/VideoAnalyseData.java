/*
 * Holds one video analysis row with address, date, project name and address, and two online-rate
 * values.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class VideoAnalyseData extends BaseData {
    private String address;
    private String date;
    /**
     * onlineRate is text and onlineVideoRate is a float; the class keeps them apart and never
     * converts one into the other.
     */
    private String onlineRate;
    private float onlineVideoRate;
    private String projectAddress;
    private String projectName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOnlineRate() {
        return onlineRate;
    }

    public void setOnlineRate(String onlineRate) {
        this.onlineRate = onlineRate;
    }

    public float getOnlineVideoRate() {
        return onlineVideoRate;
    }

    public void setOnlineVideoRate(float onlineVideoRate) {
        this.onlineVideoRate = onlineVideoRate;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
