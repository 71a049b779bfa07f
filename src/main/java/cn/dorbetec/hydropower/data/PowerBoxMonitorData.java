/*
 * Holds one power box's latest monitoring record as returned by powerBoxMonitorRecord: the three
 * phase currents, the remaining current, the three phase temperatures and the box temperature.
 * Unlike PowerBoxData, each reading is a bare String rather than a name/value/status object, and
 * no getter creates defaults.
 */
package cn.dorbetec.hydropower.data;

/**
 * 配电柜监测列表详情
 */

public class PowerBoxMonitorData {


    /**
     * deviceId : 1
     * currentOfPhaseA : 15.99
     * currentOfPhaseB : 15.99
     * currentOfPhaseC : 15.99
     * currentOfRemain : 3.21
     * temperatureOfPhaseA : 10.01
     * temperatureOfPhaseB : 10.01
     * temperatureOfPhaseC : 10.01
     * temperatureOfBox : 6.255
     */

    private int deviceId;
    /**
     * Readings stay as text, so the precision sent is kept exactly; parse them before arithmetic
     * and expect null when absent.
     */
    private String currentOfPhaseA;
    private String currentOfPhaseB;
    private String currentOfPhaseC;
    /**
     * Held apart from the phase currents; no sum or check is computed here.
     */
    private String currentOfRemain;
    private String temperatureOfPhaseA;
    private String temperatureOfPhaseB;
    private String temperatureOfPhaseC;
    private String temperatureOfBox;
    /**
     * A long here, while PowerBoxData keeps liveDate as a String; it reads 0 when the response
     * omits it.
     */
    private long liveDate;

    /**
     * Primitive int, so an absent id reads 0 rather than null.
     */
    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getCurrentOfPhaseA() {
        return currentOfPhaseA;
    }

    public void setCurrentOfPhaseA(String currentOfPhaseA) {
        this.currentOfPhaseA = currentOfPhaseA;
    }

    public String getCurrentOfPhaseB() {
        return currentOfPhaseB;
    }

    public void setCurrentOfPhaseB(String currentOfPhaseB) {
        this.currentOfPhaseB = currentOfPhaseB;
    }

    public String getCurrentOfPhaseC() {
        return currentOfPhaseC;
    }

    public void setCurrentOfPhaseC(String currentOfPhaseC) {
        this.currentOfPhaseC = currentOfPhaseC;
    }

    public String getCurrentOfRemain() {
        return currentOfRemain;
    }

    public void setCurrentOfRemain(String currentOfRemain) {
        this.currentOfRemain = currentOfRemain;
    }

    public String getTemperatureOfPhaseA() {
        return temperatureOfPhaseA;
    }

    public void setTemperatureOfPhaseA(String temperatureOfPhaseA) {
        this.temperatureOfPhaseA = temperatureOfPhaseA;
    }

    public String getTemperatureOfPhaseB() {
        return temperatureOfPhaseB;
    }

    public void setTemperatureOfPhaseB(String temperatureOfPhaseB) {
        this.temperatureOfPhaseB = temperatureOfPhaseB;
    }

    public String getTemperatureOfPhaseC() {
        return temperatureOfPhaseC;
    }

    public void setTemperatureOfPhaseC(String temperatureOfPhaseC) {
        this.temperatureOfPhaseC = temperatureOfPhaseC;
    }

    public String getTemperatureOfBox() {
        return temperatureOfBox;
    }

    public void setTemperatureOfBox(String temperatureOfBox) {
        this.temperatureOfBox = temperatureOfBox;
    }

    /**
     * Returned exactly as set, with no unit conversion.
     */
    public long getLiveDate() {
        return liveDate;
    }

    public void setLiveDate(long liveDate) {
        this.liveDate = liveDate;
    }
}
