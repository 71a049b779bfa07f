/*
 * Holds averages for load, load count and duration, plus a list of per-time WorkListBean rows.
 * getWorkList creates and keeps an empty ArrayList when none is set, so it never returns null.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.ArrayList;
import java.util.List;

public class LiftWorkFifteenData {

    private float avgLoad;
    private float avgLoadTimes;
    private float avgDuration;
    private List<WorkListBean> workList;

    /**
     * Returns the float field widened to a double, so callers get a double back from a value set
     * as a float.
     */
    public double getAvgLoad() {
        return avgLoad;
    }

    public void setAvgLoad(float avgLoad) {
        this.avgLoad = avgLoad;
    }

    public float getAvgLoadTimes() {
        return avgLoadTimes;
    }

    /**
     * Takes an int that is widened to a float on assignment, so setAvgLoadTimes(3) makes
     * getAvgLoadTimes return 3.0f.
     */
    public void setAvgLoadTimes(int avgLoadTimes) {
        this.avgLoadTimes = avgLoadTimes;
    }

    public float getAvgDuration() {
        return avgDuration;
    }

    public void setAvgDuration(float avgDuration) {
        this.avgDuration = avgDuration;
    }

    public List<WorkListBean> getWorkList() {
        if(workList ==null){
            // The new list is stored in the field, so items added to the returned list stay in
            // this object.
            workList =  new ArrayList<>();
        }
        return workList;
    }

    public void setWorkList(List<WorkListBean> workList) {
        this.workList = workList;
    }

    public static class WorkListBean {

        private String time;

        private float loadValue;
        private int numOfPeople;
        private int loadTimes;
        private float workDuration;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public float getLoadValue() {
            return loadValue;
        }

        public void setLoadValue(float loadValue) {
            this.loadValue = loadValue;
        }

        public int getNumOfPeople() {
            return numOfPeople;
        }

        public void setNumOfPeople(int numOfPeople) {
            this.numOfPeople = numOfPeople;
        }

        public int getLoadTimes() {
            return loadTimes;
        }

        public void setLoadTimes(int loadTimes) {
            this.loadTimes = loadTimes;
        }

        public float getWorkDuration() {
            return workDuration;
        }

        public void setWorkDuration(float workDuration) {
            this.workDuration = workDuration;
        }
    }
}
