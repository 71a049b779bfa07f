/*
 * Reports one face device's status, online state and product name, all kept as strings with plain
 * getters and setters. onLine is text, not a boolean, so callers must compare its string content
 * themselves.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class FaceStatusData extends BaseData {
    private String deviceStatus;
    private String onLine;
    private String productName;

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getOnLine() {
        return onLine;
    }

    public void setOnLine(String onLine) {
        this.onLine = onLine;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
