/*
 * Holds one worker who can be picked as a tower crane driver. It carries worker identity, photo
 * references, a mobile number, driver-specific name, ID card, permit and photo, a role, a list of
 * qualifications and a selection flag. The class is Serializable, so every non-transient field
 * goes into the stream when it is serialized, the selection flag included. The constructors differ
 * in what they fill: only the three-argument one also copies the name and ID card into the driver
 * fields.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.io.Serializable;
import java.util.List;

public class TowerDriverData implements Serializable {

    private int workerId;
    private String workerName;
    private String idCard;
    private String workerPhotoUrl;
    private String workerPhotoUuid;
    private String mobile;
    private String driverName;
    private String driverIdCard;
    private String specialWorkPermit;//特种作业证号
    private String number;
    private String driverPhoto;//司机图片
    private String workerRole;

    private List<TowerDriverQualification> qualifications;

    /**
     * The selection flag defaults to false and is not transient, so a chosen state survives
     * serialization along with the worker data.
     */
    private boolean isChoose;//是否选择
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    /**
     * Leaves workerId at 0, every reference field null and isChoose false, for filling through
     * setters.
     */
    public TowerDriverData() {

    }

    /**
     * Sets only the worker ID and name. driverName and driverIdCard stay null here, so
     * getDriverName returns null for objects built this way.
     */
    public TowerDriverData(int workerId, String workerName) {
        this.workerId = workerId;
        this.workerName = workerName;
    }

    /**
     * Copies the name and ID card into both the worker fields and the driver fields. They remain
     * separate fields afterwards, so a later setWorkerName does not change driverName.
     */
    public TowerDriverData(int workerId, String workerName, String idCard) {
        this.workerId = workerId;
        this.workerName = workerName;
        this.driverName = workerName;
        this.idCard = idCard;
        this.driverIdCard = idCard;
    }

    public int getWorkerId() {
        return workerId;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getWorkerPhotoUrl() {
        return workerPhotoUrl;
    }

    public void setWorkerPhotoUrl(String workerPhotoUrl) {
        this.workerPhotoUrl = workerPhotoUrl;
    }

    public String getWorkerPhotoUuid() {
        return workerPhotoUuid;
    }

    public void setWorkerPhotoUuid(String workerPhotoUuid) {
        this.workerPhotoUuid = workerPhotoUuid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverIdCard() {
        return driverIdCard;
    }

    public void setDriverIdCard(String driverIdCard) {
        this.driverIdCard = driverIdCard;
    }

    public String getSpecialWorkPermit() {
        return specialWorkPermit;
    }

    public void setSpecialWorkPermit(String specialWorkPermit) {
        this.specialWorkPermit = specialWorkPermit;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDriverPhoto() {
        return driverPhoto;
    }

    public void setDriverPhoto(String driverPhoto) {
        this.driverPhoto = driverPhoto;
    }

    public String getWorkerRole() {
        return workerRole;
    }

    public void setWorkerRole(String workerRole) {
        this.workerRole = workerRole;
    }

    /**
     * Returns the list as set, which is null until setQualifications is called. Serializing this
     * object also serializes the list and each element, which throws NotSerializableException if
     * an element's class is not Serializable.
     */
    public List<TowerDriverQualification> getQualifications() {
        return qualifications;
    }

    public void setQualifications(List<TowerDriverQualification> qualifications) {
        this.qualifications = qualifications;
    }
}
