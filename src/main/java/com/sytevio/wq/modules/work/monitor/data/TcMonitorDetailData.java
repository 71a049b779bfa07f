/*
 * Carries one device's current readings and its list of alarm entries. It also defines an enum
 * that maps the integers 0, 1 and 2 to constants with a text label. The beans only store what
 * their setters receive. The enum's getVauleOf is the one piece of logic: it turns an int into a
 * constant by scanning the constants. Nothing here links any bean field to that enum, so callers
 * decide which ints they decode with it.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

public class TcMonitorDetailData extends BaseData {

    /**
     * A String here, while TcDeviceDetailData holds deviceId as an int.
     */
    private String deviceId;
    private LiveDataBean liveData;
    /**
     * Null until set, because the getter does not create an empty list.
     */
    private List<AlarmDetailDataBean> alarmDetailData;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public LiveDataBean getLiveData() {
        return liveData;
    }

    public void setLiveData(LiveDataBean liveData) {
        this.liveData = liveData;
    }

    public List<AlarmDetailDataBean> getAlarmDetailData() {
        return alarmDetailData;
    }

    public void setAlarmDetailData(List<AlarmDetailDataBean> alarmDetailData) {
        this.alarmDetailData = alarmDetailData;
    }


    public static class LiveDataBean {

        /**
         * These status fields are ints that read 0 until set. getVauleOf maps 0 to NORMAL, so an
         * unset field decoded that way comes out as NORMAL.
         */
        private int loadStatus;
        private int status;
        private int limitlocationStatus;
        private int limitareaStatus;
        private int knockStatus;
        private int windspeedStatus;
        private int angleStatus;

        private int alarm2;
        private int alarm1;
        private int alarm0;
        private String workerId;
        private String workName;
        private String deviceName;
        /**
         * A long with no unit applied here that reads 0 until set.
         */
        private long opentime;
        /**
         * A double, so fractional values are kept. The laod accessors use this exact name.
         */
        private double laod;

        public String getWorkerId() {
            return workerId;
        }

        public void setWorkerId(String workerId) {
            this.workerId = workerId;
        }

        public int getLoadStatus() {
            return loadStatus;
        }

        public void setLoadStatus(int loadStatus) {
            this.loadStatus = loadStatus;
        }

        public int getLimitlocationStatus() {
            return limitlocationStatus;
        }

        public void setLimitlocationStatus(int limitlocationStatus) {
            this.limitlocationStatus = limitlocationStatus;
        }

        public int getAngleStatus() {
            return angleStatus;
        }

        public void setAngleStatus(int angleStatus) {
            this.angleStatus = angleStatus;
        }

        public int getAlarm2() {
            return alarm2;
        }

        public void setAlarm2(int alarm2) {
            this.alarm2 = alarm2;
        }

        public int getAlarm1() {
            return alarm1;
        }

        public void setAlarm1(int alarm1) {
            this.alarm1 = alarm1;
        }

        public String getWorkName() {
            return workName;
        }

        public void setWorkName(String workName) {
            this.workName = workName;
        }

        public int getWindspeedStatus() {
            return windspeedStatus;
        }

        public void setWindspeedStatus(int windspeedStatus) {
            this.windspeedStatus = windspeedStatus;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public long getOpentime() {
            return opentime;
        }

        public void setOpentime(long opentime) {
            this.opentime = opentime;
        }

        public int getKnockStatus() {
            return knockStatus;
        }

        public void setKnockStatus(int knockStatus) {
            this.knockStatus = knockStatus;
        }

        public double getLaod() {
            return laod;
        }

        public void setLaod(double laod) {
            this.laod = laod;
        }

        public int getLimitareaStatus() {
            return limitareaStatus;
        }

        public void setLimitareaStatus(int limitareaStatus) {
            this.limitareaStatus = limitareaStatus;
        }

        public int getAlarm0() {
            return alarm0;
        }

        public void setAlarm0(int alarm0) {
            this.alarm0 = alarm0;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public static class AlarmDetailDataBean {

        private String belong;
        private String alarmKeyInt;
        private String alarmValue;
        /**
         * referId is typed Object, so it holds whatever was set and readers must check its runtime
         * type.
         */
        private Object referId;
        private long startTime;
        private int status;

        public String getBelong() {
            return belong;
        }

        public void setBelong(String belong) {
            this.belong = belong;
        }

        public String getAlarmValue() {
            return alarmValue;
        }

        public void setAlarmValue(String alarmValue) {
            this.alarmValue = alarmValue;
        }

        public Object getReferId() {
            return referId;
        }

        public void setReferId(Object referId) {
            this.referId = referId;
        }

        public String getAlarmKeyInt() {
            return alarmKeyInt;
        }

        public void setAlarmKeyInt(String alarmKeyInt) {
            this.alarmKeyInt = alarmKeyInt;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }


    public enum TCDeviceStateEnum {

        /**
         * The values 0, 1 and 2 must stay unique, because getVauleOf returns the first constant in
         * declaration order whose value matches.
         */
        NORMAL(0, "正常"), WARN(1, "预警"), ALARM(2, "报警"),;
        private int value;
        /**
         * Holds the label text passed to the constructor; strName() returns it unchanged.
         */
        private String strName;

        TCDeviceStateEnum(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return this.value;
        }

        /**
         * Scans values() in declaration order and returns the first match, so getVauleOf(1)
         * returns WARN. Any int without a constant, such as 3 or -1, returns null, so callers must
         * check before calling value() or strName() on the result.
         */
        public static TCDeviceStateEnum getVauleOf(int i) {
            for (TCDeviceStateEnum tcdse : TCDeviceStateEnum.values()) {
                if (tcdse.value() == i)
                    return tcdse;
            }
            return null;
        }
    }

}
