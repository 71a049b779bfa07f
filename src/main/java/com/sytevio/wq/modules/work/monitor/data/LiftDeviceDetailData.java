package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;
import java.io.Serializable;
import java.util.List;

public class LiftDeviceDetailData extends BaseData {
    private LiftDeviceDetailData.DeviceBean device;
    private List<DriversBean> driverNameAndCage;

    public LiftDeviceDetailData.DeviceBean getDevice() {
        return device;
    }

    public List<DriversBean> getDriverNameAndCage() {
        return driverNameAndCage;
    }

    public static class DeviceBean implements Serializable {
        private long acceptanceDate;
        private String code;
        private String deviceName;
        private int deviceType;
        private long disassemblingDate;
        private String disassemblingUnit;
        private long enterTime;
        private String filingNo;
        private String installUnit;
        private long monitorDate;
        private String monitorUnit;
        private String producerUnit;
        private String propertyUnit;
        private String specModel;
        private List<LiftDeviceDetailData.DeviceBean.SupplyDetailQueriesBean> supplyDetailQueries;

        public long getAcceptanceDate() {
            return acceptanceDate;
        }

        public String getCode() {
            return code;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public long getDisassemblingDate() {
            return disassemblingDate;
        }

        public String getDisassemblingUnit() {
            return disassemblingUnit;
        }

        public long getEnterTime() {
            return enterTime;
        }

        public String getFilingNo() {
            return filingNo;
        }

        public String getInstallUnit() {
            return installUnit;
        }

        public long getMonitorDate() {
            return monitorDate;
        }

        public String getMonitorUnit() {
            return monitorUnit;
        }

        public String getProducerUnit() {
            return producerUnit;
        }

        public String getPropertyUnit() {
            return propertyUnit;
        }

        public String getSpecModel() {
            return specModel;
        }

        public List<LiftDeviceDetailData.DeviceBean.SupplyDetailQueriesBean> getSupplyDetailQueries() {
            return supplyDetailQueries;
        }

        public static class SupplyDetailQueriesBean implements Serializable {
            private int cage;
            private String deviceSn;

            public int getCage() {
                return cage;
            }

            public String getDeviceSn() {
                return deviceSn;
            }
        }
    }

    public static class DriversBean implements Serializable {
        private int cage;
        private String driverName;
        private String identityCard;
        private String workerId;

        public int getCage() {
            return cage;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public String getWorkerId() {
            return workerId;
        }
    }
}
