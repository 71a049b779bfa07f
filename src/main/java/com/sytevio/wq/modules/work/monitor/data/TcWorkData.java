/*
 * Groups crane work figures into a snapshot for today and a fifteen-day block. The fifteen-day
 * block holds totals plus a list of per-entry records. The getFifteenDays getter and
 * FifteenDaysBean.getList create and keep an empty object on first access if nothing was set. A
 * chained call such as getFifteenDays().getList().size() therefore returns 0 instead of throwing.
 * The same measures use different number types across the three nested classes, so copying values
 * between them may need a cast.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.ArrayList;
import java.util.List;

public class TcWorkData {


    private TodayBean today;
    private FifteenDaysBean fifteenDays;

    /**
     * The created TodayBean is stored, so values set on the returned object remain visible through
     * later calls.
     */
    public TodayBean getToday() {
        if (today == null) {
            today = new TodayBean();
        }
        return today;
    }

    public void setToday(TodayBean today) {
        this.today = today;
    }

    /**
     * Lazily creates and keeps an empty FifteenDaysBean, whose totals all read 0 until set.
     */
    public FifteenDaysBean getFifteenDays() {
        if (fifteenDays == null) {
            fifteenDays = new FifteenDaysBean();
        }
        return fifteenDays;
    }

    public void setFifteenDays(FifteenDaysBean fifteenDays) {
        this.fifteenDays = fifteenDays;
    }

    /**
     * All fields are primitives, so an unset value reads as 0. Here hoistingNum is an int and
     * worktime a float.
     */
    public static class TodayBean {

        private float load;
        private int hoistingNum;
        private float worktime;
        private float hangCheng;

        public float getLoad() {
            return load;
        }

        public void setLoad(float load) {
            this.load = load;
        }

        public int getHoistingNum() {
            return hoistingNum;
        }

        public void setHoistingNum(int hoistingNum) {
            this.hoistingNum = hoistingNum;
        }

        public float getWorktime() {
            return worktime;
        }

        public void setWorktime(float worktime) {
            this.worktime = worktime;
        }

        public float getHangCheng() {
            return hangCheng;
        }

        public void setHangCheng(float hangCheng) {
            this.hangCheng = hangCheng;
        }

    }


    /**
     * hoistingNum is a float at this level but an int in TodayBean and ListBean. This level has no
     * hangCheng total; that figure appears only in TodayBean and in each list entry.
     */
    public static class FifteenDaysBean {
        private float load;
        private float hoistingNum;
        private float worktime;
        private List<ListBean> list;

        public float getHoistingNum() {
            return hoistingNum;
        }

        public void setHoistingNum(float hoistingNum) {
            this.hoistingNum = hoistingNum;
        }

        public float getLoad() {
            return load;
        }

        public void setLoad(float load) {
            this.load = load;
        }

        public float getWorktime() {
            return worktime;
        }

        public void setWorktime(float worktime) {
            this.worktime = worktime;
        }

        /**
         * The empty list is created once and stored, so entries added to it belong to this bean.
         */
        public List<ListBean> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * worktime is an int here but a float in TodayBean and FifteenDaysBean. Assigning either
         * of those to it needs an explicit cast that drops the fraction, so 7.5f becomes 7. The
         * long time value is stored as given and not interpreted here.
         */
        public static class ListBean {

            private float load;
            private int hoistingNum;
            private int worktime;
            private float hangCheng;
            private long time;

            public float getLoad() {
                return load;
            }

            public void setLoad(float load) {
                this.load = load;
            }

            public int getHoistingNum() {
                return hoistingNum;
            }

            public void setHoistingNum(int hoistingNum) {
                this.hoistingNum = hoistingNum;
            }

            public int getWorktime() {
                return worktime;
            }

            public void setWorktime(int worktime) {
                this.worktime = worktime;
            }

            public float getHangCheng() {
                return hangCheng;
            }

            public void setHangCheng(float hangCheng) {
                this.hangCheng = hangCheng;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }
        }
    }
}
