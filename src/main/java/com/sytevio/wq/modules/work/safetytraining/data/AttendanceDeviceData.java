/*
 * Holds one attendance device as a plain bean on top of BaseData: its id, a name, a manufacturer
 * key and an int checked mark, each read and written only through its getter and setter.
 */
package com.sytevio.wq.modules.work.safetytraining.data;

import com.sytevio.wq.data.BaseData;

public class AttendanceDeviceData extends BaseData {
    /**
     * Kept as an int, not a boolean; nothing here limits its values, and a new instance starts at
     * 0.
     */
    private int checked;
    private String deviceId;
    private String device_manufacturer_key;
    private String name;

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * The field's underscores carry over into the accessor names as they stand.
     */
    public String getDevice_manufacturer_key() {
        return device_manufacturer_key;
    }

    public void setDevice_manufacturer_key(String device_manufacturer_key) {
        this.device_manufacturer_key = device_manufacturer_key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
