/*
 * Holds three text values for a patrol summary, the abnormal point, the planned point and the
 * planned route, each read and written through a plain getter and setter on top of what BaseData
 * provides.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class PatrolTodayData extends BaseData {
    /**
     * Stored as a String, not a number, so it comes back exactly as set with no parsing or check,
     * and stays null until its setter runs.
     */
    private String abnormalPoint;

    private String planPoint;

    private String planRoute;

    public String getAbnormalPoint() {
        return abnormalPoint;
    }

    public void setAbnormalPoint(String abnormalPoint) {
        this.abnormalPoint = abnormalPoint;
    }

    public String getPlanPoint() {
        return planPoint;
    }

    public void setPlanPoint(String planPoint) {
        this.planPoint = planPoint;
    }

    public String getPlanRoute() {
        return planRoute;
    }

    public void setPlanRoute(String planRoute) {
        this.planRoute = planRoute;
    }
}
