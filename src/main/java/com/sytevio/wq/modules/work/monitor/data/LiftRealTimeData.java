/*
 * Carries one lift's live state in three nested parts: alarm flags in AlarmStatusBean, current
 * readings and driver details in RealDataBean, and configured min/max limits in DeviceBean.
 * Alongside these sit a top-level isLabour string and an update timestamp. Nearly every member is
 * a plain getter/setter pair, and the exceptions all concern null. setAlarmStatus and setDevice
 * replace a null argument with a fresh default bean, and getRealData builds and keeps an empty
 * RealDataBean when none is stored. As a result, realData is never returned as null, while
 * alarmStatus and device stay null until their setters run.
 */
package com.sytevio.wq.modules.work.monitor.data;

/**
 * 电梯实时数据
 */

public class LiftRealTimeData {

    /**
     * Kept apart from RealDataBean.isLabour; no code here copies one into the other, so each must
     * be set on its own.
     */
    private String isLabour;

    /**
     * Stored as a raw long with no conversion, so its unit is whatever the caller passes in.
     */
    private long updateTime;
    /**
     * Null until setAlarmStatus is called, since no constructor or getter fills it in.
     */
    private AlarmStatusBean alarmStatus;
    /**
     * Filled lazily by getRealData, so reading it through the getter never yields null.
     */
    private RealDataBean realData;
    /**
     * Like alarmStatus, this is null until setDevice is called; after that the setter never stores
     * null.
     */
    private DeviceBean device;

    public String getIsLabour() {
        return isLabour;
    }

