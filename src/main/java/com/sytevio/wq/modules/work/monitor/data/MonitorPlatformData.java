/*
 * Describes one video platform or camera entry as plain text and number fields, plus a boolean
 * selection flag that views can toggle. Every field has a matching getter and setter and no logic
 * beyond them. A new instance starts with null strings, zero numbers and selected set to false.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class MonitorPlatformData extends BaseData {
    private String appKey;
    private String appSecret;
    private String cameraName;
    private String cameraType;
    private String cameraUuid;
    private String data;
    private String description;
    private String extend;
    /**
     * Kept as an int code; the class attaches no meaning to its values and defaults to 0.
     */
    private int onlineStatus;
    /**
     * An int here, while MonitorVideoDeviceData and VideoMonitorDeviceData keep platformId as a
     * String, so matching entries across these classes needs a conversion.
     */
    private int platformId;
    private String platformName;
    /**
     * Text here, whereas VideoMonitorDeviceData holds platformType as a nullable Integer.
     */
    private String platformType;
    private String playAddress;
    private String videoGroupUuid;
    /**
     * The only field with no String or int counterpart; it is false until setSelected is called.
     */
    private boolean selected;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public String getCameraType() {
        return cameraType;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    public String getCameraUuid() {
        return cameraUuid;
    }

    public void setCameraUuid(String cameraUuid) {
        this.cameraUuid = cameraUuid;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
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

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getPlayAddress() {
        return playAddress;
    }

    public void setPlayAddress(String playAddress) {
        this.playAddress = playAddress;
    }

    public String getVideoGroupUuid() {
        return videoGroupUuid;
    }

    public void setVideoGroupUuid(String videoGroupUuid) {
        this.videoGroupUuid = videoGroupUuid;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
