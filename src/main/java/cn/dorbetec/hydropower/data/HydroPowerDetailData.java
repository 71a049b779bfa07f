/*
 * Holds the editable details of one device: its name, serial, area name and id, supplier name and
 * id, isMaster, ct and pt. Plain accessors only, and nothing links the name fields to their ids.
 */
package cn.dorbetec.hydropower.data;

public class HydroPowerDetailData {
    private String deviceName;
    private String deviceSn;
    private String deviceAreaName;
    /**
     * An int, matching the int id of DeviceAreaData.
     */
    private int deviceAreaId;
    private String supplyName;
    /**
     * A String, while DeviceFactoryData keeps its id as an int, so matching a supplier needs a
     * conversion.
     */
    private String supplyId;
    /**
     * An int, not a boolean, so an unset value reads as 0.
     */
    private int isMaster;
    /**
     * Kept as text, as received.
     */
    private String ct;
    private String pt;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceAreaName() {
        return deviceAreaName;
    }

    public void setDeviceAreaName(String deviceAreaName) {
        this.deviceAreaName = deviceAreaName;
    }

    public int getDeviceAreaId() {
        return deviceAreaId;
    }

    public void setDeviceAreaId(int deviceAreaId) {
        this.deviceAreaId = deviceAreaId;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public int getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(int isMaster) {
        this.isMaster = isMaster;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

}
