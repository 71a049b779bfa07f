package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;
import java.io.Serializable;
import java.util.List;

public class MonitoringDetailsData extends BaseData {
    private String deviceSn;
    private List<MonitoringDetailsData.DtosBean> dtos;
    private Long installDate;
    private String positionName;
    private String propertyUnit;
    private String specModel;
    private String supplyName;

    public String getDeviceSn() {
        return deviceSn;
    }

    public List<MonitoringDetailsData.DtosBean> getDtos() {
        return dtos;
    }

    public Long getInstallDate() {
        return installDate;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPropertyUnit() {
        return propertyUnit;
    }

    public String getSpecModel() {
        return specModel;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public static class DtosBean implements Serializable {
        private String configName;

        public String getConfigName() {
            return configName;
        }
    }
}
