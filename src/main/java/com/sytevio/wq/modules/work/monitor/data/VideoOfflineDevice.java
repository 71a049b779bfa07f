/*
 * Name-and-area pair for a device, with plain setters and getters and no checks.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class VideoOfflineDevice {

    private String deviceName;
    private String deviceArea;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceArea(String deviceArea) {
        this.deviceArea = deviceArea;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceArea() {
        return deviceArea;
    }
}
