/*
 * Holds one response of readings plus one shared set of limits. dustData lists DustDataBean
 * entries, and groupParams carries the warning and alarm thresholds described on GroupParams. Both
 * nested classes are static, so each is built and filled on its own, then attached through
 * setDustData and setGroupParams. Every reading and threshold is a primitive, so a value that was
 * never supplied reads back as 0, not null.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

/**
 * 类描述：布点监控数据
 */
public class EnvProjectData extends BaseData {

    /**
     * Null until setDustData is called; no default empty list is created here.
     */
    private List<DustDataBean> dustData;
    /**
     * Holds one GroupParams for the whole response, not one per DustDataBean.
     */
    private GroupParams groupParams;

    /**
     * Each instance is one set of readings. deviceSn, positionName, referId and windDirection stay
     * null when unset, while the numeric fields default to 0.
     */
    public static class DustDataBean {
        private int deviceStatus;
        private String positionName;
        private String deviceSn;
        private String referId; //布置id
        /**
         * Stored as a long; this class neither converts nor interprets it.
         */
        private long deviceTime;
        /**
         * temp and temperature are separate fields with separate accessors, so setting one never
         * changes the other.
         */
        private float temp;
        private float humid;
        private float noise;
        private float tsp;
        private float pmTen;
        private float pmTwoPointFive;
        /**
         * windDirection is the only reading kept as a String; windSpeed beside it is a float.
         */
        private String windDirection;
        private float windSpeed;
        private float airQuality;
        private float atmospheric;
        private float temperature;

        /**
         * Accessors store and return values exactly as given, with no range checks, so a negative
         * or NaN reading passes through unchanged.
         */
        public float getNoise() {
            return noise;
        }

        public void setNoise(float noise) {
            this.noise = noise;
        }

        public float getAirQuality() {
            return airQuality;
        }

        public void setAirQuality(float airQuality) {
            this.airQuality = airQuality;
        }

        public float getAtmospheric() {
            return atmospheric;
        }

        public void setAtmospheric(float atmospheric) {
            this.atmospheric = atmospheric;
        }