    public void setIsLabour(String isLabour) {
        this.isLabour = isLabour;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public AlarmStatusBean getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(AlarmStatusBean alarmStatus) {
        // A null argument becomes a new AlarmStatusBean whose int flags and alarmNum are all 0, so
        // any value that went through this setter can be read without a null check.
        this.alarmStatus = alarmStatus==null?new AlarmStatusBean():alarmStatus;
    }

    public RealDataBean getRealData() {
        // The new bean is saved in the field, not just returned, so later calls give the same
        // object; for example getRealData().setHeight("12") followed by getRealData().getHeight()
        // returns "12".
        if(realData==null){
            realData = new RealDataBean();
        }
        return realData;
    }

    public void setRealData(RealDataBean realData) {
        // Unlike the other two bean setters, this one stores null as given, but the next
        // getRealData call then replaces it with an empty bean.
        this.realData = realData;
    }

    public DeviceBean getDevice() {
        return device;
    }

    public void setDevice(DeviceBean device) {

        // Same null-to-default rule as setAlarmStatus; a defaulted DeviceBean has every threshold
        // at 0.0f.
        this.device = device==null?new DeviceBean():device;
    }


    /**
     * Groups int alarm indicators; each field is set on its own and nothing here derives one from
     * another.
     */
    public static class AlarmStatusBean {
        /**
         * windSpeedStatus: 风速报警
         * topStatus: 吊笼顶进入报警
         * limitAreaStatus: 越限区域
         * limitStatus: 上下限制
         */
        private int windSpeedStatus;
        private int topStatus;
        private int limitAreaStatus;
        private int limitStatus;
        private int speedStatus;//速度报警
            private int hightStatus;//高度报警
            /**
             * Set separately from the individual status fields; no code here counts the flags to
             * produce it, so callers must keep it in step themselves.
             */
            private int alarmNum;//当前报警数
        private int loadStatus;//载重报警
        private int personStatus;//人员
            private int tiltStatus;//倾角报警


        public int getWindSpeedStatus() {
            return windSpeedStatus;
        }

        public void setWindSpeedStatus(int windSpeedStatus) {
            this.windSpeedStatus = windSpeedStatus;
        }

        public int getSpeedStatus() {
            return speedStatus;
        }

        public void setSpeedStatus(int speedStatus) {
            this.speedStatus = speedStatus;
        }

        public int getHightStatus() {
            return hightStatus;
        }

        public void setHightStatus(int hightStatus) {
            this.hightStatus = hightStatus;
        }

        public int getAlarmNum() {
            return alarmNum;
        }

        public void setAlarmNum(int alarmNum) {
            this.alarmNum = alarmNum;
        }

        public int getLoadStatus() {
            return loadStatus;
        }

        public void setLoadStatus(int loadStatus) {
            this.loadStatus = loadStatus;
        }

        public int getLimitStatus() {
            return limitStatus;
        }

        public void setLimitStatus(int limitStatus) {
            this.limitStatus = limitStatus;
        }

        public int getLimitAreaStatus() {
            return limitAreaStatus;
        }

        public void setLimitAreaStatus(int limitAreaStatus) {
            this.limitAreaStatus = limitAreaStatus;
        }

        public int getTopStatus() {
            return topStatus;
        }

        public void setTopStatus(int topStatus) {
            this.topStatus = topStatus;
        }

        public int getTiltStatus() {
            return tiltStatus;
        }

        public void setTiltStatus(int tiltStatus) {
            this.tiltStatus = tiltStatus;
        }

        public int getPersonStatus() {
            return personStatus;
        }

        public void setPersonStatus(int personStatus) {
            this.personStatus = personStatus;
        }
    }

    /**
     * Holds the current readings, mostly as strings, so values pass through without numeric
     * parsing; only runningState and deviceId are ints.
     */
    public static class RealDataBean {

        /**
         * Kept as text like the other readings, so comparing it with the float limits in
         * DeviceBean needs the caller to parse it first.
         */
        private String angle;
        /**
         * 高度
         */
        private String height;
        /**
         * 运行状态
         */
        private int runningState;
        /**
         * 速度
         */
        private String speed;
        /**
         * 载重
         */
        private String load;
        /**
         * 百分比
         */
        private String percentRate;
        /**
         * 人数
         */
        private String numberOfPeople;
        /**
         * 风速
         */
        private String wind;
        /**
         * 当日load
         */
        private String todayLoad;
        /**
         * 司机名称
         */
        private String driverName;
        /**
         * 备案编号
         */
        private String filingNo;

        /**
         * Independent of the outer LiftRealTimeData.isLabour field.
         */
        private String isLabour;

        private String mobile;

        /**
         * An int here, while the per-device beans in LiftRecordAllData keep deviceId as a String,
         * so matching them needs a conversion.
         */
        private int deviceId;

        /**
         * Null unless set; there is no lazy default, so callers must check it before calling
         * getDeviceSn.
         */
        private ElevatorFaceDeviceMonitorVo elevatorFaceDeviceMonitorVo;


        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public ElevatorFaceDeviceMonitorVo getElevatorFaceDeviceMonitorVo() {
            return elevatorFaceDeviceMonitorVo;
        }

        public void setElevatorFaceDeviceMonitorVo(ElevatorFaceDeviceMonitorVo elevatorFaceDeviceMonitorVo) {
            this.elevatorFaceDeviceMonitorVo = elevatorFaceDeviceMonitorVo;
        }

        public String getTodayLoad() {
            return todayLoad;
        }

        public void setTodayLoad(String todayLoad) {
            this.todayLoad = todayLoad;
        }

        public int getRunningState() {
            return runningState;
        }

        public void setRunningState(int runningState) {
            this.runningState = runningState;
        }

        public String getLoad() {
            return load;
        }

        public void setLoad(String load) {
            this.load = load;
        }

        public String getPercentRate() {
            return percentRate;
        }

        public void setPercentRate(String percentRate) {
            this.percentRate = percentRate;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getAngle() {
            return angle;
        }

        public void setAngle(String angle) {
            this.angle = angle;
        }

        public String getNumberOfPeople() {
            return numberOfPeople;
        }

        public void setNumberOfPeople(String numberOfPeople) {
            this.numberOfPeople = numberOfPeople;
        }

        public String getWind() {
            return wind;
        }

        public void setWind(String wind) {
            this.wind = wind;
        }

        public String getFilingNo() {
            return filingNo;
        }

        public void setFilingNo(String filingNo) {
            this.filingNo = filingNo;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public String getIsLabour() {
            return isLabour;
        }

        public void setIsLabour(String isLabour) {
            this.isLabour = isLabour;
        }

        /**
         * Nested holder for a single device serial string.
         */
        public static class ElevatorFaceDeviceMonitorVo{
            private String deviceSn;

            public String getDeviceSn() {
                return deviceSn;
            }

            public void setDeviceSn(String deviceSn) {
                this.deviceSn = deviceSn;
            }
        }
    }

    /**
     * Holds float lower and upper limits in pairs, one pair per measured quantity; nothing here
     * checks that each min is at most its max.
     */
    public static class DeviceBean {

        private float minLoadThreshold;
        private float maxLoadThreshold;
        private float minLoadRatioThreshold;
        private float maxLoadRatioThreshold;
        private float minHeightThreshold;
        private float maxHeightThreshold;
        private float minSpeedThreshold;
        private float maxSpeedThreshold;
        private float minObliqueAngleThreshold;
        private float maxObliqueAngleThreshold;
        private float minPersonThreshold;
        private float maxPersonThreshold;
        private float minWindSpeedThreshold;

        private float maxWindSpeedThreshold;

        public float getMinLoadThreshold() {
            return minLoadThreshold;
        }

        public void setMinLoadThreshold(float minLoadThreshold) {
            this.minLoadThreshold = minLoadThreshold;
        }

        public float getMaxLoadThreshold() {
            return maxLoadThreshold;
        }

        public void setMaxLoadThreshold(float maxLoadThreshold) {
            this.maxLoadThreshold = maxLoadThreshold;
        }

        public float getMinLoadRatioThreshold() {
            return minLoadRatioThreshold;
        }

        public void setMinLoadRatioThreshold(float minLoadRatioThreshold) {
            this.minLoadRatioThreshold = minLoadRatioThreshold;
        }

        public float getMaxLoadRatioThreshold() {
            return maxLoadRatioThreshold;
        }

        public void setMaxLoadRatioThreshold(float maxLoadRatioThreshold) {
            this.maxLoadRatioThreshold = maxLoadRatioThreshold;
        }

        public float getMinHeightThreshold() {
            return minHeightThreshold;
        }

        public void setMinHeightThreshold(float minHeightThreshold) {
            this.minHeightThreshold = minHeightThreshold;
        }

        public float getMaxHeightThreshold() {
            return maxHeightThreshold;
        }

        public void setMaxHeightThreshold(float maxHeightThreshold) {
            this.maxHeightThreshold = maxHeightThreshold;
        }

        public float getMinSpeedThreshold() {
            return minSpeedThreshold;
        }

        public void setMinSpeedThreshold(float minSpeedThreshold) {
            this.minSpeedThreshold = minSpeedThreshold;
        }

        public float getMaxSpeedThreshold() {
            return maxSpeedThreshold;
        }

        public void setMaxSpeedThreshold(float maxSpeedThreshold) {
            this.maxSpeedThreshold = maxSpeedThreshold;
        }

        public float getMinObliqueAngleThreshold() {
            return minObliqueAngleThreshold;
        }

        public void setMinObliqueAngleThreshold(float minObliqueAngleThreshold) {
            this.minObliqueAngleThreshold = minObliqueAngleThreshold;
        }

        public float getMaxObliqueAngleThreshold() {
            return maxObliqueAngleThreshold;
        }

        public void setMaxObliqueAngleThreshold(float maxObliqueAngleThreshold) {
            this.maxObliqueAngleThreshold = maxObliqueAngleThreshold;
        }

        public float getMinPersonThreshold() {
            return minPersonThreshold;
        }

        public void setMinPersonThreshold(float minPersonThreshold) {
            this.minPersonThreshold = minPersonThreshold;
        }

        public float getMaxPersonThreshold() {
            return maxPersonThreshold;
        }

        public void setMaxPersonThreshold(float maxPersonThreshold) {
            this.maxPersonThreshold = maxPersonThreshold;
        }

        public float getMinWindSpeedThreshold() {
            return minWindSpeedThreshold;
        }

        public void setMinWindSpeedThreshold(float minWindSpeedThreshold) {
            this.minWindSpeedThreshold = minWindSpeedThreshold;
        }

        public float getMaxWindSpeedThreshold() {
            return maxWindSpeedThreshold;
        }

        public void setMaxWindSpeedThreshold(float maxWindSpeedThreshold) {
            this.maxWindSpeedThreshold = maxWindSpeedThreshold;
        }
    }
}
