package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class VideoPrjOffline extends BaseData {
    private String areaName;
    private String cameraName;

    public String getAreaName() {
        return areaName;
    }

    public String getCameraName() {
        return cameraName;
    }
}
