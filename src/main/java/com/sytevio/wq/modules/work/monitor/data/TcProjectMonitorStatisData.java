/*
 * Carries project-level tower crane statistics in two lists: per-device totals and named alarm
 * series. The per-device totals are warning, alarm and violation counts plus maximum load, working
 * hours and hoisting count. When a list field is null, its getter creates an empty ArrayList,
 * stores it and returns it. Callers can therefore iterate or add without null checks, and items
 * added to the returned list stay in this object. The nested AlarmStatisBean getters have no such
 * guard.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.ArrayList;
import java.util.List;

public class TcProjectMonitorStatisData {

    private List<DataStatisBean> dataStatis;
    private List<AlarmStatisBean> alarmStatis;

    /**
     * After setDataStatis(null), the next call here returns a fresh empty list rather than null,
     * and later calls return that same list.
     */
    public List<DataStatisBean> getDataStatis() {
        if (dataStatis == null) {
            dataStatis = new ArrayList<>();
        }
        return dataStatis;
    }

    public void setDataStatis(List<DataStatisBean> dataStatis) {
        this.dataStatis = dataStatis;
    }

    /**
     * The same lazy creation applies to the alarm list, so getAlarmStatis().size() is 0 when
     * nothing was set.
     */
    public List<AlarmStatisBean> getAlarmStatis() {
        if (alarmStatis == null) {
            alarmStatis = new ArrayList<>();
        }
        return alarmStatis;
    }

    public void setAlarmStatis(List<AlarmStatisBean> alarmStatis) {
        this.alarmStatis = alarmStatis;
    }

    /**
     * All numeric fields are primitives defaulting to 0 or 0.0, so a missing value reads as zero
     * and cannot be told apart from a real zero. deviceName can still be null.
     */
    public static class DataStatisBean {

        private int deviceId;
        private String deviceName;
        private int warnNum;
        private int alarmNum;
        private int illegalNum;

        private double maxLoad;
        private double hangCheng;
        private double workHours;
        private int hoisTingNum;

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public int getWarnNum() {
            return warnNum;
        }

        public void setWarnNum(int warnNum) {
            this.warnNum = warnNum;
        }

        public int getAlarmNum() {
            return alarmNum;
        }

        public void setAlarmNum(int alarmNum) {
            this.alarmNum = alarmNum;
        }

        public int getIllegalNum() {
            return illegalNum;
        }

        public void setIllegalNum(int illegalNum) {
            this.illegalNum = illegalNum;
        }

        public double getMaxLoad() {
            return maxLoad;
        }

        public void setMaxLoad(double maxLoad) {
            this.maxLoad = maxLoad;
        }

        public double getHangCheng() {
            return hangCheng;
        }

        public void setHangCheng(double hangCheng) {
            this.hangCheng = hangCheng;
        }

        public double getWorkHours() {
            return workHours;
        }

        public void setWorkHours(double workHours) {
            this.workHours = workHours;
        }

        public int getHoisTingNum() {
            return hoisTingNum;
        }

        public void setHoisTingNum(int hoisTingNum) {
            this.hoisTingNum = hoisTingNum;
        }
    }

    /**
     * Holds a name with two Integer lists, value and valueNew. Both getters return exactly what
     * was set, so they are null until set, and unboxing a null element throws.
     */
    public static class AlarmStatisBean {
        private String name;
        private List<Integer> value;

        private List<Integer> valueNew;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Integer> getValue() {
            return value;
        }

        public void setValue(List<Integer> list) {
            this.value = list;
        }

        public List<Integer> getValueNew() {
            return valueNew;
        }

        public void setValueNew(List<Integer> valueNew) {
            this.valueNew = valueNew;
        }
    }

}
