/*
 * Groups alarm counts into a today section and a fifteen-day section. Each section has three
 * totals and a list of rows carrying the same three counts. The outer getters create an empty
 * section on first access, so callers can chain calls such as getToday().getWarnNum() without a
 * null check. The setters can still store null, and the next getter call replaces it with a fresh
 * empty bean. Counts are plain ints that read 0 until set.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.ArrayList;
import java.util.List;

public class TcAlarmData {

    private TodayBean today;
    private FifteenDaysBean fifteenDays;

    /**
     * Lazily creates and stores an empty TodayBean, so repeated calls return the same instance and
     * changes made through it persist.
     */
    public TodayBean getToday() {
        if (today == null)
            today = new TodayBean();
        return today;
    }

    /**
     * Passing null here does not make getToday return null; the next call creates a new empty
     * TodayBean.
     */
    public void setToday(TodayBean today) {
        this.today = today;
    }

    public FifteenDaysBean getFifteenDays() {
        if (fifteenDays == null)
            fifteenDays = new FifteenDaysBean();
        return fifteenDays;
    }

    public void setFifteenDays(FifteenDaysBean fifteenDays) {
        this.fifteenDays = fifteenDays;
    }

    public static class TodayBean {

        private int warnNum;
        private int alarmNum;
        private int illegalNum;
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

        public int getIllegalNum() {
            return illegalNum;
        }

        public void setIllegalNum(int illegalNum) {
            this.illegalNum = illegalNum;
        }

        /**
         * Unlike FifteenDaysBean.getAlarmList, this getter returns null when no list was set, so
         * callers must check before iterating.
         */
        public List<AlarmListBean> getAlarmList() {
            return alarmList;
        }

        public void setAlarmList(List<AlarmListBean> alarmList) {
            this.alarmList = alarmList;
        }

        public static class AlarmListBean {

            /**
             * time is typed Object, so it accepts any value, while the matching field in
             * AlarmListBeanX is a long. Code reading it has to check the runtime type.
             */
            private Object time;
            private int warnNum;
            private int alarmNum;
            private int illegalNum;

            private String alarmName;

            public Object getTime() {
                return time;
            }

            public void setTime(Object time) {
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

            public int getIllegalNum() {
                return illegalNum;
            }

            public void setIllegalNum(int illegalNum) {
                this.illegalNum = illegalNum;
            }

            public String getAlarmName() {
                return alarmName;
            }

            public void setAlarmName(String alarmName) {
                this.alarmName = alarmName;
            }
        }
    }

    /**
     * Holds the same three counts as TodayBean. Its row type AlarmListBeanX swaps the field types,
     * with alarmName as Object and time as long.
     */
    public static class FifteenDaysBean {

        private int warnNum;
        private int alarmNum;
        private int illegalNum;
        private List<AlarmListBeanX> alarmList;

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

        /**
         * Creates and stores an empty ArrayList on first call, so items added to the returned list
         * are kept and this getter never returns null.
         */
        public List<AlarmListBeanX> getAlarmList() {
            if (alarmList == null)
                alarmList = new ArrayList<>();
            return alarmList;
        }

        public void setAlarmList(List<AlarmListBeanX> alarmList) {
            this.alarmList = alarmList;
        }

        public static class AlarmListBeanX {

            private Object alarmName;
            /**
             * A long that reads 0 when the row never had a time set.
             */
            private long time;
            private int warnNum;
            private int alarmNum;
            private int illegalNum;

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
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

            public int getIllegalNum() {
                return illegalNum;
            }

            public void setIllegalNum(int illegalNum) {
                this.illegalNum = illegalNum;
            }

            public Object getAlarmName() {
                return alarmName;
            }

            public void setAlarmName(Object alarmName) {
                this.alarmName = alarmName;
            }
        }
    }
}
