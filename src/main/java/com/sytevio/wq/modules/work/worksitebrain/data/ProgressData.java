/*
 * Holds budget and cost figures, timing values and gCoId with plain accessors. The types are
 * mixed: budget, cost and startTime are doubles, while projectbudget and totalTime are ints. gCoId
 * has only a getter here.
 */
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

    public void setBudget(double budget) {
        this.budget = budget;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public int getProjectbudget() {
        return projectbudget;
    }

    public void setProjectbudget(int projectbudget) {
        this.projectbudget = projectbudget;
    }

    public double getStartTime() {
        return startTime;
    }

    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public String getgCoId() {
        return gCoId;
    }
}
