/*
 * Plain data holder for one driver record tied to a device: a tower crane or hoist driver's
 * identity, permit, photo and work flag, plus device, project and timestamp fields. It only stores
 * what its setters or a mapper put in and checks nothing. Fields never set keep Java defaults: 0,
 * false or null.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class TowerDriverListData {

    /**
     * Times are kept as raw long values, not date objects, and nothing here converts them or
     * checks that one comes before another.
     */
    private long disableTime;
    private long installTime;
    private int deviceId;
    private int cage;
    private int projectId;
    private String workerId;
    private String driverName;
    private String identityCard;
    private String specialWorkPermit;
    private String driverPhoto;
    /**
     * Working state is an int code rather than a boolean, so any int can be stored; the class
     * gives no meaning to the values.
     */
    private int iswork;
    /**
     * pjId sits beside projectId as a separate field, and the class never keeps the two in step.
     */
    private int pjId;
    private int mCoId;
    private long gmtCreate;
    private long gmtModify;
    private boolean isAbsences;
    private String deviceSn;
    private String supplyName;

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }



    public long getDisableTime() {
        return disableTime;
    }

    public void setDisableTime(long disableTime) {
        this.disableTime = disableTime;
    }

    public long getInstallTime() {
        return installTime;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getCage() {
        return cage;
    }

    public void setCage(int cage) {
        this.cage = cage;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getSpecialWorkPermit() {
        return specialWorkPermit;
    }

    public void setSpecialWorkPermit(String specialWorkPermit) {
        this.specialWorkPermit = specialWorkPermit;
    }

    public String getDriverPhoto() {
        return driverPhoto;
    }

    public void setDriverPhoto(String driverPhoto) {
        this.driverPhoto = driverPhoto;
    }

    public int getIswork() {
        return iswork;
    }

    public void setIswork(int iswork) {
        this.iswork = iswork;
    }

    public int getPjId() {
        return pjId;
    }

    public void setPjId(int pjId) {
        this.pjId = pjId;
    }

    /**
     * The lowercase m after get comes from the field name mCoId. Renaming either the field or the
     * accessors can change which key a JSON mapper uses.
     */
    public int getmCoId() {
        return mCoId;
    }

    public void setmCoId(int mCoId) {
        this.mCoId = mCoId;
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

    /**
     * The accessors isAbsences and setAbsences describe a property called absences, while the
     * field is called isAbsences. A mapper that reads accessors and one that reads fields would
     * use different key names.
     */
    public boolean isAbsences() {
        return isAbsences;
    }

    public void setAbsences(boolean absences) {
        isAbsences = absences;
    }
}
