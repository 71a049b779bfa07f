/*
 * A plain bean for one located worker: the cooperator, group, device IMEI, man type, phone,
 * profession, and the worker's id, name and photo. Every field has a getter and a setter, and
 * nothing is derived.
 */
package com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data;

import com.sytevio.wq.data.BaseData;

public class PersonnolData extends BaseData {
    private String cooperatorName;
    private String groupName;
    /**
     * The IMEI is kept as a string, as received, with no format check.
     */
    private String imei;
    /**
     * manType is a primitive int, so it reads as 0 when unset. Its codes are not named anywhere in
     * this class.
     */
    private int manType;
    private String phone;
    private String professionName;
    private String workerId;
    private String workerName;
    private String workerPhoto;

    public String getCooperatorName() {
        return cooperatorName;
    }

    public void setCooperatorName(String cooperatorName) {
        this.cooperatorName = cooperatorName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public int getManType() {
        return manType;
    }

    public void setManType(int manType) {
        this.manType = manType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getWorkerPhoto() {
        return workerPhoto;
    }

    public void setWorkerPhoto(String workerPhoto) {
        this.workerPhoto = workerPhoto;
    }
}
