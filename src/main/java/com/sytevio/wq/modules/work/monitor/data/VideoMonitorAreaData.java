/*
 * Data for one camera within a monitoring area: identifiers, channel number, online status,
 * ordering and smart-feature fields. It stores what it is given and checks nothing. The nested
 * enum maps int camera-type codes to display labels.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class VideoMonitorAreaData {

    private int cameraChannelnum;
    private String cameraName;
    private int cameraType;
    private String cameraUuid;
    private String encoderUuid;
    private int onlineStatus;
    /**
     * Kept as a plain int. The class does not sort by it; any ordering happens wherever these
     * objects are listed.
     */
    private int orderNum;
    private String regionUuid;
    /**
     * Authorisation and smart-type values are plain strings, and no format is parsed or enforced
     * here.
     */
    private String resAuths;
    private int smartSupport;
    private String smartType;
    private String unitUuid;
    /**
     * Kept as a raw long with no conversion or validation.
     */
    private long updateTime;

    public int getCameraChannelnum() {
        return cameraChannelnum;
    }

    public void setCameraChannelnum(int cameraChannelnum) {
        this.cameraChannelnum = cameraChannelnum;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public int getCameraType() {
        return cameraType;
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public String getCameraUuid() {
        return cameraUuid;
    }

    public void setCameraUuid(String cameraUuid) {
        this.cameraUuid = cameraUuid;
    }

    public String getEncoderUuid() {
        return encoderUuid;
    }

    public void setEncoderUuid(String encoderUuid) {
        this.encoderUuid = encoderUuid;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getRegionUuid() {
        return regionUuid;
    }

    public void setRegionUuid(String regionUuid) {
        this.regionUuid = regionUuid;
    }

    public String getResAuths() {
        return resAuths;
    }

    public void setResAuths(String resAuths) {
        this.resAuths = resAuths;
    }

    public int getSmartSupport() {
        return smartSupport;
    }

    public void setSmartSupport(int smartSupport) {
        this.smartSupport = smartSupport;
    }

    public String getSmartType() {
        return smartType;
    }

    public void setSmartType(String smartType) {
        this.smartType = smartType;
    }

    public String getUnitUuid() {
        return unitUuid;
    }

    public void setUnitUuid(String unitUuid) {
        this.unitUuid = unitUuid;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Four camera types with codes 0 to 3, each carrying a display label returned by strName().
     */
    public enum VideoMonitorDeviceTypeEnum {

        GUN(0, "枪机"), //枪机
        HEMISPHERE(1, "半球"),
        FASTBALL(2, "快球"),
        GUNMIRRLR(3, "带云镜枪机");

        private VideoMonitorDeviceTypeEnum(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        private int value;
        private String strName;

        public String strName() {
            return this.strName;
        }


        public int value() {
            return this.value;
        }

        /**
         * Unlike VideoDeviceLineEnum.getVauleOf, this never returns null: an unmatched code falls
         * back to GUN. For example, getVauleOf(7) gives GUN, the same result as getVauleOf(0). A
         * bad code therefore shows as the first type instead of failing.
         */
        public static VideoMonitorDeviceTypeEnum getVauleOf(int value) {
            VideoMonitorDeviceTypeEnum[] ts = values();
            for (VideoMonitorDeviceTypeEnum vmdte : ts) {
                if (value == vmdte.value()) {
                    return vmdte;
                }
            }
            return GUN;
        }
    }
}
