/*
 * Holds a statistics result: a total, a start and end time, and a list of per-area quantities.
 * Each StatisticsDataByAreaVosBean pairs an area id and name with its quantity. Nothing here
 * computes the total from the list, and both only come through setters.
 */
package cn.dorbetec.hydropower.data;

import java.util.List;

public class HydroPowerData {
    /**
     * A double that is set directly and never derived from the per-area quantities here.
     */
    private double total;
    /**
     * Longs that default to 0 when never set, and nothing checks that start comes before end.
     */
    private long startTime;
    private long endTime;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<StatisticsDataByAreaVosBean> statisticsDataByAreaVos;

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<StatisticsDataByAreaVosBean> getStatisticsDataByAreaVos() {
        return statisticsDataByAreaVos;
    }

    public void setStatisticsDataByAreaVos(List<StatisticsDataByAreaVosBean> statisticsDataByAreaVos) {
        this.statisticsDataByAreaVos = statisticsDataByAreaVos;
    }

    /**
     * One area's share of the statistics, keyed by an int area id like DeviceAreaData's id.
     */
    public static class StatisticsDataByAreaVosBean {
        private int areaId;
        private String areaName;
        /**
         * A double that defaults to 0.0 when never set.
         */
        private double quantity;

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

    }

}
