/*
 * Holds one device record as a mutable bean: identifiers, links to a company and project, audit
 * timestamps and user ids, status flags, and descriptive text such as location, supplier and
 * model. Every field is private and is exposed through a plain getter and setter pair. There is no
 * validation, no default and no derived value, so whatever a caller sets is returned unchanged.
 * Primitive fields read as 0 until set, and String fields read as null.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class EnvDeviceData {
    private int companyId;
    private String configName;
    private String createId;
    private String deviceSn;
    private int dustId;
    /**
     * Creation, modification and install times are held as long values. This class does not fix
     * their unit or epoch; those come from whatever code fills them.
     */
    private long gmtCreate;
    private long gmtModify;
    /**
     * The record's own id and the creator and modifier ids are Strings, while the company,
     * project, dust and supplier links are ints. A key of one kind cannot be compared with a key
     * of the other kind without converting one side.
     */
    private String id;
    private long installDate;
    /**
     * Status flags are ints rather than booleans, so any int can be stored. The class itself gives
     * no meaning to particular values.
     */
    private int isDelete;
    private int isDisabled;
    private int isOnline;
    /**
     * isonline is a separate field from isOnline, with its own getter and setter. Setting one
     * leaves the other unchanged, so callers must read the same one they wrote.
     */
    private int isonline;
    private String location;
    private String modifyId;
    private String positionName;// 位置
    private int projectId;
    private String propertyUnit;
    private String specModel;
    /**
     * supply, supplyId and supplyName are three independent fields, and nothing here keeps them
     * consistent with one another.
     */
    private String supply;
    private int supplyId;
    private String supplyName;
    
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
