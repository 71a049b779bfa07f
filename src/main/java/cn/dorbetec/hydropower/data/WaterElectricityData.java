/*
 * Holds one energy analysis result as returned by getWaterElectricityPanel: a type code, a project
 * count, overall, daily and monthly totals, and a list of per-period records. Each record pairs
 * normal and energy-saving values with a start/end time window, start and end readings, a
 * difference value and a device serial. The list getter never returns null, while
 * statisticsDataByTimeVos stays a raw String.
 */
package cn.dorbetec.hydropower.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 水电
 */

public class WaterElectricityData {

    /**
     * Independent of WaterElectricityPanelData.type, which defaults to 1; this one reads 0 when
     * never set.
     */
    private int type;
    private float total;

    private int projectCount;

    /**
     * Float totals keep only about seven significant digits, so large sums are rounded.
     */
    private float dayTotal;
    private float monthTotal;
    /**
     * Held as an unparsed String; callers decode it themselves if they need its content.
     */
    private String statisticsDataByTimeVos;
    /**
     * Reached only through getWaterELectricityData and setWaterELectricityData, whose names differ
     * from this field's.
     */
    private List<WaterELectricityDataBean> analysisVoList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getProjectCount() {
        return projectCount;
    }

    public void setProjectCount(int projectCount) {
        this.projectCount = projectCount;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public float getDayTotal() {
        return dayTotal;
    }

    public void setDayTotal(float dayTotal) {
        this.dayTotal = dayTotal;
    }

    public float getMonthTotal() {
        return monthTotal;
    }

    public void setMonthTotal(float monthTotal) {
        this.monthTotal = monthTotal;
    }

    public String getStatisticsDataByTimeVos() {
        return statisticsDataByTimeVos;
    }

    public void setStatisticsDataByTimeVos(String statisticsDataByTimeVos) {
        this.statisticsDataByTimeVos = statisticsDataByTimeVos;
    }

    /**
     * A null list is replaced by an empty ArrayList and stored, so callers can iterate or add
     * without a null check and later calls see the same list.
     */
    public List<WaterELectricityDataBean> getWaterELectricityData() {
        if (this.analysisVoList == null) {
            this.analysisVoList = new ArrayList<>();
        }
        return analysisVoList;
    }

    /**
     * Stores the reference as given; passing null is undone by the next get.
     */
    public void setWaterELectricityData(List<WaterELectricityDataBean> analysisVoList) {
        this.analysisVoList = analysisVoList;
    }

    /**
     * Static nested, so lists of it can be built without a WaterElectricityData instance.
     */
    public static class WaterELectricityDataBean {

        private float normalValue;
        private float energySavingValue;

        private long dataTime;

        /**
         * Both window bounds are longs and read 0 when absent.
         */
        private long gmtStart;
        private long gmtEnd;
        /**
         * Readings are double while diffValue is float, so values copied between them lose
         * precision.
         */
        private double startValue;
        private double endValue;
        private float diffValue;

        private String deviceSn;

        /**
         * Text time kept alongside the numeric dataTime; neither is derived from the other here.
         */
        private String readTime;

        private int dataSourceType;

        public long getDataTime() {
            return dataTime;
        }

        public void setDataTime(long dataTime) {
            this.dataTime = dataTime;
        }

        public float getNormalValue() {
            return normalValue;
        }

        public void setNormalValue(float normalValue) {
            this.normalValue = normalValue;
        }

        public float getEnergySavingValue() {
            return energySavingValue;
        }

        public void setEnergySavingValue(float energySavingValue) {
            this.energySavingValue = energySavingValue;
        }

        public long getGmtStart() {
            return gmtStart;
        }

        public void setGmtStart(long gmtStart) {
            this.gmtStart = gmtStart;
        }

        public double getStartValue() {
            return startValue;
        }

        public void setStartValue(double startValue) {
            this.startValue = startValue;
        }

        public double getEndValue() {
            return endValue;
        }

        public void setEndValue(double endValue) {
            this.endValue = endValue;
        }

        public long getGmtEnd() {
            return gmtEnd;
        }

        public void setGmtEnd(long gmtEnd) {
            this.gmtEnd = gmtEnd;
        }

        public float getDiffValue() {
            return diffValue;
        }

        public void setDiffValue(float diffValue) {
            this.diffValue = diffValue;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public int getDataSourceType() {
            return dataSourceType;
        }

        public void setDataSourceType(int dataSourceType) {
            this.dataSourceType = dataSourceType;
        }

        public String getReadTime() {
            return readTime;
        }

        public void setReadTime(String readTime) {
            this.readTime = readTime;
        }
    }

}
