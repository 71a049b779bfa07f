/*
 * Holds a lift record summary: an AnalyzeDataBean of counts and maxima, and a list of
 * DailyDataBean entries, each with a time string, per-day maxima and an alarm count. Like
 * LiftRecordAllData, it extends BaseData and adds only plain accessors. Both fields stay null
 * until their setters run.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

/**
 * 升降机记录数据
 */

public class LiftRecordData extends BaseData {

    private AnalyzeDataBean analyzeData;
    /**
     * Stored as given with no copy or lazy default, so getDailyData returns null when never set.
     */
    private List<DailyDataBean> dailyData;

    public AnalyzeDataBean getAnalyzeData() {
        return analyzeData;
    }

    public void setAnalyzeData(AnalyzeDataBean analyzeData) {
        this.analyzeData = analyzeData;
    }

    public List<DailyDataBean> getDailyData() {
        return dailyData;
    }

    public void setDailyData(List<DailyDataBean> dailyData) {
        this.dailyData = dailyData;
    }

    /**
     * Differs from LiftRecordAllData.AnalyzeDataBean: here sigleMannedMax is an int, sigleLoadMax
     * and alarmcount are floats, and dailyAvgManned is a String.
     */
    public static class AnalyzeDataBean {

        private String dailyAvgManned;
        private String angle;
        private float anglecount;
        private String dailyAvgAlarm;
        private float limitlocationcount;
        private float overweightcount;
        private float peoplecount;
        /**
         * An int, so it reads 0 when the source never set it.
         */
        private int sigleMannedMax;

        public int getSigleMannedMax() {
            return sigleMannedMax;
        }

        public void setSigleMannedMax(int sigleMannedMax) {
            this.sigleMannedMax = sigleMannedMax;
        }

        public float getSigleLoadMax() {
            return sigleLoadMax;
        }

        public void setSigleLoadMax(float sigleLoadMax) {
            this.sigleLoadMax = sigleLoadMax;
        }

        /**
         * Declared after some accessors but still ordinary instance fields, since Java allows
         * fields anywhere in the class body.
         */
        private float sigleLoadMax;
        private float alarmcount;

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

        public float getAlarmcount() {
            return alarmcount;
        }

        public void setAlarmcount(float alarmcount) {
            this.alarmcount = alarmcount;
        }

        public String getDailyAvgAlarm() {
            return dailyAvgAlarm;
        }

        public void setDailyAvgAlarm(String dailyAvgAlarm) {
            this.dailyAvgAlarm = dailyAvgAlarm;
        }

        public float getLimitlocationcount() {
            return limitlocationcount;
        }

        public void setLimitlocationcount(float limitlocationcount) {
            this.limitlocationcount = limitlocationcount;
        }


        public String getDailyAvgManned() {
            return dailyAvgManned;
        }

        public void setDailyAvgManned(String dailyAvgManned) {
            this.dailyAvgManned = dailyAvgManned;
        }
    }

    /**
     * One entry of dailyData; every numeric field is a float, so a whole value such as an
     * alarmCount of 3 comes back as 3.0f.
     */
    public static class DailyDataBean {

        private float maxPeople;
        private float maxWeight;
        /**
         * Kept as an unparsed string; no trimming happens here, unlike the time getters in
         * LiftWorkDetailData.
         */
        private String time;
        private float alarmCount;

        public float getAlarmCount() {
            return alarmCount;
        }

        public void setAlarmCount(float alarmCount) {
            this.alarmCount = alarmCount;
        }

        public float getMaxPeople() {
            return maxPeople;
        }

        public void setMaxPeople(float maxPeople) {
            this.maxPeople = maxPeople;
        }

        public float getMaxWeight() {
            return maxWeight;
        }

        public void setMaxWeight(float maxWeight) {
            this.maxWeight = maxWeight;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
