/*
 * Unit name with an int cooperator id, which is 0 when unset.
 */
package cn.dorbetec.inspect.data;

public class InspectUniData {
    private String unitName;
    private int cooperatorId;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getCooperatorId() {
        return cooperatorId;
    }

    public void setCooperatorId(int cooperatorId) {
        this.cooperatorId = cooperatorId;
    }

}
