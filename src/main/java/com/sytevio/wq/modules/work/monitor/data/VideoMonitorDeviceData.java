package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class VideoMonitorDeviceData extends BaseData {
    private String areaId;
    private String areaName;
    private String cameraFunctionCodeName;
    private String cameraName;
    private int cameraStatus;
    private String cameraUuid;
    private String capability;
    private String coverPic;
    private int onlineStatus;
    private String platformId;
    private Integer platformType;
    private int ptzControl;
    private int ptzSpeek;
    private boolean select;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCameraFunctionCodeName() {
        return cameraFunctionCodeName;
    }

    public String getCameraName() {
        return cameraName;
    }

    public int getCameraStatus() {
        return cameraStatus;
    }

    public String getCameraUuid() {
        return cameraUuid;
    }

    public String getCapability() {
        return capability;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getPlatformId() {
        return platformId;
    }

    public Integer getPlatformType() {
        return platformType;
    }

    public int getPtzControl() {
        return ptzControl;
    }

    public int getPtzSpeek() {
        return ptzSpeek;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
