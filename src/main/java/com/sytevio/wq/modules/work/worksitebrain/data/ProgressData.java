package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class ProgressData extends BaseData {
    private double budget;
    private double cost;
    private int projectbudget;
    private double startTime;
    private int totalTime;
    private String gCoId;

    public double getBudget() {
        return budget;
    }

    public double getCost() {
        return cost;
    }

    public int getProjectbudget() {
        return projectbudget;
    }

    public double getStartTime() {
        return startTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public String getgCoId() {
        return gCoId;
    }
}
