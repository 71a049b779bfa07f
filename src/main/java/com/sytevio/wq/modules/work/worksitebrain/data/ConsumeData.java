/*
 * Holds today's net weight, today's planned net weight and a deviation, all as strings, in a bean
 * that does not extend BaseData.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

public class ConsumeData {
    /**
     *  "todayNetWeight": 2.34,
     *    "todayPlannedNetWeight": 8,
     *    "deviation": -70.75
     */

    private String todayNetWeight;
    private String todayPlannedNetWeight;
    /**
     * The deviation is stored as given and never computed from the two weights here, so nothing in
     * this class keeps it consistent with them.
     */
    private String deviation;

    public String getDeviation() {
        return deviation;
    }

    public void setDeviation(String deviation) {
        this.deviation = deviation;
    }

    public String getTodayNetWeight() {
        return todayNetWeight;
    }

    public void setTodayNetWeight(String todayNetWeight) {
        this.todayNetWeight = todayNetWeight;
    }

    public String getTodayPlannedNetWeight() {
        return todayPlannedNetWeight;
    }

    public void setTodayPlannedNetWeight(String todayPlannedNetWeight) {
        this.todayPlannedNetWeight = todayPlannedNetWeight;
    }

}
