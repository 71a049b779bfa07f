/*
 * Pairs a point id with a point value, both as strings; it has the same fields as
 * PointFormListBean but no relation to that class.
 */
package cn.dorbetec.zz.measure.model;

public class MeasureNumberFixData {
    private String pointId;
    private String pointValue;

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getPointValue() {
        return pointValue;
    }

    public void setPointValue(String pointValue) {
        this.pointValue = pointValue;
    }
}
