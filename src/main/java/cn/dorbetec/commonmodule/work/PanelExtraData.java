/*
 * Serializable record of the device a panel currently shows: its type, id, position, serial
 * number, statue and isAssociation, with plain getters and setters.
 */
package cn.dorbetec.commonmodule.work;

import java.io.Serializable;

/**
 * 面板当前设备，点击面板时随页面参数 "extra" 传给模块页面
 */
public class PanelExtraData implements Serializable {
    /**
     * The numeric fields use Integer wrappers, so an unset value stays null rather than 0, and
     * callers must check for null before unboxing.
     */
    private Integer deviceType;
    /**
     * The string fields are likewise null until set.
     */
    private String deviceId;
    private String devicePosition;
    private String deviceSn;
    private Integer statue;
    private Integer isAssociation;

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDevicePosition() {
        return devicePosition;
    }

    public void setDevicePosition(String devicePosition) {
        this.devicePosition = devicePosition;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public Integer getStatue() {
        return statue;
    }

    public void setStatue(Integer statue) {
        this.statue = statue;
    }

    public Integer getIsAssociation() {
        return isAssociation;
    }

    public void setIsAssociation(Integer isAssociation) {
        this.isAssociation = isAssociation;
    }
}
