package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class EnvDeviceInfoData extends BaseData {
    private String id;
    private String key;
    private String value;
    private boolean canEdit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public EnvDeviceInfoData() {
    }

    /**
     * One row of the device form: label, shown value, id of the chosen value and whether the row
     * can be edited.
     */
    public EnvDeviceInfoData(String key, String value, String id, boolean canEdit) {
        this.key = key;
        this.value = value;
        this.id = id;
        this.canEdit = canEdit;
    }
}
