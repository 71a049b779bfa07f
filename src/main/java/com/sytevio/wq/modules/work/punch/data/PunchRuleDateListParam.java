package com.sytevio.wq.modules.work.punch.data;

import com.sytevio.wq.data.BaseData;

/**
 * A workday as sent with a rule edit: date and customTime of a PunchRuleDateList.
 */
public class PunchRuleDateListParam extends BaseData {

    private int date;
    private int customTime;

    public PunchRuleDateListParam(PunchRuleDateList dateList) {
        this.date = dateList.getDate();
        this.customTime = dateList.getCustomTime();
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getCustomTime() {
        return customTime;
    }

    public void setCustomTime(int customTime) {
        this.customTime = customTime;
    }
}
