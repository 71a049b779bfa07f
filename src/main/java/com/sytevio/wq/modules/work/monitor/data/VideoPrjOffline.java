/*
 * Pairs an area name with a camera name as a BaseData record with plain getters and setters;
 * neither value is checked or derived here.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class VideoPrjOffline extends BaseData {
    private String areaName;
    private String cameraName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }
}
