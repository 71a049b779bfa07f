/*
 * Holds equipment status: loadSum, loadNumber and deviceOnline as strings, and online and offline
 * counts for two device groups as ints, in a BaseData bean.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class EquipmentData extends BaseData {

    private String loadSum;
    private String loadNumber;
    private String deviceOnline;
    /**
     * The four counts are primitive ints that default to 0, so an unset count cannot be told from
     * a real zero. The String fields above stay null instead.
     */
    private int eleOnline;
    private int eleOffline;
    private int towerOnline;
    private int towerOffline;

    public String getLoadSum() {
        return loadSum;
    }

    public void setLoadSum(String loadSum) {
        this.loadSum = loadSum;
    }

    public String getLoadNumber() {
        return loadNumber;
    }

    public void setLoadNumber(String loadNumber) {
        this.loadNumber = loadNumber;
    }

    public String getDeviceOnline() {
        return deviceOnline;
    }

    public void setDeviceOnline(String deviceOnline) {
        this.deviceOnline = deviceOnline;
    }

    public int getEleOnline() {
        return eleOnline;
    }

    public void setEleOnline(int eleOnline) {
        this.eleOnline = eleOnline;
    }

    /**
     * The accessors are not in field order (towerOffline comes before towerOnline, and eleOffline
     * comes last), so find them by name rather than by position.
     */
    public int getTowerOffline() {
        return towerOffline;
    }

    public void setTowerOffline(int towerOffline) {
        this.towerOffline = towerOffline;
    }

    public int getTowerOnline() {
        return towerOnline;
    }

    public void setTowerOnline(int towerOnline) {
        this.towerOnline = towerOnline;
    }

    public int getEleOffline() {
        return eleOffline;
    }

    public void setEleOffline(int eleOffline) {
        this.eleOffline = eleOffline;
    }
}
