/*
 * Holds warnNum and alarmNum totals plus a list of per-position entries, each with its own warning
 * and alarm counts, following the sample in the class comment. The totals are not computed from
 * the list, so the two can disagree if set separately.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.ArrayList;
import java.util.List;

public class LiftDeviceWarnTodayData {

    /**
     * warnNum : 0
     * alarmNum : 0
     * alarmList : [{"position":"A楼","warnNum":0,"alarmNum":0}]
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
     * Never returns null: a missing list is replaced by a new empty ArrayList stored in the field,
     * so a later add through the returned list is kept. After setAlarmList(null), the next call
     * again yields a fresh empty list.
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
         * position : A楼
         * warnNum : 0
         * alarmNum : 0
         */

        private String position;
        private int warnNum;
        private int alarmNum;

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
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
