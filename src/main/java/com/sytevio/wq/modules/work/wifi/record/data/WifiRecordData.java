/*
 * Holds three totals as strings, not numbers, so turning them into numbers or checking them is
 * left to the code that reads them. All start null.
 */
package com.sytevio.wq.modules.work.wifi.record.data;

import com.sytevio.wq.data.BaseData;

public class WifiRecordData extends BaseData {
    private String questionSum;
    private String throughSum;
    private String todayThroughSum;

    public String getQuestionSum() {
        return questionSum;
    }

    public void setQuestionSum(String questionSum) {
        this.questionSum = questionSum;
    }

    public String getThroughSum() {
        return throughSum;
    }

    public void setThroughSum(String throughSum) {
        this.throughSum = throughSum;
    }

    public String getTodayThroughSum() {
        return todayThroughSum;
    }

    public void setTodayThroughSum(String todayThroughSum) {
        this.todayThroughSum = todayThroughSum;
    }
}
