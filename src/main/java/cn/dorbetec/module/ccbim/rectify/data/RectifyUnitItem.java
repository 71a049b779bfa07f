/*
 * Holds a rectify unit as a name, a nullable Integer unitId and a mid string, each with a plain
 * getter and setter.
 */
package cn.dorbetec.module.ccbim.rectify.data;

import com.sytevio.wq.data.BaseData;

public class RectifyUnitItem extends BaseData {
    private String name;
    /**
     * A boxed Integer, so it is null when unset; unboxing it then throws.
     */
    private Integer unitId;
    private String mid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getUnitId() {
        return unitId;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

}
