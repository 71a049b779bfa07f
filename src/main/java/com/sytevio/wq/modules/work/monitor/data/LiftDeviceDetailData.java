/*
 * Models the detail of a lift device: one DeviceBean with its dates, units and identifiers, plus a
 * list of DriversBean entries that each carry a driver and a cage number. DeviceBean nests a list
 * of SupplyDetailQueriesBean, each tying a cage number to a device serial string. All three nested
 * classes implement Serializable and hold plain state behind getters and setters with no checks,
 * while the outer class extends BaseData. Cage appears as an int in both DriversBean and
 * SupplyDetailQueriesBean, and these classes do no matching between the two.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;
import java.io.Serializable;
import java.util.List;

public class LiftDeviceDetailData extends BaseData {
    /**
     * A single device, null until set.
     */
    private LiftDeviceDetailData.DeviceBean device;
    /**
     * Each entry is a DriversBean holding a driver's name, identity card, worker id and cage
     * number, and the list is stored and returned by reference.
     */
    private List<DriversBean> driverNameAndCage;

    public LiftDeviceDetailData.DeviceBean getDevice() {
        return device;
    }

    public void setDevice(LiftDeviceDetailData.DeviceBean device) {
        this.device = device;
    }

    public List<DriversBean> getDriverNameAndCage() {
        return driverNameAndCage;
    }

    public void setDriverNameAndCage(List<DriversBean> driverNameAndCage) {
        this.driverNameAndCage = driverNameAndCage;
    }

    /**
     * Static nested class, so instances exist without an outer LiftDeviceDetailData, and it
     * implements Serializable on its own rather than through BaseData.
     */
    public static class DeviceBean implements Serializable {
        /**
         * The date and time fields here are primitive longs, so an unset one reads 0 rather than
         * null, and this class does not fix their unit.
         */
        private long acceptanceDate;
        private String code;
        private String deviceName;
        /**
         * An int code that reads 0 when unset, and the class defines no named values for it.
         */
        private int deviceType;
        private long disassemblingDate;
        /**
         * Like the other unit fields, a plain string that stays null until set.
         */
        private String disassemblingUnit;
        /**
         * Also a primitive long, so 0 stands both for unset and for a real zero value.
         */
        private long enterTime;
        private String filingNo;
        private String installUnit;
        private long monitorDate;
        private String monitorUnit;
        private String producerUnit;
        private String propertyUnit;
        private String specModel;
        /**
         * One entry per supply detail, each with a cage number and a device serial string, and the
         * list is null until set.
         */
        private List<LiftDeviceDetailData.DeviceBean.SupplyDetailQueriesBean> supplyDetailQueries;

        public long getAcceptanceDate() {
            return acceptanceDate;
        }

        public void setAcceptanceDate(long acceptanceDate) {
            this.acceptanceDate = acceptanceDate;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public long getDisassemblingDate() {
            return disassemblingDate;
        }

        public void setDisassemblingDate(long disassemblingDate) {
            this.disassemblingDate = disassemblingDate;
        }

        public String getDisassemblingUnit() {
            return disassemblingUnit;
        }

        public void setDisassemblingUnit(String disassemblingUnit) {
            this.disassemblingUnit = disassemblingUnit;
        }

        public long getEnterTime() {
            return enterTime;
        }

        public void setEnterTime(long enterTime) {
            this.enterTime = enterTime;
        }

        public String getFilingNo() {
            return filingNo;
        }

        public void setFilingNo(String filingNo) {
            this.filingNo = filingNo;
        }

        public String getInstallUnit() {
            return installUnit;
        }

        public void setInstallUnit(String installUnit) {
            this.installUnit = installUnit;
        }

        public long getMonitorDate() {
            return monitorDate;
        }

        public void setMonitorDate(long monitorDate) {
            this.monitorDate = monitorDate;
        }

        public String getMonitorUnit() {
            return monitorUnit;
        }

        public void setMonitorUnit(String monitorUnit) {
            this.monitorUnit = monitorUnit;
        }

        public String getProducerUnit() {
            return producerUnit;
        }

        public void setProducerUnit(String producerUnit) {
            this.producerUnit = producerUnit;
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

        /**
         * Returns the stored list itself, so changes made through it affect this device.
         */
        public List<LiftDeviceDetailData.DeviceBean.SupplyDetailQueriesBean> getSupplyDetailQueries() {
            return supplyDetailQueries;
        }

        public void setSupplyDetailQueries(List<LiftDeviceDetailData.DeviceBean.SupplyDetailQueriesBean> supplyDetailQueries) {
            this.supplyDetailQueries = supplyDetailQueries;
        }

        /**
         * Static nested in DeviceBean and Serializable on its own.
         */
        public static class SupplyDetailQueriesBean implements Serializable {
            /**
             * Primitive int, so 0 also stands for unset.
             */
            private int cage;
            private String deviceSn;

            public int getCage() {
                return cage;
            }

            public void setCage(int cage) {
                this.cage = cage;
            }

            public String getDeviceSn() {
                return deviceSn;
            }

            public void setDeviceSn(String deviceSn) {
                this.deviceSn = deviceSn;
            }
        }
    }

    /**
     * Static nested and Serializable on its own, like DeviceBean.
     */
    public static class DriversBean implements Serializable {
        /**
         * Primitive int defaulting to 0, the same type as the cage field of
         * SupplyDetailQueriesBean.
         */
        private int cage;
        private String driverName;
        /**
         * Kept as given, and nothing here checks or masks its format.
         */
        private String identityCard;
        private String workerId;

        public int getCage() {
            return cage;
        }

        public void setCage(int cage) {
            this.cage = cage;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
        }

        public String getWorkerId() {
            return workerId;
        }

        public void setWorkerId(String workerId) {
            this.workerId = workerId;
        }
    }
}
