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
    private List<DustPanelData.DustDataBean> dustData;
    private DustPanelData.GroupParams groupParams;
    private Integer isAssociation;
    private String onlineRate;
    private String positionName;
    private int projectNum;
    private int status;
    private boolean permission;
    private int position;

    public int getAirAlarmNum() {
        return airAlarmNum;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getDustAlarmNum() {
        return dustAlarmNum;
    }

    public List<DustPanelData.DustDataBean> getDustData() {
        return dustData;
    }

    public DustPanelData.GroupParams getGroupParams() {
        return groupParams;
    }

    public Integer getIsAssociation() {
        return isAssociation;
    }

    public String getOnlineRate() {
        return onlineRate;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getProjectNum() {
        return projectNum;
    }

    public int getStatus() {
        return status;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public static class DustDataBean implements Serializable {
        private String humid;
        private String noise;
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

        public String getNoise() {
            return noise;
        }

        public float getPmTen() {
            return pmTen;
        }

        public float getPmTwoPointFive() {
            return pmTwoPointFive;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getTemperature() {
            return temperature;
        }

        public float getTsp() {
            return tsp;
        }

        public String getWindDirection() {
            return windDirection;
        }

        public String getWindSpeed() {
            return windSpeed;
        }
    }

    public static class GroupParams implements Serializable {
        private float pMTENALARM;
        private float pMTENWARN;
        private float pMTWOPOINTFIVEALARM;
        private float pMTWOPOINTFIVEWARN;
        private float tSPALARM;
        private float tSPWARN;

        public float getPMTENALARM() {
            return pMTENALARM;
        }

        public float getPMTENWARN() {
            return pMTENWARN;
        }

        public float getPMTWOPOINTFIVEALARM() {
            return pMTWOPOINTFIVEALARM;
        }

        public float getPMTWOPOINTFIVEWARN() {
            return pMTWOPOINTFIVEWARN;
        }

        public float getTSPALARM() {
            return tSPALARM;
        }

        public float getTSPWARN() {
            return tSPWARN;
        }
    }

    public DustPanelData() {
    }

    /**
     * An empty panel that only records whether the user may open it.
     */
    public DustPanelData(boolean permission) {
        this.permission = permission;
    }
}
