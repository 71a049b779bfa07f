package com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data;

import com.sytevio.wq.data.BaseData;

public class PositionData extends BaseData {
    private String address;
    private double blat;
    private double blng;
    private String groupName;
    private String imei;
    private String phone;
    private String professionName;
    private String workerName;
    private String workerPhoto;

    public String getAddress() {
        return address;
    }

    public double getBlat() {
        return blat;
    }

    public double getBlng() {
        return blng;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getImei() {
        return imei;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfessionName() {
        return professionName;
    }

    public String getWorkerName() {
        return workerName;
    }

    public String getWorkerPhoto() {
        return workerPhoto;
    }
}
