/*
 * Holds a floor name with two float percentages. The percentages are primitives, so they read 0.0
 * until set, while floorName reads null.
 */
package cn.dorbetec.module.ccbim.actualmeasure.data;

import com.sytevio.wq.data.BaseData;

public class FloorStatisticsData extends BaseData {

    private String floorName;
    private float measureOnePercent;
    private float measureTwoPercent;

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public float getMeasureOnePercent() {
        return measureOnePercent;
    }

    public void setMeasureOnePercent(float measureOnePercent) {
        this.measureOnePercent = measureOnePercent;
    }

    public float getMeasureTwoPercent() {
        return measureTwoPercent;
    }

    public void setMeasureTwoPercent(float measureTwoPercent) {
        this.measureTwoPercent = measureTwoPercent;
    }
}
