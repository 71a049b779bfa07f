/*
 * Holds one device area as its int id and area name, with plain accessors.
 */
package cn.dorbetec.hydropower.data;

public class DeviceAreaData {
    private int id;
    private String areaName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

}
