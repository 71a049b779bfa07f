/*
 * Describes one face-recognition record: cage name, company name, device status, a driver name
 * field, sn, supply id and time, all as strings. Each has a plain getter and setter with no
 * parsing or checks. Time and status stay text, so any comparison or formatting is left to the
 * caller.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class DriverFaceData extends BaseData {
    private String cageName;
    private String companyName;
    private String deviceStatus;
    private String faceMonitorDriversName;
    private String sn;
    private String supplyId;
    /**
     * Kept as a string, and nothing here parses it into a date or number.
     */
    private String time;

    public String getCageName() {
        return cageName;
    }

    public void setCageName(String cageName) {
        this.cageName = cageName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getFaceMonitorDriversName() {
        return faceMonitorDriversName;
    }

    public void setFaceMonitorDriversName(String faceMonitorDriversName) {
        this.faceMonitorDriversName = faceMonitorDriversName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
