/*
 * Holds detail fields for one monitored device, including a nullable install timestamp and a list
 * of nested DtosBean entries that each carry a single config name. The outer class is a plain
 * holder with no logic beyond its getters and setters.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;
import java.io.Serializable;
import java.util.List;

public class MonitoringDetailsData extends BaseData {
    private String deviceSn;
    /**
     * Null until set; readers iterating it must guard against null as well as an empty list.
     */
    private List<MonitoringDetailsData.DtosBean> dtos;
    /**
     * Boxed Long, so it can be null; unboxing a null into a long throws NullPointerException.
     */
    private Long installDate;
    private String positionName;
    private String propertyUnit;
    private String specModel;
    private String supplyName;

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public List<MonitoringDetailsData.DtosBean> getDtos() {
        return dtos;
    }

    public void setDtos(List<MonitoringDetailsData.DtosBean> dtos) {
        this.dtos = dtos;
    }

    public Long getInstallDate() {
        return installDate;
    }

    public void setInstallDate(Long installDate) {
        this.installDate = installDate;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPropertyUnit() {
        return propertyUnit;
    }

    public void setPropertyUnit(String propertyUnit) {
        this.propertyUnit = propertyUnit;
    }

    public String getSpecModel() {
        return specModel;
    }

    public void setSpecModel(String specModel) {
        this.specModel = specModel;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    /**
     * Implements Serializable itself, so each entry can be serialized on its own; each holds only
     * one String.
     */
    public static class DtosBean implements Serializable {
        private String configName;

        public String getConfigName() {
            return configName;
        }

        public void setConfigName(String configName) {
            this.configName = configName;
        }
    }
}
