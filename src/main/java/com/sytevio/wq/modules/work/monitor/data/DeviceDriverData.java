package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class DeviceDriverData extends BaseData {
    private String checkDate;
    private String driverName;
    private String firstDriverDate;
    private String idCard;
    private String lastDriverDate;
    private String photoUrl;
    private String specialNo;

    public String getCheckDate() {
        return checkDate;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getFirstDriverDate() {
        return firstDriverDate;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getLastDriverDate() {
        return lastDriverDate;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getSpecialNo() {
        return specialNo;
    }
}
