/*
 * Carries one totalDate summary labelled with a year string, plus a stageData list of rows
 * labelled with day strings. Each part is a static nested bean with hand-written accessors.
 * TotalDateBean mixes *avg values with int *count fields, while StageDataBean holds only *avg
 * values and a day. Primitive fields read as 0 when never set, so a missing value cannot be told
 * apart from a real zero.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

public class EnvRecordData extends BaseData {

    /**
     * Null until setTotalDate runs, so readers of the totals must check it.
     */
    private TotalDateBean totalDate;
    /**
     * Rows keep the order of the list that was given; this class neither sorts them nor removes
     * duplicate days.
     */
    private List<StageDataBean> stageData;

    /**
     * tspavg is an int here, while the other *avg fields in this bean are floats; noisecount,
     * dustcount, tempcount and alarmcount are ints.
     */
    public static class TotalDateBean {
        private float pmTenavg;
        private float pmTwoPointFiveavg;
        private float windspeedavg;
        private int tspavg;
        private float alarmavg;
        /**
         * year is text, so any numeric comparison needs the caller to parse it first.
         */
        private String year;
        private int noisecount;
        private int dustcount;
        private int tempcount;
        private float noiseavg;
        private float tempavg;
        private int alarmcount;

        public float getPmTenavg() {
            return pmTenavg;
        }

        public void setPmTenavg(float pmTenavg) {
            this.pmTenavg = pmTenavg;
        }

        public float getPmTwoPointFiveavg() {
            return pmTwoPointFiveavg;
        }

        public void setPmTwoPointFiveavg(float pmTwoPointFiveavg) {
            this.pmTwoPointFiveavg = pmTwoPointFiveavg;
        }

        public float getWindspeedavg() {
            return windspeedavg;
        }

        public void setWindspeedavg(float windspeedavg) {
            this.windspeedavg = windspeedavg;
        }

        public int getTspavg() {
            return tspavg;
        }

        public void setTspavg(int tspavg) {
            this.tspavg = tspavg;
        }

        public float getAlarmavg() {
            return alarmavg;
        }

        public void setAlarmavg(float alarmavg) {
            this.alarmavg = alarmavg;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public int getNoisecount() {
            return noisecount;
        }

        public void setNoisecount(int noisecount) {
            this.noisecount = noisecount;
        }

        public int getDustcount() {
            return dustcount;
        }

        public void setDustcount(int dustcount) {
            this.dustcount = dustcount;
        }

        /**
         * Accessor order differs from field order; for example, getAlarmcount reads alarmcount,
         * which is declared last.
         */
        public int getAlarmcount() {
            return alarmcount;
        }

        public void setAlarmcount(int alarmcount) {
            this.alarmcount = alarmcount;
        }

        public int getTempcount() {
            return tempcount;
        }

        public void setTempcount(int tempcount) {
            this.tempcount = tempcount;
        }

        public float getNoiseavg() {
            return noiseavg;
        }

        public void setNoiseavg(float noiseavg) {
            this.noiseavg = noiseavg;
        }

        public float getTempavg() {
            return tempavg;
        }

        public void setTempavg(float tempavg) {
            this.tempavg = tempavg;
        }
    }

    /**
     * Unlike TotalDateBean, alarmavg, pmTenavg, pmTwoPointFiveavg and tspavg are ints here, so
     * their getters return int. windspeedavg, noiseavg and tempavg stay floats, and there are no
     * count fields.
     */
    public static class StageDataBean {
        private int alarmavg;
        private int pmTenavg;
        private int pmTwoPointFiveavg;
        private float windspeedavg;
        private int tspavg;
        private float noiseavg;
        /**
         * Each row carries its own day label, which is null if unset.
         */
        private String day;
        private float tempavg;

        public int getPmTwoPointFiveavg() {
            return pmTwoPointFiveavg;
        }

        public void setPmTwoPointFiveavg(int pmTwoPointFiveavg) {
            this.pmTwoPointFiveavg = pmTwoPointFiveavg;
        }

        public float getWindspeedavg() {
            return windspeedavg;
        }

        public void setWindspeedavg(float windspeedavg) {
            this.windspeedavg = windspeedavg;
        }

        public int getAlarmavg() {
            return alarmavg;
        }

        public void setAlarmavg(int alarmavg) {
            this.alarmavg = alarmavg;
        }

        public int getPmTenavg() {
            return pmTenavg;
        }

        public void setPmTenavg(int pmTenavg) {
            this.pmTenavg = pmTenavg;
        }

        public int getTspavg() {
            return tspavg;
        }

        public void setTspavg(int tspavg) {
            this.tspavg = tspavg;
        }

        public float getNoiseavg() {
            return noiseavg;
        }

        public void setNoiseavg(float noiseavg) {
            this.noiseavg = noiseavg;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public float getTempavg() {
            return tempavg;
        }

        public void setTempavg(float tempavg) {
            this.tempavg = tempavg;
        }
    }

    public TotalDateBean getTotalDate() {
        return totalDate;
    }

    public void setTotalDate(TotalDateBean totalDate) {
        this.totalDate = totalDate;
    }

    /**
     * Returns the held list, not a copy; returns null if the list was never set.
     */
    public List<StageDataBean> getStageData() {
        return stageData;
    }

    public void setStageData(List<StageDataBean> stageData) {
        this.stageData = stageData;
    }
}
