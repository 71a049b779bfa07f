/*
 * Forms a tree of area or project map nodes: each node carries counters, a name, a map point and
 * an optional projectId, and childList holds nested nodes of the same type. Walking the tree means
 * recursing through getChildList until a node has a null or empty list. All counters are
 * independent ints with no totals computed here, so any sum over children is up to the caller.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class MonitorProjectMapData extends BaseData {
    /**
     * alarmCount and alarmNum are separate fields, as are alarmProjectCount and alarmProjectNum;
     * the class never derives one from the other.
     */
    private int alarmCount;
    private int alarmNum;
    private int alarmProjectCount;
    private int alarmProjectNum;
    private int areaType;
    /**
     * Null unless set, so a leaf node may have either a null or an empty list, and recursion must
     * handle both.
     */
    private List<MonitorProjectMapData> childList;
    private int deviceNum;
    private int doubleDeviceNum;
    private int illegalNum;
    private int illegalProjectNum;
    private int monitorDeviceNum;
    private String name;
    private int onlineDeviceNum;
    /**
     * Coordinates default to 0.0 when absent, so a node with no point cannot be told apart from
     * one at 0.0, 0.0 by value alone.
     */
    private double pointx;
    private double pointy;
    /**
     * A String key, unlike the int counters; it stays null for nodes that were never given a
     * project.
     */
    private String projectId;
    private int projectNum;
    private int singleDeviceNum;
    private int warnNum;

    public int getAlarmCount() {
        return alarmCount;
    }

    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }

    public int getAlarmNum() {
        return alarmNum;
    }

    public void setAlarmNum(int alarmNum) {
        this.alarmNum = alarmNum;
    }

    public int getAlarmProjectCount() {
        return alarmProjectCount;
    }

    public void setAlarmProjectCount(int alarmProjectCount) {
        this.alarmProjectCount = alarmProjectCount;
    }

    public int getAlarmProjectNum() {
        return alarmProjectNum;
    }

    public void setAlarmProjectNum(int alarmProjectNum) {
        this.alarmProjectNum = alarmProjectNum;
    }

    public int getAreaType() {
        return areaType;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    /**
     * Returns the stored list itself, so edits through the returned list change this node's
     * children.
     */
    public List<MonitorProjectMapData> getChildList() {
        return childList;
    }

    public void setChildList(List<MonitorProjectMapData> childList) {
        this.childList = childList;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public int getDoubleDeviceNum() {
        return doubleDeviceNum;
    }

    public void setDoubleDeviceNum(int doubleDeviceNum) {
        this.doubleDeviceNum = doubleDeviceNum;
    }

    public int getIllegalNum() {
        return illegalNum;
    }

    public void setIllegalNum(int illegalNum) {
        this.illegalNum = illegalNum;
    }

    public int getIllegalProjectNum() {
        return illegalProjectNum;
    }

    public void setIllegalProjectNum(int illegalProjectNum) {
        this.illegalProjectNum = illegalProjectNum;
    }

    public int getMonitorDeviceNum() {
        return monitorDeviceNum;
    }

    public void setMonitorDeviceNum(int monitorDeviceNum) {
        this.monitorDeviceNum = monitorDeviceNum;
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

    public void setOnlineDeviceNum(int onlineDeviceNum) {
        this.onlineDeviceNum = onlineDeviceNum;
    }

    public double getPointx() {
        return pointx;
    }

    public void setPointx(double pointx) {
        this.pointx = pointx;
    }

    public double getPointy() {
        return pointy;
    }

    public void setPointy(double pointy) {
        this.pointy = pointy;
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

    public void setProjectNum(int projectNum) {
        this.projectNum = projectNum;
    }

    public int getSingleDeviceNum() {
        return singleDeviceNum;
    }

    public void setSingleDeviceNum(int singleDeviceNum) {
        this.singleDeviceNum = singleDeviceNum;
    }

    public int getWarnNum() {
        return warnNum;
    }

    public void setWarnNum(int warnNum) {
        this.warnNum = warnNum;
    }
}
