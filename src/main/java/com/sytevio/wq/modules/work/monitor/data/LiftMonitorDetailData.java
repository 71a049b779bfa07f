/*
 * Bundles a left and a right device header with a list of status rows, on top of BaseData. Each
 * header (BaseDataBean) names a device and its driver; each status row (StatusDataBean) carries
 * one cage's readings and alarm details as Strings, following the key listing in its comment. The
 * three top-level fields are independent: nothing ties a status row's cage or deviceName to either
 * header.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

public class LiftMonitorDetailData extends BaseData {

    /**
     * leftBaseData and rightBaseData share the BaseDataBean type but are separate references;
     * either may be null until set.
     */
    private BaseDataBean leftBaseData;
    private BaseDataBean rightBaseData;
    private List<StatusDataBean> statusData;

    public BaseDataBean getLeftBaseData() {
        return leftBaseData;
    }

    public void setLeftBaseData(BaseDataBean leftBaseData) {
        this.leftBaseData = leftBaseData;
    }

    public BaseDataBean getRightBaseData() {
        return rightBaseData;
    }

    public void setRightBaseData(BaseDataBean rightBaseData) {
        this.rightBaseData = rightBaseData;
    }

    /**
     * Unlike the alarmList getters in LiftDeviceWarnFiftenData and LiftDeviceWarnTodayData, this
     * returns null when no list was set, so callers must check before iterating.
     */
    public List<StatusDataBean> getStatusData() {
        return statusData;
    }

    public void setStatusData(List<StatusDataBean> statusData) {
        this.statusData = statusData;
    }

    /**
     * Header for one device: its id and name, plus a driver id and name that the sample listing
     * inside does not show.
     */
    public static class BaseDataBean {
        /**
         * deviceId : string
         * deviceName : A梯(左)
         */

        private String deviceId;
        private String deviceName;
        private String driverId;
        private String driverName;

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    /**
     * One status row in which every value is a String, including load, people, angle, limit and
     * startTime, whose samples are numeric. Callers must parse them and allow for null or
     * non-numeric text.
     */
    public static class StatusDataBean {
        /**
         * projectId : string
         * cage : 左
         * referId : string
         * deviceName : A梯(左)
         * load : 2700
         * people : 39
         * angle : 22
         * limit : 2
         * alarmInfo : string
         * belong : A楼
         * alarmKeyInt : string
         * alarmlevel : string
         * startTime : 123
         */

        private String projectId;
        /**
         * cage is a free-text label and is not checked against the left or right header.
         */
        private String cage;
        private String referId;
        private String deviceName;
        private String load;
        private String people;
        private String angle;
        private String limit;
        private String alarmInfo;
        private String belong;
        /**
         * alarmKeyInt holds a String, and no conversion to int happens here.
         */
        private String alarmKeyInt;
        /**
         * Because the level is held as a String, comparisons must use text such as "1" rather than
         * int values.
         */
        private String alarmlevel;         //1,一级报警 2,二级报警 3,三级报警
        /**
         * startTime is a String here, whereas LiftMonitorDetailCageData keeps its run times as
         * longs.
         */
        private String startTime;

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getCage() {
            return cage;
        }

        public void setCage(String cage) {
            this.cage = cage;
        }

        public String getReferId() {
            return referId;
        }

        public void setReferId(String referId) {
            this.referId = referId;
        }

        public String getLoad() {
            return load;
        }

        public void setLoad(String load) {
            this.load = load;
        }

        public String getPeople() {
            return people;
        }

        public void setPeople(String people) {
            this.people = people;
        }

        public String getAngle() {
            return angle;
        }

        public void setAngle(String angle) {
            this.angle = angle;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public String getAlarmInfo() {
            return alarmInfo;
        }

        public void setAlarmInfo(String alarmInfo) {
            this.alarmInfo = alarmInfo;
        }

        public String getBelong() {
            return belong;
        }

        public void setBelong(String belong) {
            this.belong = belong;
        }

        public String getAlarmKeyInt() {
            return alarmKeyInt;
        }

        public void setAlarmKeyInt(String alarmKeyInt) {
            this.alarmKeyInt = alarmKeyInt;
        }

        public String getAlarmlevel() {
            return alarmlevel;
        }

        public void setAlarmlevel(String alarmlevel) {
            this.alarmlevel = alarmlevel;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }
    }
}
