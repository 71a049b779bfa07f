/*
 * Holds one real-time monitoring record as a mutable object: top-level counters and names, plus
 * three nested holders. RealDataBean carries readings as strings, DeviceBean carries the device's
 * descriptive fields and min/max thresholds, and AlarmStatusBean carries integer status flags. The
 * outer getters for the three holders create an empty holder on the first call that finds the
 * field null, then keep it. Callers can therefore chain calls such as getRealData().getLoad()
 * without a null check, and writes through the returned holder persist on this object. No method
 * validates, converts or compares values; every setter stores its argument as given.
 */
package com.sytevio.wq.modules.work.monitor.data;

/**
 * A freshly constructed instance has alarmNum 0, updateTime 0, and null in every String field and
 * every nested holder field. The holder fields become non-null only through a setter or the first
 * call to their getter.
 */
public class TcMonitorRealTimeData {
    /**
     * Set independently of the flags in AlarmStatusBean; nothing in this class keeps the count
     * consistent with how many of those flags are non-zero.
     */
    private int alarmNum;
    /**
     * Kept as a String, so any parsing or arithmetic on the total is left to callers, and null
     * means it was never set.
     */
    private String sumLoad;
    /**
     * Stored and returned unchanged with no conversion; 0 until setUpdateTime is called, which a
     * caller cannot tell apart from an explicit 0.
     */
    private long updateTime;
    private String driverName;
    /**
     * Lazily created by getRealData when null, so this field may be null internally even though
     * the getter never returns null.
     */
    private RealDataBean realData;
    private DeviceBean device;
    private AlarmStatusBean alarmStatus;
    /**
     * A String rather than a boolean; no accepted values are checked, so any text, including null
     * or empty, is stored as given.
     */
    private String isLabour;

    /**
     * Returns the same instance on every call until setAlarmStatus replaces it. The first call on
     * a null field creates a holder whose nine flags are all 0, so a caller cannot distinguish
     * status that was never set from status explicitly set to all zeros.
     */
    public AlarmStatusBean getAlarmStatus() {
        if (alarmStatus == null)
            alarmStatus = new AlarmStatusBean();
        return alarmStatus;
    }

    public String getIsLabour() {
        return isLabour;
    }

    public void setIsLabour(String isLabour) {
        this.isLabour = isLabour;
    }

