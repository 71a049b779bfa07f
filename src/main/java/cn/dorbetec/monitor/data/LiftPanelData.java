package cn.dorbetec.monitor.data;

import com.sytevio.wq.data.BaseData;
import java.io.Serializable;
import java.util.List;

public class LiftPanelData extends BaseData {
    private int alarmNum;
    private List<LiftPanelData.DataListBean> dataList;
    private int deviceNum;
    private String onlineRate;
    private boolean permission;

    public int getAlarmNum() {
        return alarmNum;
    }

    public List<LiftPanelData.DataListBean> getDataList() {
        return dataList;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public String getOnlineRate() {
        return onlineRate;
    }

    public boolean isPermission() {
        return permission;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }

    public static class DataListBean implements Serializable {
        private float onlineRate;
        private String reportDate;

        public float getOnlineRate() {
            return onlineRate;
        }

        public String getReportDate() {
            return reportDate;
        }
    }

    public LiftPanelData() {
    }

    /**
     * An empty panel that only records whether the user may open it.
     */
    public LiftPanelData(boolean permission) {
        this.permission = permission;
    }
}
