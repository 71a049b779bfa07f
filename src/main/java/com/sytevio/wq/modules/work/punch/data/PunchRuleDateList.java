package com.sytevio.wq.modules.work.punch.data;

import com.sytevio.wq.data.BaseData;

/**
 * One weekday of a punch rule: date (1 Monday .. 7 Sunday, WorkEnum.WorkDayEnum values), whether it is a
 * workday (on) and whether it has its own time (customTime 1).
 */
public class PunchRuleDateList extends BaseData {

    private int date;
    private boolean on;
    private int customTime;

    public PunchRuleDateList() {
    }

    public PunchRuleDateList(int date) {
        this.date = date;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public int getCustomTime() {
        return customTime;
    }

    public void setCustomTime(int customTime) {
        this.customTime = customTime;
    }

    public boolean bOn() {
        return on;
    }
}
