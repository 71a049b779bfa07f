/*
 * Holds the detail of one backup power supply as returned by powerBoxDetail, with a plain getter
 * and setter per field and no defaults, so any absent field reads as null. Ids, codes, times and
 * readings are all Strings; only pid is a primitive int and reads 0 when absent. Callers parse or
 * format values themselves.
 */
package cn.dorbetec.hydropower.data;

/**
 * 备用电源详情
 */

public class PowerBoxDetailData {

    /**
     * supplyId : 3
     * monitorId : 1
     * supplyName : 实时电源
     * avalue : 50
     * residualAValue : 900
     * deviceArea : 1
     * pid : 3
     * vendorCode : 3
     * projectId : 2
     * deviceStatus : 1|2|3
     * deviceAreaName : 1号楼
     * pdxName
     * pdxId
     */

    private String supplyId;
    private String monitorId;
    private String atsp;
    private String supplyName;
    /**
     * Numeric reading kept as text, so compare or sum it only after parsing.
     */
    private String avalue;
    //保留两位小数，返回数据未处理应自行处理显示
    private String residualAValue;
    /**
     * Area id as text; deviceAreaName holds the display name, and the two are set independently.
     */
    private String deviceArea;
    private String boxTsp;
    /**
     * Time kept as text in whatever format the response uses; insertTime follows the same rule.
     */
    private String updateTime;
    /**
     * The only primitive field; an absent value becomes 0, not null.
     */
    private int pid;
    private String vendorCode;
    private String vendorName;
    private String projectId;
    private String insertTime;
    /**
     * Held as one string and matched as a whole; no parsing happens in this class.
     */
    private String deviceStatus;
    private String deviceAreaName;
    /**
     * Pairs with pdxName; both default to null when not set.
     */
    private String pdxId;
    private String pdxName;



    public String getAtsp() {
        return atsp;
    }

    public void setAtsp(String atsp) {
        this.atsp = atsp;
    }

    public String getAvalue() {
        return avalue;
    }

    public void setAvalue(String avalue) {
        this.avalue = avalue;
    }

    public String getBoxTsp() {
        return boxTsp;
    }

    public void setBoxTsp(String boxTsp) {
        this.boxTsp = boxTsp;
    }

    public String getDeviceArea() {
        return deviceArea;
    }

    public void setDeviceArea(String deviceArea) {
        this.deviceArea = deviceArea;
    }

    public String getDeviceAreaName() {
        return deviceAreaName;
    }

    public void setDeviceAreaName(String deviceAreaName) {
        this.deviceAreaName = deviceAreaName;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getMonitorId() {
        return monitorId;
    }

    public void setMonitorId(String monitorId) {
        this.monitorId = monitorId;
    }


    public String getPdxId() {
        return pdxId;
    }

    public void setPdxId(String pdxId) {
        this.pdxId = pdxId;
    }

    public String getPdxName() {
        return pdxName;
    }

    public void setPdxName(String pdxName) {
        this.pdxName = pdxName;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getResidualAValue() {
        return residualAValue;
    }

    public void setResidualAValue(String residualAValue) {
        this.residualAValue = residualAValue;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Code and name arrive separately; neither getter derives one from the other.
     */
    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }
}
