/*
 * A getter and setter bean for a device panel: counts, an onlineRate string and a positionName,
 * plus a list of DustDataBean reading entries and one GroupParams set of float limits. It has no
 * logic. Fields that are never set keep Java defaults: 0 for numbers, false and null otherwise.
 * The one-argument constructor fills only permission.
 */
package cn.dorbetec.monitor.data;

import com.sytevio.wq.data.BaseData;
import java.io.Serializable;
import java.util.List;

public class DustPanelData extends BaseData {
    private int airAlarmNum;
    private int deviceId;
    private String deviceSn;
    private int deviceType;
    private int dustAlarmNum;
    /**
     * There is no empty default; this is null until setDustData is called, including on an
     * instance built with the permission constructor.
     */
    private List<DustPanelData.DustDataBean> dustData;
    private DustPanelData.GroupParams groupParams;
    /**
     * An Integer, unlike the int fields, so a value that was never set reads as null rather than
     * 0.
     */
    private Integer isAssociation;
    /**
     * Held as a String here, while LiftPanelData keeps its onlineRate as a float.
     */
    private String onlineRate;
    private String positionName;
    private int projectNum;
    private int status;
    /**
     * Written only by setPermission or the one-argument constructor.
     */
    private boolean permission;
    private int position;

    public int getAirAlarmNum() {
        return airAlarmNum;
    }

    public void setAirAlarmNum(int airAlarmNum) {
        this.airAlarmNum = airAlarmNum;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getDustAlarmNum() {
        return dustAlarmNum;
    }

    public void setDustAlarmNum(int dustAlarmNum) {
        this.dustAlarmNum = dustAlarmNum;
    }

    public List<DustPanelData.DustDataBean> getDustData() {
        return dustData;
    }

    public void setDustData(List<DustPanelData.DustDataBean> dustData) {
        this.dustData = dustData;
    }

    public DustPanelData.GroupParams getGroupParams() {
        return groupParams;
    }

    public void setGroupParams(DustPanelData.GroupParams groupParams) {
        this.groupParams = groupParams;
    }

    public Integer getIsAssociation() {
        return isAssociation;
    }

    public void setIsAssociation(Integer isAssociation) {
        this.isAssociation = isAssociation;
    }

    public String getOnlineRate() {
        return onlineRate;
    }

    public void setOnlineRate(String onlineRate) {
        this.onlineRate = onlineRate;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public int getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(int projectNum) {
        this.projectNum = projectNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * One reading entry. pmTen, pmTwoPointFive and tsp are floats, and the other values are kept
     * as Strings exactly as set, with no number parsing in this class.
     */
    public static class DustDataBean implements Serializable {
        private String humid;
        private String noise;
        /**
         * The float readings read 0 when never set, which looks the same as a real reading of 0.
         */
        private float pmTen;
        private float pmTwoPointFive;
        private String positionName;
        private String temperature;
        private float tsp;
        private String windDirection;
        private String windSpeed;

        public String getHumid() {
            return humid;
        }

        public void setHumid(String humid) {
            this.humid = humid;
        }

        public String getNoise() {
            return noise;
        }

        public void setNoise(String noise) {
            this.noise = noise;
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

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public float getTsp() {
            return tsp;
        }

        public void setTsp(float tsp) {
            this.tsp = tsp;
        }

        public String getWindDirection() {
            return windDirection;
        }

        public void setWindDirection(String windDirection) {
            this.windDirection = windDirection;
        }

        public String getWindSpeed() {
            return windSpeed;
        }

        public void setWindSpeed(String windSpeed) {
            this.windSpeed = windSpeed;
        }
    }

    /**
     * Six float limits whose names join the three float readings of DustDataBean with WARN or
     * ALARM; like the other fields, they read 0 when never set.
     */
    public static class GroupParams implements Serializable {
        private float pMTENALARM;
        private float pMTENWARN;
        private float pMTWOPOINTFIVEALARM;
        private float pMTWOPOINTFIVEWARN;
        private float tSPALARM;
        private float tSPWARN;

        /**
         * The accessor names capitalise the field's leading letter; for example, the field
         * pMTENALARM is read by getPMTENALARM.
         */
        public float getPMTENALARM() {
            return pMTENALARM;
        }

        public void setPMTENALARM(float pMTENALARM) {
            this.pMTENALARM = pMTENALARM;
        }

        public float getPMTENWARN() {
            return pMTENWARN;
        }

        public void setPMTENWARN(float pMTENWARN) {
            this.pMTENWARN = pMTENWARN;
        }

        public float getPMTWOPOINTFIVEALARM() {
            return pMTWOPOINTFIVEALARM;
        }

        public void setPMTWOPOINTFIVEALARM(float pMTWOPOINTFIVEALARM) {
            this.pMTWOPOINTFIVEALARM = pMTWOPOINTFIVEALARM;
        }

        public float getPMTWOPOINTFIVEWARN() {
            return pMTWOPOINTFIVEWARN;
        }

        public void setPMTWOPOINTFIVEWARN(float pMTWOPOINTFIVEWARN) {
            this.pMTWOPOINTFIVEWARN = pMTWOPOINTFIVEWARN;
        }

        public float getTSPALARM() {
            return tSPALARM;
        }

        public void setTSPALARM(float tSPALARM) {
            this.tSPALARM = tSPALARM;
        }

        public float getTSPWARN() {
            return tSPWARN;
        }

        public void setTSPWARN(float tSPWARN) {
            this.tSPWARN = tSPWARN;
        }
    }

    /**
     * Leaves every field at its default, for example status 0, dustData null and permission false.
     */
    public DustPanelData() {
    }

    /**
     * An empty panel that only records whether the user may open it.
     */
    public DustPanelData(boolean permission) {
        // For example, new DustPanelData(true) has permission true, while deviceId stays 0 and
        // groupParams stays null.
        this.permission = permission;
    }
}
