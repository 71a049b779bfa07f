package com.sytevio.wq.modules.work.pi.safetystar.groupsum.data;

import com.sytevio.wq.data.BaseData;

public class GroupData extends BaseData {
    private String groupName;
    private String idCard;
    private String unitName;
    private String wkId;
    private String workerName;
    private String workerPhoto;

    public String getGroupName() {
        return groupName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getWkId() {
        return wkId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public String getWorkerPhoto() {
        return workerPhoto;
    }
}
