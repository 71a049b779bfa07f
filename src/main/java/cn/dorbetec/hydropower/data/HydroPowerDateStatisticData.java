/*
 * Wraps a list of time-based statistics entries. Each StatisticsDataByTimeVosBean has a quantity,
 * a read time and a start and end data time. Plain accessors only, and the list stays null until
 * set.
 */
package cn.dorbetec.hydropower.data;

import java.util.List;

public class HydroPowerDateStatisticData {
    private List<StatisticsDataByTimeVosBean> statisticsDataByTimeVos;

    public List<StatisticsDataByTimeVosBean> getStatisticsDataByTimeVos() {
        return statisticsDataByTimeVos;
    }

    public void setStatisticsDataByTimeVos(List<StatisticsDataByTimeVosBean> statisticsDataByTimeVos) {
        this.statisticsDataByTimeVos = statisticsDataByTimeVos;
    }

    /**
     * One time-based statistics entry, with all fields primitive, so unset values read as 0.
     */
    public static class StatisticsDataByTimeVosBean {
        private double quantity;
        /**
         * Three separate long times, read time and the start and end of the data span. Nothing
         * here relates them or orders them.
         */
        private long readTime;
        private long startDataTime;
        private long endDataTime;

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public long getReadTime() {
            return readTime;
        }

        public void setReadTime(long readTime) {
            this.readTime = readTime;
        }

        public long getStartDataTime() {
            return startDataTime;
        }

        public void setStartDataTime(long startDataTime) {
            this.startDataTime = startDataTime;
        }

        public long getEndDataTime() {
            return endDataTime;
        }

        public void setEndDataTime(long endDataTime) {
            this.endDataTime = endDataTime;
        }

    }

}
