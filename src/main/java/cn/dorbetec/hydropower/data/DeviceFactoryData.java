/*
 * Holds one device supplier as its int id and supply name, with plain accessors.
 */
package cn.dorbetec.hydropower.data;

public class DeviceFactoryData {
    private int id;
    private String supplyName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

}
