package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class TcAlarmDetailData extends BaseData {
    private int alarmName;
    private String alarmStartTime;
    private int alarmType;
    private String driverName;

    public int getAlarmName() {
        return alarmName;
    }

    public String getAlarmStartTime() {
        return alarmStartTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getDriverName() {
        return driverName;
    }
}
