/*
 * Holds one worker's row: the worker's wkId, name, photo and idCard, plus the group and unit
 * names. All are Strings, set and read through plain accessors with no validation.
 */
package com.sytevio.wq.modules.work.pi.safetystar.groupsum.data;

import com.sytevio.wq.data.BaseData;

public class GroupData extends BaseData {
    private String groupName;
    /**
     * idCard is kept exactly as given, and nothing here masks or validates it.
     */
    private String idCard;
    private String unitName;
    private String wkId;
    private String workerName;
    /**
     * workerPhoto is stored as plain text, and nothing here loads or checks it.
     */
    private String workerPhoto;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getWkId() {
        return wkId;
    }

    public void setWkId(String wkId) {
        this.wkId = wkId;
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