        /**
         * Returns null if no serial number was set.
         */
        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        /**
         * Returns the raw int; this class attaches no meaning to any status value.
         */
        public int getDeviceStatus() {
            return deviceStatus;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public long getDeviceTime() {
            return deviceTime;
        }

        public void setDeviceTime(long deviceTime) {
            this.deviceTime = deviceTime;
        }

        public float getHumid() {
            return humid;
        }

        public void setHumid(float humid) {
            this.humid = humid;
        }

        public float getPmTen() {
            return pmTen;
        }

        public void setPmTen(float pmTen) {
            this.pmTen = pmTen;
        }

        public float getPmTwoPointFive() {
            return pmTwoPointFive;
        }

        public void setPmTwoPointFive(float pmTwoPointFive) {
            this.pmTwoPointFive = pmTwoPointFive;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getReferId() {
            return referId;
        }

        public void setReferId(String referId) {
            this.referId = referId;
        }

        /**
         * Reads only the temp field; getTemperature reads the distinct temperature field.
         */
        public float getTemp() {
            return temp;
        }

        public void setTemp(float temp) {
            this.temp = temp;
        }

        public float getTemperature() {
            return temperature;
        }

        public void setTemperature(float temperature) {
            this.temperature = temperature;
        }

        public float getTsp() {
            return tsp;
        }

        public void setTsp(float tsp) {
            this.tsp = tsp;
        }

        /**
         * May return null, unlike the float getters, which default to 0.
         */
        public String getWindDirection() {
            return windDirection;
        }

        public void setWindDirection(String windDirection) {
            this.windDirection = windDirection;
        }

        public float getWindSpeed() {
            return windSpeed;
        }

        public void setWindSpeed(float windSpeed) {
            this.windSpeed = windSpeed;
        }
    }

    /**
     * 各监测项的预警及报警阈值
     */
    public static class GroupParams {

        /**
         * Holds fourteen float limits. TSP, TEP, PMTEN, PMTWOPOINTFIVE and WIND each have one WARN
         * and one ALARM field, while NOISE has NOISEWARN plus three alarm fields.
         */
        private float TSPWARN;
        private float TEPALARM;
        private float NOISEWARN;
        private float WINDWARN;
        /**
         * NOISEDAYALARM and NOISENIGHTALARM are stored beside the general NOISEALARM; this class
         * does not choose between them.
         */
        private float NOISEDAYALARM;
        private float NOISEALARM;
        private float PMTENALARM;
        private float PMTWOPOINTFIVEALARM;
        private float TSPALARM;
        private float WINDALARM;
        /**
         * Nothing here checks that a WARN value is below its ALARM value, and an unset limit reads
         * as 0.
         */
        private float NOISENIGHTALARM;
        private float TEPWARN;
        private float PMTENWARN;
        private float PMTWOPOINTFIVEWARN;

        /**
         * Accessor names repeat the upper-case field names exactly, so getTSPWARN pairs with
         * TSPWARN; renaming a field means renaming its accessors too.
         */
        public float getTSPWARN() {
            return TSPWARN;
        }

        public void setTSPWARN(float TSPWARN) {
            this.TSPWARN = TSPWARN;
        }

        public float getTEPALARM() {
            return TEPALARM;
        }

        public void setTEPALARM(float TEPALARM) {
            this.TEPALARM = TEPALARM;
        }

        public float getNOISEWARN() {
            return NOISEWARN;
        }

        public void setNOISEWARN(float NOISEWARN) {
            this.NOISEWARN = NOISEWARN;
        }

        public float getWINDWARN() {
            return WINDWARN;
        }

        public void setWINDWARN(float WINDWARN) {
            this.WINDWARN = WINDWARN;
        }

        public float getNOISEDAYALARM() {
            return NOISEDAYALARM;
        }

        public void setNOISEDAYALARM(float NOISEDAYALARM) {
            this.NOISEDAYALARM = NOISEDAYALARM;
        }

        public float getNOISEALARM() {
            return NOISEALARM;
        }

        public void setNOISEALARM(float NOISEALARM) {
            this.NOISEALARM = NOISEALARM;
        }

        public float getPMTENALARM() {
            return PMTENALARM;
        }

        public void setPMTENALARM(float PMTENALARM) {
            this.PMTENALARM = PMTENALARM;
        }

        public float getPMTWOPOINTFIVEALARM() {
            return PMTWOPOINTFIVEALARM;
        }

        public void setPMTWOPOINTFIVEALARM(float PMTWOPOINTFIVEALARM) {
            this.PMTWOPOINTFIVEALARM = PMTWOPOINTFIVEALARM;
        }

        public float getTSPALARM() {
            return TSPALARM;
        }

        public void setTSPALARM(float TSPALARM) {
            this.TSPALARM = TSPALARM;
        }

        public float getWINDALARM() {
            return WINDALARM;
        }

        public void setWINDALARM(float WINDALARM) {
            this.WINDALARM = WINDALARM;
        }

        public float getNOISENIGHTALARM() {
            return NOISENIGHTALARM;
        }

        public void setNOISENIGHTALARM(float NOISENIGHTALARM) {
            this.NOISENIGHTALARM = NOISENIGHTALARM;
        }

        public float getTEPWARN() {
            return TEPWARN;
        }

        public void setTEPWARN(float TEPWARN) {
            this.TEPWARN = TEPWARN;
        }

        public float getPMTENWARN() {
            return PMTENWARN;
        }

        public void setPMTENWARN(float PMTENWARN) {
            this.PMTENWARN = PMTENWARN;
        }

        public float getPMTWOPOINTFIVEWARN() {
            return PMTWOPOINTFIVEWARN;
        }

        public void setPMTWOPOINTFIVEWARN(float PMTWOPOINTFIVEWARN) {
            this.PMTWOPOINTFIVEWARN = PMTWOPOINTFIVEWARN;
        }
    }

    /**
     * Returns the held list itself, not a copy, so edits by a caller change this object; returns
     * null if the list was never set.
     */
    public List<DustDataBean> getDustData() {
        return dustData;
    }

    public void setDustData(List<DustDataBean> dustData) {
        this.dustData = dustData;
    }

    public GroupParams getGroupParams() {
        return groupParams;
    }

    /**
     * Replaces the whole threshold set at once; there is no per-limit merge.
     */
    public void setGroupParams(GroupParams groupParams) {
        this.groupParams = groupParams;
    }
}
