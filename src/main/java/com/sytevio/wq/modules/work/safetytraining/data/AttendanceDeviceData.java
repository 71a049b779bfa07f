package com.sytevio.wq.modules.work.safetytraining.data;

import com.sytevio.wq.data.BaseData;

public class AttendanceDeviceData extends BaseData {
    private int checked;
    private String deviceId;
    private String device_manufacturer_key;
    private String name;

    public int getChecked() {
        return checked;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDevice_manufacturer_key() {
        return device_manufacturer_key;
    }

    public String getName() {
        return name;
    }
}
