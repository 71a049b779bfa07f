/*
 * Holds one panel's figures: a device count, an online rate, an alarm count, an int code and a
 * list of CurvesBean points, each pairing a date string with an online rate. Values pass through
 * plain accessors with no checks, the one-argument constructor sets the inherited permission flag,
 * and getCurves creates the list on demand so callers can add points without setting one first.
 */
package cn.dorbetec.monitor.data;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.BasePanelData;

import java.util.ArrayList;
import java.util.List;

public class TowerPanelData extends BasePanelData {

    /**
     * 设备总数
     */
    private int deviceNum;

    /**
     * 在线率
     */
    private float onlineRate;

    /**
     * 告警数量
     */
    private int alarmNum;
    /**
     * No rule is attached to this value here; it stays 0 until setCode is called.
     */
    private int code;

    private List<CurvesBean> curves;

    public TowerPanelData() {}

    /**
     * Hands the flag to the inherited setPermission; the no-argument constructor leaves it at
     * whatever BasePanelData starts with.
     */
    public TowerPanelData(boolean permission) {
        this.setPermission(permission);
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

    public int getAlarmNum() {
        return alarmNum;
    }

    public void setAlarmNum(int alarmNum) {
        this.alarmNum = alarmNum;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * When StrUtil.listIsNull flags the held list, a new ArrayList is stored in the field before
     * it is returned, so items added to the result stay in this object.
     */
    public List<CurvesBean> getCurves() {
        if (StrUtil.listIsNull(curves)) {
            curves = new ArrayList<>();
        }
        return curves;
    }

    public void setCurves(List<CurvesBean> curves) {
        this.curves = curves;
    }

    /**
     * One curve point; reportDate is kept as the string it was given and is not parsed or checked
     * here.
     */
    public static class CurvesBean {

        /**
         * 日期
         */
        private String reportDate;

        /**
         * 在线率
         */
        private float onlineRate;

        public String getReportDate() {
            return reportDate;
        }

        public void setReportDate(String reportDate) {
            this.reportDate = reportDate;
        }

        public float getOnlineRate() {
            return onlineRate;
        }

        public void setOnlineRate(float onlineRate) {
            this.onlineRate = onlineRate;
        }
    }
}
