/*
 * Holds five text figures for a check summary, whose meanings are listed in the field comment
 * below. It extends BaseData and exposes each figure through a plain getter and setter with no
 * computation.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class SecurityCheckData extends BaseData {
    /**
     "todayNewCheckDay": 今日新增检查（整改）项目,
     "allProblem":问题总数
     "completeCheck":已处理问题
     "toBeCheck":待处理问题
     "completeRate":完成率
     **/
    private String todayNewCheckDay;
    /**
     * allProblem, completeCheck and toBeCheck are set independently, so nothing here keeps handled
     * plus pending equal to the total.
     */
    private String allProblem;
    private String completeCheck;
    private String toBeCheck;
    /**
     * completeRate is not derived from the counts above; it keeps whatever text the setter was
     * given, in whatever format that text uses.
     */
    private String completeRate;

    public String getAllProblem() {
        return allProblem;
    }

    public void setAllProblem(String allProblem) {
        this.allProblem = allProblem;
    }

    public String getCompleteCheck() {
        return completeCheck;
    }

    public void setCompleteCheck(String completeCheck) {
        this.completeCheck = completeCheck;
    }

    public String getCompleteRate() {
        return completeRate;
    }

    public void setCompleteRate(String completeRate) {
        this.completeRate = completeRate;
    }

    public String getTodayNewCheckDay() {
        return todayNewCheckDay;
    }

    public void setTodayNewCheckDay(String todayNewCheckDay) {
        this.todayNewCheckDay = todayNewCheckDay;
    }

    public String getToBeCheck() {
        return toBeCheck;
    }

    public void setToBeCheck(String toBeCheck) {
        this.toBeCheck = toBeCheck;
    }
}
