package com.sytevio.wq.modules.work.patrol.data;

import com.sytevio.wq.data.BaseData;

/**
 * A patrol point: its id and name, and its demands (pointDemandList, JSON of the requests shown
 * when a patrol log is written there).
 */
public class PatrolPoint extends BaseData {

    private String pointId;
    private String pointName;
    private String pointDemandList;

    public PatrolPoint() {
    }

    public PatrolPoint(String pointId, String pointName) {
        this.pointId = pointId;
        this.pointName = pointName;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getPointDemandList() {
        return pointDemandList;
    }

    public void setPointDemandList(String pointDemandList) {
        this.pointDemandList = pointDemandList;
    }
}
