/*
 * Groups the devices of one named area. areaDevices is a list of AreaDevicesBean entries, each
 * with a device name and separate electricity and water ids. Plain accessors only, with no checks.
 */
package cn.dorbetec.hydropower.data;

import java.util.List;

public class HydroPowerAreaData {
    private String areaName;
    /**
     * Stays null until set, so callers must check it before iterating.
     */
    private List<AreaDevicesBean> areaDevices;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<AreaDevicesBean> getAreaDevices() {
        return areaDevices;
    }

    public void setAreaDevices(List<AreaDevicesBean> areaDevices) {
        this.areaDevices = areaDevices;
    }

    /**
     * One device entry of an area, with two separate id fields for electricity and water.
     */
    public static class AreaDevicesBean {
        /**
         * Primitive ints, so an id never set reads as 0 rather than null.
         */
        private int electricityId;
        private int waterId;
        private String deviceName;

        public int getElectricityId() {
            return electricityId;
        }

        public void setElectricityId(int electricityId) {
            this.electricityId = electricityId;
        }

        public int getWaterId() {
            return waterId;
        }

        public void setWaterId(int waterId) {
            this.waterId = waterId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

    }

}
