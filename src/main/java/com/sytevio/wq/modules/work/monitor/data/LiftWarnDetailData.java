/*
 * Holds one lift alarm entry as four text fields: alarm type, alarm value, device time and driver
 * name, each with a getter and setter. All values stay as strings, and the class does no parsing
 * or validation of the time or value.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class LiftWarnDetailData extends BaseData {
    private String alarmType;
    private String alarmValue;
    private String deviceTime;
    private String driverName;

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmValue() {
        return alarmValue;
    }

    public void setAlarmValue(String alarmValue) {
        this.alarmValue = alarmValue;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }
}
