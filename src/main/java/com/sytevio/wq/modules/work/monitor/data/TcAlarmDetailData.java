/*
 * Holds one alarm detail entry as two int codes, a start time string and a driver name. The class
 * attaches no meaning to the codes.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class TcAlarmDetailData extends BaseData {
    /**
     * Held as an int even though it is named as a name; the class stores whatever code it is
     * given.
     */
    private int alarmName;
    private String alarmStartTime;
    private int alarmType;
    private String driverName;

    public int getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(int alarmName) {
        this.alarmName = alarmName;
    }

    public String getAlarmStartTime() {
        return alarmStartTime;
    }

    public void setAlarmStartTime(String alarmStartTime) {
        this.alarmStartTime = alarmStartTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }
}
