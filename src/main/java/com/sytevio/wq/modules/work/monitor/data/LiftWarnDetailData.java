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

    public String getAlarmValue() {
        return alarmValue;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public String getDriverName() {
        return driverName;
    }
}
