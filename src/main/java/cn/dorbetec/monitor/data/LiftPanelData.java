/*
 * A getter and setter bean for a device panel: alarm and device counts, an overall onlineRate and
 * permission, plus a list of DataListBean entries that each pair an onlineRate with a reportDate
 * string. It holds no logic.
 */
package cn.dorbetec.monitor.data;

import com.sytevio.wq.data.BaseData;
import java.io.Serializable;
import java.util.List;

public class LiftPanelData extends BaseData {
    private int alarmNum;
    private List<LiftPanelData.DataListBean> dataList;
    private int deviceNum;
    /**
     * Held as a float, while DustPanelData keeps its onlineRate as a String.
     */
    private float onlineRate;
    private boolean permission;

    public int getAlarmNum() {
        return alarmNum;
    }

    public void setAlarmNum(int alarmNum) {
        this.alarmNum = alarmNum;
    }

    public List<LiftPanelData.DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<LiftPanelData.DataListBean> dataList) {
        this.dataList = dataList;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public float getOnlineRate() {
        return onlineRate;
    }

    public void setOnlineRate(float onlineRate) {
        this.onlineRate = onlineRate;
    }

    public boolean isPermission() {
        return permission;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }

    /**
     * One dated entry; reportDate is kept as the given String and is never parsed here.
     */
    public static class DataListBean implements Serializable {
        private float onlineRate;
        private String reportDate;

        public float getOnlineRate() {
            return onlineRate;
        }

        public void setOnlineRate(float onlineRate) {
            this.onlineRate = onlineRate;
        }

        public String getReportDate() {
            return reportDate;
        }

        public void setReportDate(String reportDate) {
            this.reportDate = reportDate;
        }
    }

    public LiftPanelData() {
    }

    /**
     * An empty panel that only records whether the user may open it.
     */
    public LiftPanelData(boolean permission) {
        // Only permission is set; for example, new LiftPanelData(false) has dataList null and
        // alarmNum 0.
        this.permission = permission;
    }
}
