package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class MonitorProjectMapData extends BaseData {
    private int alarmCount;
    private int alarmNum;
    private int alarmProjectCount;
    private int alarmProjectNum;
    private int areaType;
    private List<MonitorProjectMapData> childList;
    private int deviceNum;
    private int doubleDeviceNum;
    private int illegalNum;
    private int illegalProjectNum;
    private int monitorDeviceNum;
    private String name;
    private int onlineDeviceNum;
    private double pointx;
    private double pointy;
    private String projectId;
    private int projectNum;
    private int singleDeviceNum;
    private int warnNum;

    public int getAlarmCount() {
        return alarmCount;
    }

    public int getAlarmNum() {
        return alarmNum;
    }

    public int getAlarmProjectCount() {
        return alarmProjectCount;
    }

    public int getAlarmProjectNum() {
        return alarmProjectNum;
    }

    public int getAreaType() {
        return areaType;
    }

    public List<MonitorProjectMapData> getChildList() {
        return childList;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public int getDoubleDeviceNum() {
        return doubleDeviceNum;
    }

    public int getIllegalNum() {
        return illegalNum;
    }

    public int getIllegalProjectNum() {
        return illegalProjectNum;
    }

    public int getMonitorDeviceNum() {
        return monitorDeviceNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOnlineDeviceNum() {
        return onlineDeviceNum;
    }

    public double getPointx() {
        return pointx;
    }

    public double getPointy() {
        return pointy;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getProjectNum() {
        return projectNum;
    }

    public int getSingleDeviceNum() {
        return singleDeviceNum;
    }

    public int getWarnNum() {
        return warnNum;
    }
}
