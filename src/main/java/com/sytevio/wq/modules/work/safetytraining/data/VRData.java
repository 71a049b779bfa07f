/*
 * Holds a VR record's vrId and deviceSn strings on top of BaseData, with plain accessors that
 * store and return them unchanged.
 */
package com.sytevio.wq.modules.work.safetytraining.data;

import com.sytevio.wq.data.BaseData;

/**
 * 我的培训VR实体
 */
@SuppressWarnings("serial")
public class VRData extends BaseData {

    private String vrId;
    private String deviceSn;

    public String getVrId() {
        return vrId;
    }

    public void setVrId(String vrId) {
        this.vrId = vrId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }
}
