/*
 * Holds overall warnNum and alarmNum totals plus a list of time-labelled entries, each with its
 * own warnNum and alarmNum, shaped after the sample in the class comment. The totals are stored
 * apart from the entries, and nothing here sums the list into them.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 升降机15分钟报警统计
 */

public class LiftDeviceWarnFiftenData {

    /**
     * warnNum : 0
     * alarmNum : 0
     * alarmList : [{"time":"string","warnNum":0,"alarmNum":0}]
     */

    private int warnNum;
    private int alarmNum;
    private List<AlarmListBean> alarmList;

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

    /**
     * When no list was set, or null was set, this creates an empty ArrayList and stores it in the
     * field. Callers therefore never get null, and items they add to the returned list stay in
     * this object.
     */
    public List<AlarmListBean> getAlarmList() {
        if (alarmList == null) {
            alarmList = new ArrayList<>();
        }
        return alarmList;
    }

    public void setAlarmList(List<AlarmListBean> alarmList) {
        this.alarmList = alarmList;
    }

    public static class AlarmListBean {
        /**
         * time : string
         * warnNum : 0
         * alarmNum : 0
         */

        private String time;
        private int warnNum;
        private int alarmNum;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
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
    }
}
