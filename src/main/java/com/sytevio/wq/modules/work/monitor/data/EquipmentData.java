/*
 * Carries one equipment record on top of BaseData: identity and ownership numbers, a serial
 * number, timestamps, status flags and descriptive text, each read and written by a plain getter
 * and setter pair. No method checks or converts a value, so whatever a caller or mapper stores is
 * returned unchanged. Int and long fields read as 0 until set, and String fields read as null.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class EquipmentData extends BaseData {
    private String configName;
    private int companyId;
    private String createId;
    private String deviceSn;
    private int dustId;
    /**
     * gmtCreate, gmtModify and installDate are raw long values; this class fixes no time unit or
     * epoch, so whoever displays them must know how they were produced.
     */
    private long gmtCreate;
    private long gmtModify;
    /**
     * Unlike the int ids here (companyId, dustId, projectId, supplyId), id is a String, so
     * comparing two records' ids needs equals rather than ==.
     */
    private String id;
    private long installDate;
    /**
     * isDelete, isDisabled and isOnline are ints rather than booleans; this class defines no
     * allowed values, so any int is accepted and stored.
     */
    private int isDelete;
    private int isDisabled;
    private int isOnline;
    private String modifyId;
    private String positionName;
    private int projectId;
    private int supplyId;
    /**
     * supplyName and the supply field further down are two separate Strings, and setting one
     * leaves the other unchanged.
     */
    private String supplyName;
    private String propertyUnit; //单位
    private String supply;//供应商
    private String location;//安装位置
    /**
     * isonline is distinct from isOnline above despite the near-identical name; each has its own
     * accessors (getIsonline versus getIsOnline), and neither updates the other.
     */
    private int isonline;//是否在线
    private String specModel;//设备型号

    /**
     * Reads the lower-case isonline field, not isOnline, so a value stored through setIsOnline is
     * not seen here.
     */
    public int getIsonline() {
        return isonline;
    }

    public void setIsonline(int isonline) {
        this.isonline = isonline;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSupply() {
        return supply;
    }

    public void setSupply(String supply) {
        this.supply = supply;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public int getDustId() {
        return dustId;
    }

    public void setDustId(int dustId) {
        this.dustId = dustId;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getGmtModify() {
        return gmtModify;
    }

    public void setGmtModify(long gmtModify) {
        this.gmtModify = gmtModify;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getInstallDate() {
        return installDate;
    }

    public void setInstallDate(long installDate) {
        this.installDate = installDate;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsDisabled() {
        return isDisabled;
    }

    public void setIsDisabled(int isDisabled) {
        this.isDisabled = isDisabled;
    }

    /**
     * Reads isOnline, the flag declared with isDelete and isDisabled, not the separate isonline
     * field.
     */
    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public String getModifyId() {
        return modifyId;
    }

    public void setModifyId(String modifyId) {
        this.modifyId = modifyId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(int supplyId) {
        this.supplyId = supplyId;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    public String getPropertyUnit() {
        return propertyUnit;
    }

    public void setPropertyUnit(String propertyUnit) {
        this.propertyUnit = propertyUnit;
    }

    public String getSpecModel() {
        return specModel;
    }

    public void setSpecModel(String specModel) {
        this.specModel = specModel;
    }
}
