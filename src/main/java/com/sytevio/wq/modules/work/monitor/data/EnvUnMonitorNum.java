/*
 * Holds three independent project counts, one each for air, monitor and dust devices, as plain int
 * fields with paired accessors. Nothing links the counts: each starts at 0 and keeps whatever its
 * own setter last stored, with no check for negative values.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class EnvUnMonitorNum {
    
    private int noAirDeviceProjectsNum;
    private int noMonitorDeviceProjectsNum;
    private int noDustDeviceProjectsNum;

    public void setNoAirDeviceProjectsNum(int noAirDeviceProjectsNum) {
        this.noAirDeviceProjectsNum = noAirDeviceProjectsNum;
    }

    public void setNoMonitorDeviceProjectsNum(int noMonitorDeviceProjectsNum) {
        this.noMonitorDeviceProjectsNum = noMonitorDeviceProjectsNum;
    }

    public void setNoDustDeviceProjectsNum(int noDustDeviceProjectsNum) {
        this.noDustDeviceProjectsNum = noDustDeviceProjectsNum;
    }

    public int getNoAirDeviceProjectsNum() {
        return noAirDeviceProjectsNum;
    }

    public int getNoMonitorDeviceProjectsNum() {
        return noMonitorDeviceProjectsNum;
    }

    public int getNoDustDeviceProjectsNum() {
        return noDustDeviceProjectsNum;
    }
}
