package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class FaceStatusData extends BaseData {
    private String deviceStatus;
    private String onLine;
    private String productName;

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getOnLine() {
        return onLine;
    }

    public String getProductName() {
        return productName;
    }
}
