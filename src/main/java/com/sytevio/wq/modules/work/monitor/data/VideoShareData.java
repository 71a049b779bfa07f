/*
 * Camera entry for sharing: area, camera identifiers and names, online status and a function code.
 * It only stores values. Here platformId is an int, while VideoDeviceData uses a String, so values
 * must be converted when moving between the two.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class VideoShareData {

    private String areaId;
    /**
     * Raw int code. The class attaches no meaning or range to it.
     */
    private int cameraFunctionCode;
    /**
     * Stored as a plain int, and nothing here restricts it to the 0 and 1 codes used by
     * VideoDeviceLineEnum.
     */
    private int onlineStatus;
    private int platformId;
    private String cameraUuid;
    private String areaName;
    private String typeName;
    private String cameraName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public int getCameraFunctionCode() {
        return cameraFunctionCode;
    }

    public void setCameraFunctionCode(int cameraFunctionCode) {
        this.cameraFunctionCode = cameraFunctionCode;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public String getCameraUuid() {
        return cameraUuid;
    }

    public void setCameraUuid(String cameraUuid) {
        this.cameraUuid = cameraUuid;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }
}
