/*
 * Holds one device's work statistics as plain values: the device name, sumLoad and workHours as
 * doubles, and manned and workNum as ints. Getters and setters pass values straight through with
 * no checks, so the numbers are 0 and the name null until set.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class DeviceWorkStatisticalData {
    private String deviceName;
    private double sumLoad;
    private int manned;
    private double workHours;
    private int workNum;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public double getSumLoad() {
        return sumLoad;
    }

    public void setSumLoad(double sumLoad) {
        this.sumLoad = sumLoad;
    }

    public int getManned() {
        return manned;
    }

    public void setManned(int manned) {
        this.manned = manned;
    }

    public double getWorkHours() {
        return workHours;
    }

    public void setWorkHours(double workHours) {
        this.workHours = workHours;
    }

    public int getWorkNum() {
        return workNum;
    }

    public void setWorkNum(int workNum) {
        this.workNum = workNum;
    }
}
