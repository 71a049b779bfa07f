/*
 * Holds today's lift totals for load, work count and duration as plain floats with no logic; each
 * reads 0.0f until set.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class LiftWorkTodayData {

    private float todayLoad;
    private float workNum;
    private float workDuration;

    public float getTodayLoad() {
        return todayLoad;
    }

    public void setTodayLoad(float todayLoad) {
        this.todayLoad = todayLoad;
    }

    public float getWorkNum() {
        return workNum;
    }

    public void setWorkNum(float workNum) {
        this.workNum = workNum;
    }

    public float getWorkDuration() {
        return workDuration;
    }

    public void setWorkDuration(float workDuration) {
        this.workDuration = workDuration;
    }
}