    /**
     * Accepts null, but that never makes getAlarmStatus return null, because the next getter call
     * recreates a zeroed holder. Passing a holder stores the reference itself, so later changes
     * through either reference show in both.
     */
    public void setAlarmStatus(AlarmStatusBean alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public String getSumLoad() {
        return sumLoad;
    }

    public void setSumLoad(String sumLoad) {
        this.sumLoad = sumLoad;
    }

    /**
     * Returns the primitive count, 0 when never set; negative values are stored and returned as
     * given.
     */
    public int getAlarmNum() {
        return alarmNum;
    }

    public void setAlarmNum(int alarmNum) {
        this.alarmNum = alarmNum;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Lazily creates the holder, the same way as getAlarmStatus. For example, new
     * TcMonitorRealTimeData().getRealData().getLoad() yields null rather than throwing, because
     * the created holder has all seven of its String fields null.
     */
    public RealDataBean getRealData() {
        if (realData == null)
            realData = new RealDataBean();
        return realData;
    }

    /**
     * Storing null here is undone by the next getRealData call, which replaces it with a fresh
     * empty holder; any previously returned holder is then detached from this object.
     */
    public void setRealData(RealDataBean realData) {
        this.realData = realData;
    }

    /**
     * Same lazy creation as getRealData. A created DeviceBean has 0 in every numeric id, status,
     * coordinate and threshold, and null in every String and Object field. A caller reading
     * thresholds from it gets min 0 and max 0.0 for each measure.
     */
    public DeviceBean getDevice() {
        if (device == null) {
            device = new DeviceBean();
        }
        return device;
    }

    public void setDevice(DeviceBean device) {
        this.device = device;
    }

    /**
     * The seven readings are Strings, so an absent reading (null) stays distinct from zero.
     * Comparing them with DeviceBean's numeric thresholds requires the caller to parse them first,
     * and handling null or non-numeric text is up to that caller.
     */
    public static class RealDataBean {
        private String radius;
        private String angle;
        private String height;
        private String percent;
        private String load;
        private String windSpeed;

        /**
         * Same kind of String reading as the six fields above; its threshold pair in DeviceBean is
         * minObliqueAngleThreshold and maxObliqueAngleThreshold.
         */
        private String obliqueAngle;

        public String getRadius() {
            return radius;
        }

        public void setRadius(String radius) {
            this.radius = radius;
        }

        public String getAngle() {
            return angle;
        }

        public void setAngle(String angle) {
            this.angle = angle;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getLoad() {
            return load;
        }

        public void setLoad(String load) {
            this.load = load;
        }

        public String getObliqueAngle() {
            return obliqueAngle;
        }

        public void setObliqueAngle(String obliqueAngle) {
            this.obliqueAngle = obliqueAngle;
        }

        public String getWindSpeed() {
            return windSpeed;
        }

        public void setWindSpeed(String windSpeed) {
            this.windSpeed = windSpeed;
        }
    }

    /**
     * Descriptive and configuration fields for one device. The six fields typed Object (userId,
     * installTime, supplyId, supplyName, exitTime, backdropId) accept any value and return it
     * unchanged, so callers must check the runtime type before using one.
     */
    public static class DeviceBean {
        private int deviceId;
        private int companyId;
        private int projectId;
        private String projectName;
        private Object userId;
        private String code;
        private String deviceName;
        private String filingNo;
        private String deviceSn;
        private Object installTime;
        private Object supplyId;
        private Object supplyName;
        /**
         * Hook and cockpit fields form parallel groups: platform id, platform type, video id,
         * video name, video status, video photo and play address. Each field is set separately,
         * and nothing links the two groups or checks that a group is complete.
         */
        private String hookPlatformId;
        private int hookPlatformType;
        private String hookVideoId;
        private String hookVideoName;
        private String cockpitPlatformId;
        private int cockpitPlatformType;
        private String cockpitVideoId;
        private String cockpitVideoName;
        private String propertyUnit;
        private String installUnit;
        private String producerUnit;
        private String specModel;
        private String outNumber;
        /**
         * A primitive long, so an unset out date reads as 0 rather than null.
         */
        private long outDate;
        private String capability;
        private int status;
        /**
         * enterTime is a long that defaults to 0, while exitTime is an Object that stays null
         * until set. An unset exit is therefore null, but an unset enter is 0.
         */
        private long enterTime;
        private Object exitTime;
        private Object backdropId;
        /**
         * pointX is a double, and its partner pointY is declared further down; both default to
         * 0.0, so an unset position reads as the origin.
         */
        private double pointX;
        private int hookVideoStatus;
        private String hookVideoPhoto;
        private int cockpitVideoStatus;
        private String cockpitVideoPhoto;
        private double pointY;
        /**
         * This radius is a double, unlike RealDataBean's String radius; the two are separate
         * fields with no link in this class.
         */
        private double radius;
        private int departmentId;
        private String departmentCode;
        private String departmentName;
        private String createId;
        private String modifyId;
        private long gmtCreate;
        private long gmtModify;
        private String hookPlayAddress;
        private String cockpitPlayAddress;
        /**
         * Each of the seven measures has an int minimum and a float maximum, so a fractional
         * minimum cannot be stored. A caller holding 2.5 must cast it, and (int) 2.5 gives 2,
         * while a maximum of 2.5f is kept exactly. No setter checks that the minimum is at most
         * the maximum.
         */
        private int minRadiusThreshold;
        private float maxRadiusThreshold;
        private int minAngleThreshold;
        private float maxAngleThreshold;
        private int minHeightThreshold;
        private float maxHeightThreshold;
        private int minPercentThreshold;
        private float maxPercentThreshold;
        private int minLoadThreshold;
        private float maxLoadThreshold;
        private int minObliqueAngleThreshold;
        private float maxObliqueAngleThreshold;
        private int minWindSpeedThreshold;

        /**
         * Platform type is a primitive int for both hook and cockpit, so an unset type reads as 0,
         * while the matching platform id Strings read as null.
         */
        public int getCockpitPlatformType() {
            return cockpitPlatformType;
        }

        public void setCockpitPlatformType(int cockpitPlatformType) {
            this.cockpitPlatformType = cockpitPlatformType;
        }

        public int getHookPlatformType() {
            return hookPlatformType;
        }

        public void setHookPlatformType(int hookPlatformType) {
            this.hookPlatformType = hookPlatformType;
        }

        /**
         * Pairs with minWindSpeedThreshold above. Its place after the two accessors has no effect,
         * since these fields have no initializers and Java gives every field its default before
         * any method runs.
         */
        private float maxWindSpeedThreshold;

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        /**
         * Returns whatever object setUserId stored, or null; its runtime type depends entirely on
         * the caller that set it.
         */
        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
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

        public String getFilingNo() {
            return filingNo;
        }

        public void setFilingNo(String filingNo) {
            this.filingNo = filingNo;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        /**
         * Like the other Object-typed fields, the install time is returned as stored, with no
         * conversion to a number or date.
         */
        public Object getInstallTime() {
            return installTime;
        }

        public void setInstallTime(Object installTime) {
            this.installTime = installTime;
        }

        public Object getSupplyId() {
            return supplyId;
        }

        public void setSupplyId(Object supplyId) {
            this.supplyId = supplyId;
        }

        public Object getSupplyName() {
            return supplyName;
        }

        public void setSupplyName(Object supplyName) {
            this.supplyName = supplyName;
        }

        public String getHookPlatformId() {
            return hookPlatformId;
        }

        public void setHookPlatformId(String hookPlatformId) {
            this.hookPlatformId = hookPlatformId;
        }

        public String getHookVideoId() {
            return hookVideoId;
        }

        public void setHookVideoId(String hookVideoId) {
            this.hookVideoId = hookVideoId;
        }

        public String getHookVideoName() {
            return hookVideoName;
        }

        public void setHookVideoName(String hookVideoName) {
            this.hookVideoName = hookVideoName;
        }

        public String getCockpitPlatformId() {
            return cockpitPlatformId;
        }

        public void setCockpitPlatformId(String cockpitPlatformId) {
            this.cockpitPlatformId = cockpitPlatformId;
        }

        public String getCockpitVideoId() {
            return cockpitVideoId;
        }

        public void setCockpitVideoId(String cockpitVideoId) {
            this.cockpitVideoId = cockpitVideoId;
        }

        public String getCockpitVideoName() {
            return cockpitVideoName;
        }

        public void setCockpitVideoName(String cockpitVideoName) {
            this.cockpitVideoName = cockpitVideoName;
        }

        public String getPropertyUnit() {
            return propertyUnit;
        }

        public void setPropertyUnit(String propertyUnit) {
            this.propertyUnit = propertyUnit;
        }

        public String getInstallUnit() {
            return installUnit;
        }

        public void setInstallUnit(String installUnit) {
            this.installUnit = installUnit;
        }

        public String getProducerUnit() {
            return producerUnit;
        }

        public void setProducerUnit(String producerUnit) {
            this.producerUnit = producerUnit;
        }

        public String getSpecModel() {
            return specModel;
        }

        public void setSpecModel(String specModel) {
            this.specModel = specModel;
        }

        public String getOutNumber() {
            return outNumber;
        }

        public void setOutNumber(String outNumber) {
            this.outNumber = outNumber;
        }

        public long getOutDate() {
            return outDate;
        }

        public void setOutDate(long outDate) {
            this.outDate = outDate;
        }

        public String getCapability() {
            return capability;
        }

        public void setCapability(String capability) {
            this.capability = capability;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getEnterTime() {
            return enterTime;
        }

        public void setEnterTime(long enterTime) {
            this.enterTime = enterTime;
        }

        /**
         * Returns null until setExitTime is called, which is how an unset exit differs from
         * getEnterTime's 0.
         */
        public Object getExitTime() {
            return exitTime;
        }

        public void setExitTime(Object exitTime) {
            this.exitTime = exitTime;
        }

        /**
         * Comparing this int with the float from getMaxRadiusThreshold promotes the int to float,
         * so a check such as min <= max needs no explicit cast.
         */
        public int getMinRadiusThreshold() {
            return minRadiusThreshold;
        }

        public void setMinRadiusThreshold(int minRadiusThreshold) {
            this.minRadiusThreshold = minRadiusThreshold;
        }

        /**
         * A float holds about 24 bits of precision, so a large maximum passed in as a double is
         * rounded to the nearest float when stored.
         */
        public float getMaxRadiusThreshold() {
            return maxRadiusThreshold;
        }

        public void setMaxRadiusThreshold(float maxRadiusThreshold) {
            this.maxRadiusThreshold = maxRadiusThreshold;
        }

        public int getMinAngleThreshold() {
            return minAngleThreshold;
        }

        public void setMinAngleThreshold(int minAngleThreshold) {
            this.minAngleThreshold = minAngleThreshold;
        }

        public float getMaxAngleThreshold() {
            return maxAngleThreshold;
        }

        public void setMaxAngleThreshold(float maxAngleThreshold) {
            this.maxAngleThreshold = maxAngleThreshold;
        }

        public int getMinHeightThreshold() {
            return minHeightThreshold;
        }

        public void setMinHeightThreshold(int minHeightThreshold) {
            this.minHeightThreshold = minHeightThreshold;
        }

        public float getMaxHeightThreshold() {
            return maxHeightThreshold;
        }

        public void setMaxHeightThreshold(float maxHeightThreshold) {
            this.maxHeightThreshold = maxHeightThreshold;
        }

        public int getMinPercentThreshold() {
            return minPercentThreshold;
        }

        public void setMinPercentThreshold(int minPercentThreshold) {
            this.minPercentThreshold = minPercentThreshold;
        }

        public float getMaxPercentThreshold() {
            return maxPercentThreshold;
        }

        public void setMaxPercentThreshold(float maxPercentThreshold) {
            this.maxPercentThreshold = maxPercentThreshold;
        }

        public int getMinLoadThreshold() {
            return minLoadThreshold;
        }

        public void setMinLoadThreshold(int minLoadThreshold) {
            this.minLoadThreshold = minLoadThreshold;
        }

        public float getMaxLoadThreshold() {
            return maxLoadThreshold;
        }

        public void setMaxLoadThreshold(float maxLoadThreshold) {
            this.maxLoadThreshold = maxLoadThreshold;
        }

        public int getMinObliqueAngleThreshold() {
            return minObliqueAngleThreshold;
        }

        public void setMinObliqueAngleThreshold(int minObliqueAngleThreshold) {
            this.minObliqueAngleThreshold = minObliqueAngleThreshold;
        }

        public float getMaxObliqueAngleThreshold() {
            return maxObliqueAngleThreshold;
        }

        public void setMaxObliqueAngleThreshold(float maxObliqueAngleThreshold) {
            this.maxObliqueAngleThreshold = maxObliqueAngleThreshold;
        }

        public int getMinWindSpeedThreshold() {
            return minWindSpeedThreshold;
        }

        public void setMinWindSpeedThreshold(int minWindSpeedThreshold) {
            this.minWindSpeedThreshold = minWindSpeedThreshold;
        }

        public float getMaxWindSpeedThreshold() {
            return maxWindSpeedThreshold;
        }

        public void setMaxWindSpeedThreshold(float maxWindSpeedThreshold) {
            this.maxWindSpeedThreshold = maxWindSpeedThreshold;
        }

        /**
         * Returned as the stored Object reference; nothing here interprets or copies it.
         */
        public Object getBackdropId() {
            return backdropId;
        }

        public void setBackdropId(Object backdropId) {
            this.backdropId = backdropId;
        }

        public double getPointX() {
            return pointX;
        }

        public void setPointX(double pointX) {
            this.pointX = pointX;
        }

        /**
         * hookVideoStatus and cockpitVideoStatus are plain ints, 0 until set; this class assigns
         * no meaning to particular values.
         */
        public int getHookVideoStatus() {
            return hookVideoStatus;
        }

        public void setHookVideoStatus(int hookVideoStatus) {
            this.hookVideoStatus = hookVideoStatus;
        }

        public String getHookVideoPhoto() {
            return hookVideoPhoto;
        }

        public void setHookVideoPhoto(String hookVideoPhoto) {
            this.hookVideoPhoto = hookVideoPhoto;
        }

        public int getCockpitVideoStatus() {
            return cockpitVideoStatus;
        }

        public void setCockpitVideoStatus(int cockpitVideoStatus) {
            this.cockpitVideoStatus = cockpitVideoStatus;
        }

        public String getCockpitVideoPhoto() {
            return cockpitVideoPhoto;
        }

        public void setCockpitVideoPhoto(String cockpitVideoPhoto) {
            this.cockpitVideoPhoto = cockpitVideoPhoto;
        }

        public double getPointY() {
            return pointY;
        }

        public void setPointY(double pointY) {
            this.pointY = pointY;
        }

        /**
         * Default 0.0 when never set, in the same units as whatever the caller stored; no
         * conversion happens here.
         */
        public double getRadius() {
            return radius;
        }

        public void setRadius(double radius) {
            this.radius = radius;
        }

        public int getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(int departmentId) {
            this.departmentId = departmentId;
        }

        public String getDepartmentCode() {
            return departmentCode;
        }

        public void setDepartmentCode(String departmentCode) {
            this.departmentCode = departmentCode;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getModifyId() {
            return modifyId;
        }

        public void setModifyId(String modifyId) {
            this.modifyId = modifyId;
        }

        /**
         * Returns the long stored by setGmtCreate unchanged; 0 when never set, which a caller
         * cannot tell apart from a stored 0.
         */
        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public long getGmtModify() {
            return gmtModify;
        }

        public void setGmtModify(long gmtModify) {
            this.gmtModify = gmtModify;
        }

        /**
         * The play addresses are plain Strings; nothing here checks their format or that they are
         * non-empty.
         */
        public String getHookPlayAddress() {
            return hookPlayAddress;
        }

        public void setHookPlayAddress(String hookPlayAddress) {
            this.hookPlayAddress = hookPlayAddress;
        }

        public String getCockpitPlayAddress() {
            return cockpitPlayAddress;
        }

        public void setCockpitPlayAddress(String cockpitPlayAddress) {
            this.cockpitPlayAddress = cockpitPlayAddress;
        }
    }

    /**
     * Nine int status flags, each 0 until set. The class gives no meaning to particular values and
     * does no range checks, so any int, including a negative one, is stored.
     */
    public static class AlarmStatusBean {
        private int forceStatus;
        private int limitStatus;
        private int tiltStatus;
        private int overWeightStatus;
        private int rotaryStatus;
        private int windSpeedStatus;
        private int collisionStatus;
        private int momentStatus;
        private int limitAreaStatus;

        public int getForceStatus() {
            return forceStatus;
        }

        public void setForceStatus(int forceStatus) {
            this.forceStatus = forceStatus;
        }

        public int getLimitStatus() {
            return limitStatus;
        }

        public void setLimitStatus(int limitStatus) {
            this.limitStatus = limitStatus;
        }

        public int getTiltStatus() {
            return tiltStatus;
        }

        public void setTiltStatus(int tiltStatus) {
            this.tiltStatus = tiltStatus;
        }

        public int getOverWeightStatus() {
            return overWeightStatus;
        }

        public void setOverWeightStatus(int overWeightStatus) {
            this.overWeightStatus = overWeightStatus;
        }

        public int getRotaryStatus() {
            return rotaryStatus;
        }

        public void setRotaryStatus(int rotaryStatus) {
            this.rotaryStatus = rotaryStatus;
        }

        public int getWindSpeedStatus() {
            return windSpeedStatus;
        }

        public void setWindSpeedStatus(int windSpeedStatus) {
            this.windSpeedStatus = windSpeedStatus;
        }

        public int getCollisionStatus() {
            return collisionStatus;
        }

        public void setCollisionStatus(int collisionStatus) {
            this.collisionStatus = collisionStatus;
        }
        /**
         * Moment status is independent of the other eight flags; setting it changes no other
         * field.
         */
        public int getMomentStatus() {
            return momentStatus;
        }

        public void setMomentStatus(int momentStatus) {
            this.momentStatus = momentStatus;
        }

        public int getLimitAreaStatus() {
            return limitAreaStatus;
        }

        /**
         * Like every setter in this holder, it overwrites the previous flag with no check, so the
         * last call wins.
         */
        public void setLimitAreaStatus(int limitAreaStatus) {
            this.limitAreaStatus = limitAreaStatus;
        }
    }
}
