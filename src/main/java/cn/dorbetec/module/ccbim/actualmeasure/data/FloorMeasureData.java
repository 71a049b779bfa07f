/*
 * Carries per-floor totals: a floor name, the total and qualified point counts, and a proportion.
 * All fields are wrapper types or String with plain accessors and no defaults, so each getter may
 * return null until set.
 */
package cn.dorbetec.module.ccbim.actualmeasure.data;

import com.sytevio.wq.data.BaseData;

public class FloorMeasureData extends BaseData {
    private String floorName;
    private Integer allPoints;
    private Integer allQualifiedPoints;
    /**
     * Stored as given; nothing in this class computes it from the two counts.
     */
    private Float proportion;

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public Integer getAllPoints() {
        return allPoints;
    }

    public void setAllPoints(Integer allPoints) {
        this.allPoints = allPoints;
    }

    public Integer getAllQualifiedPoints() {
        return allQualifiedPoints;
    }

    public void setAllQualifiedPoints(Integer allQualifiedPoints) {
        this.allQualifiedPoints = allQualifiedPoints;
    }

    public Float getProportion() {
        return proportion;
    }

    public void setProportion(Float proportion) {
        this.proportion = proportion;
    }
}
