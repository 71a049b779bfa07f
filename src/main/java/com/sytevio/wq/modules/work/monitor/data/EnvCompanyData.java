/*
 * Holds six int counts: dustAlarmNum and dustNormalNum, noiseAlarmNum and noiseNormalNum, and
 * monitorNum and noMonitorNum. It extends BaseData and adds only plain getters and setters, so
 * each count is 0 until set. Nothing here keeps the counts consistent with one another; for
 * example, dustAlarmNum plus dustNormalNum need not equal monitorNum.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class EnvCompanyData extends BaseData {
    private int dustAlarmNum;
    private int dustNormalNum;
    private int monitorNum;
    private int noMonitorNum;
    private int noiseAlarmNum;
    private int noiseNormalNum;

    public int getDustAlarmNum() {
        return dustAlarmNum;
    }

    public void setDustAlarmNum(int dustAlarmNum) {
        this.dustAlarmNum = dustAlarmNum;
    }

    public int getDustNormalNum() {
        return dustNormalNum;
    }

    public void setDustNormalNum(int dustNormalNum) {
        this.dustNormalNum = dustNormalNum;
    }

    public int getNoiseAlarmNum() {
        return noiseAlarmNum;
    }

    public void setNoiseAlarmNum(int noiseAlarmNum) {
        this.noiseAlarmNum = noiseAlarmNum;
    }

    public int getMonitorNum() {
        return monitorNum;
    }

    public void setMonitorNum(int monitorNum) {
        this.monitorNum = monitorNum;
    }

    public int getNoMonitorNum() {
        return noMonitorNum;
    }

    public void setNoMonitorNum(int noMonitorNum) {
        this.noMonitorNum = noMonitorNum;
    }

    public int getNoiseNormalNum() {
        return noiseNormalNum;
    }

    public void setNoiseNormalNum(int noiseNormalNum) {
        this.noiseNormalNum = noiseNormalNum;
    }
}
