/*
 * Holds one record as a mutable bean: a top-level timestamp, one AlarmDataBean of summary figures
 * and a list of AvgDataBean rows. Every getter returns exactly what its setter stored, with no
 * validation, conversion or computation. Primitive fields read 0 until set. Object fields stay
 * null until set, including both lists and the nested alarm bean, so readers must check them
 * before use.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

public class TCRecordData extends BaseData {

    /**
     * Stored as a raw long with no unit applied here; it reads 0 until setUpdateTime is called.
     */
    private long updateTime;
    /**
     * Null until set, because getAlarmData does not create a default instance, unlike the lazy
     * getters in TcAlarmData.
     */
    private AlarmDataBean alarmData;
    private List<AvgDataBean> avgData;

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public AlarmDataBean getAlarmData() {
        return alarmData;
    }

    public void setAlarmData(AlarmDataBean alarmData) {
        this.alarmData = alarmData;
    }

    public List<AvgDataBean> getAvgData() {
        return avgData;
    }

    /**
     * The list reference is stored as passed, so later changes the caller makes to that list show
     * through getAvgData.
     */
    public void setAvgData(List<AvgDataBean> avgData) {
        this.avgData = avgData;
    }

    /**
     * Summary bean that mixes numbers with text. The String fields range, radius, maxwindspeed,
     * percent and weight keep the text exactly as set and are never parsed into numbers here.
     */
    public static class AlarmDataBean {

        private float maxpercent;
        private int alarmcount;
        private int avgAlarmcount;
        private float avgWorktime;
        /**
         * Boxed Float rather than float, so getWorktime returns null when no value was set, while
         * the primitive fields beside it read 0. Unboxing a null return into a float throws
         * NullPointerException.
         */
        private Float worktime;
        private int overweightcount;
        private int limitareacount;
        private int limitlocationcount;
        /**
         * windcount and anglecount are float while the other count fields are int, so fractional
         * values survive here.
         */
        private float windcount;
        private float anglecount;
        private int knockcount;
        private float maxweight;
        private String range;
        private String radius;
        private String maxwindspeed;
        private String percent;
        private String weight;

        /**
         * Both lists hold MonitorRecordTimeData entries and start null, and their setters keep the
         * caller's list reference.
         */
        private List<MonitorRecordTimeData> percentList;
        private List<MonitorRecordTimeData> weightList;

        public float getMaxpercent() {
            return maxpercent;
        }

        public void setMaxpercent(float maxpercent) {
            this.maxpercent = maxpercent;
        }

        public int getAlarmcount() {
            return alarmcount;
        }

        public void setAlarmcount(int alarmcount) {
            this.alarmcount = alarmcount;
        }

        public int getOverweightcount() {
            return overweightcount;
        }

        public void setOverweightcount(int overweightcount) {
            this.overweightcount = overweightcount;
        }

        public int getLimitareacount() {
            return limitareacount;
        }

        public void setLimitareacount(int limitareacount) {
            this.limitareacount = limitareacount;
        }

        public int getLimitlocationcount() {
            return limitlocationcount;
        }

        public void setLimitlocationcount(int limitlocationcount) {
            this.limitlocationcount = limitlocationcount;
        }

        public float getWindcount() {
            return windcount;
        }

        public void setWindcount(float windcount) {
            this.windcount = windcount;
        }

        public float getAnglecount() {
            return anglecount;
        }

        public void setAnglecount(float anglecount) {
            this.anglecount = anglecount;
        }

        public int getKnockcount() {
            return knockcount;
        }

        public void setKnockcount(int knockcount) {
            this.knockcount = knockcount;
        }

        public float getMaxweight() {
            return maxweight;
        }

        public void setMaxweight(float maxweight) {
            this.maxweight = maxweight;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public String getRadius() {
            return radius;
        }

        public void setRadius(String radius) {
            this.radius = radius;
        }

        public String getMaxwindspeed() {
            return maxwindspeed;
        }

        public void setMaxwindspeed(String maxwindspeed) {
            this.maxwindspeed = maxwindspeed;
        }

        public Float getWorktime() {
            return worktime;
        }

        public void setWorktime(Float worktime) {
            this.worktime = worktime;
        }

        public int getAvgAlarmcount() {
            return avgAlarmcount;
        }

        public void setAvgAlarmcount(int avgAlarmcount) {
            this.avgAlarmcount = avgAlarmcount;
        }

        public float getAvgWorktime() {
            return avgWorktime;
        }

        public void setAvgWorktime(float avgWorktime) {
            this.avgWorktime = avgWorktime;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public List<MonitorRecordTimeData> getPercentList() {
            return percentList;
        }

        public void setPercentList(List<MonitorRecordTimeData> percentList) {
            this.percentList = percentList;
        }

        public List<MonitorRecordTimeData> getWeightList() {
            return weightList;
        }

        public void setWeightList(List<MonitorRecordTimeData> weightList) {
            this.weightList = weightList;
        }

    }

    /**
     * One row of the avgData list. Each row carries its own referId and deviceName, so rows for
     * different devices can sit in the same list.
     */
    public static class AvgDataBean {

        /**
         * avgAlarmcount is float here but int in AlarmDataBean, so only this row type keeps a
         * fractional value under that name.
         */
        private float avgAlarmcount;
        private float avgWorktime;
        private String referId;
        private String deviceName;
        private float maxweight;

        /**
         * Time is kept as a String here, unlike the long updateTime of the outer class, so date
         * arithmetic needs parsing first.
         */
        private String time;

        public float getMaxweight() {
            return maxweight;
        }

        public void setMaxweight(float maxweight) {
            this.maxweight = maxweight;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public float getAvgAlarmcount() {
            return avgAlarmcount;
        }

        public void setAvgAlarmcount(float avgAlarmcount) {
            this.avgAlarmcount = avgAlarmcount;
        }

        public float getAvgWorktime() {
            return avgWorktime;
        }

        public void setAvgWorktime(float avgWorktime) {
            this.avgWorktime = avgWorktime;
        }

        public String getReferId() {
            return referId;
        }

        public void setReferId(String referId) {
            this.referId = referId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }
    }
}
