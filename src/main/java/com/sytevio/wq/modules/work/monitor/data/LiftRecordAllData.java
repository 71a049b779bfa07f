/*
 * Holds a lift summary made of an AnalyzeDataBean with overall counts and maxima, an update
 * timestamp, and two lists of per-device beans that carry a device id and name. It extends
 * BaseData, whose members are not shown here, and adds only plain getters and setters. Neither
 * list is created by default, so getDailyAvgAlarm and getDailyAvgManned return null until set.
 * Both lists are stored as passed in, so later changes the caller makes to its list show up here.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

public class LiftRecordAllData extends BaseData {

    /**
     * Raw long stored as given, with no unit conversion here.
     */
    private long updateTime;
    private AnalyzeDataBean analyzeData;
    /**
     * May be null; the getter has no lazy default, unlike LiftWorkFifteenData.getWorkList.
     */
    private List<DailyAvgAlarmBean> dailyAvgAlarm;
    private List<DailyAvgMannedBean> dailyAvgManned;

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public AnalyzeDataBean getAnalyzeData() {
        return analyzeData;
    }

    public void setAnalyzeData(AnalyzeDataBean analyzeData) {
        this.analyzeData = analyzeData;
    }

    public List<DailyAvgAlarmBean> getDailyAvgAlarm() {
        return dailyAvgAlarm;
    }

    public void setDailyAvgAlarm(List<DailyAvgAlarmBean> dailyAvgAlarm) {
        this.dailyAvgAlarm = dailyAvgAlarm;
    }

    public List<DailyAvgMannedBean> getDailyAvgManned() {
        return dailyAvgManned;
    }

    public void setDailyAvgManned(List<DailyAvgMannedBean> dailyAvgManned) {
        this.dailyAvgManned = dailyAvgManned;
    }

    /**
     * A separate class from LiftRecordData.AnalyzeDataBean despite the shared name and field
     * names. Several types differ: sigleLoadMax and alarmcount are Strings here but floats there,
     * and dailyAvgManned is an int here but a String there. Values cannot be copied across without
     * conversion.
     */
    public static class AnalyzeDataBean {

        private String sigleLoadMax;
        private float overweightcount;
        private String angle;
        private String alarmcount;
        private String sigleMannedMax;
        /**
         * An int here, while DailyAvgAlarmBean and DailyAvgMannedBean hold dailyAvgManned as a
         * float.
         */
        private int dailyAvgManned;
        private float  anglecount;
        private float  limitlocationcount;
        private float  peoplecount;
        /**
         * A String here, while the per-device beans hold dailyAvgAlarm as a float.
         */
        private String dailyAvgAlarm;


        public String getAlarmcount() {
            return alarmcount;
        }

        public void setAlarmcount(String alarmcount) {
            this.alarmcount = alarmcount;
        }

        public String getAngle() {
            return angle;
        }

        public void setAngle(String angle) {
            this.angle = angle;
        }

        public float getAnglecount() {
            return anglecount;
        }

        public void setAnglecount(float anglecount) {
            this.anglecount = anglecount;
        }

        public String getDailyAvgAlarm() {
            return dailyAvgAlarm;
        }

        public void setDailyAvgAlarm(String dailyAvgAlarm) {
            this.dailyAvgAlarm = dailyAvgAlarm;
        }

        public int getDailyAvgManned() {
            return dailyAvgManned;
        }

        public void setDailyAvgManned(int dailyAvgManned) {
            this.dailyAvgManned = dailyAvgManned;
        }

        public float getLimitlocationcount() {
            return limitlocationcount;
        }

        public void setLimitlocationcount(float limitlocationcount) {
            this.limitlocationcount = limitlocationcount;
        }

        public float getOverweightcount() {
            return overweightcount;
        }

        public void setOverweightcount(float overweightcount) {
            this.overweightcount = overweightcount;
        }

        public float getPeoplecount() {
            return peoplecount;
        }

        public void setPeoplecount(float peoplecount) {
            this.peoplecount = peoplecount;
        }

        public String getSigleLoadMax() {
            return sigleLoadMax;
        }

        public void setSigleLoadMax(String sigleLoadMax) {
            this.sigleLoadMax = sigleLoadMax;
        }

        public String getSigleMannedMax() {
            return sigleMannedMax;
        }

        public void setSigleMannedMax(String sigleMannedMax) {
            this.sigleMannedMax = sigleMannedMax;
        }
    }

    /**
     * One per-device entry with an id, a name and both daily averages; deviceId is a String here,
     * not the int used in LiftRealTimeData.RealDataBean.
     */
    public static class DailyAvgAlarmBean {

        private String deviceId;
        private float dailyAvgManned;
        private String deviceName;
        private float dailyAvgAlarm;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public float getDailyAvgAlarm() {
            return dailyAvgAlarm;
        }

        public void setDailyAvgAlarm(float dailyAvgAlarm) {
            this.dailyAvgAlarm = dailyAvgAlarm;
        }

        public float getDailyAvgManned() {
            return dailyAvgManned;
        }

        public void setDailyAvgManned(float dailyAvgManned) {
            this.dailyAvgManned = dailyAvgManned;
        }
    }

    /**
     * Has the same four fields and types as DailyAvgAlarmBean but is a distinct class, so
     * instances of one cannot be placed in the other's list.
     */
    public static class DailyAvgMannedBean {

        private String deviceId;
        private float dailyAvgManned;
        private String deviceName;
        private float dailyAvgAlarm;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public float getDailyAvgAlarm() {
            return dailyAvgAlarm;
        }

        public void setDailyAvgAlarm(float dailyAvgAlarm) {
            this.dailyAvgAlarm = dailyAvgAlarm;
        }

        public float getDailyAvgManned() {
            return dailyAvgManned;
        }

        public void setDailyAvgManned(float dailyAvgManned) {
            this.dailyAvgManned = dailyAvgManned;
        }
    }
}
