/*
 * Describes one video monitoring camera: area, name, UUID, cover picture, capability text, status
 * codes and pan-tilt flags, plus a local select flag. All fields are plain getters and setters
 * with no logic between them. Int fields default to 0, strings and the Integer default to null,
 * and select defaults to false.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class VideoMonitorDeviceData extends BaseData {
    private String areaId;
    private String areaName;
    private String cameraFunctionCodeName;
    private String cameraName;
    /**
     * cameraStatus and onlineStatus are separate int codes, and neither is derived from the other.
     */
    private int cameraStatus;
    private String cameraUuid;
    private String capability;
    private String coverPic;
    private int onlineStatus;
    /**
     * A String, while MonitorPlatformData keeps platformId as an int, so matching the two needs a
     * conversion.
     */
    private String platformId;
    /**
     * Nullable Integer; unboxing a null into an int throws NullPointerException, so check it
     * before switching on it.
     */
    private Integer platformType;
    /**
     * ptzControl and ptzSpeek are int codes with no meaning fixed in this class; both default to
     * 0.
     */
    private int ptzControl;
    private int ptzSpeek;
    /**
     * Starts false on each new instance and changes only through setSelect.
     */
    private boolean select;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCameraFunctionCodeName() {
        return cameraFunctionCodeName;
    }

    public void setCameraFunctionCodeName(String cameraFunctionCodeName) {
        this.cameraFunctionCodeName = cameraFunctionCodeName;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public int getCameraStatus() {
        return cameraStatus;
    }

    public void setCameraStatus(int cameraStatus) {
        this.cameraStatus = cameraStatus;
    }

    public String getCameraUuid() {
        return cameraUuid;
    }

    public void setCameraUuid(String cameraUuid) {
        this.cameraUuid = cameraUuid;
    }

    public String getCapability() {
        return capability;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public Integer getPlatformType() {
        return platformType;
    }

    public void setPlatformType(Integer platformType) {
        this.platformType = platformType;
    }

    public int getPtzControl() {
        return ptzControl;
    }

    public void setPtzControl(int ptzControl) {
        this.ptzControl = ptzControl;
    }

    public int getPtzSpeek() {
        return ptzSpeek;
    }

    public void setPtzSpeek(int ptzSpeek) {
        this.ptzSpeek = ptzSpeek;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
