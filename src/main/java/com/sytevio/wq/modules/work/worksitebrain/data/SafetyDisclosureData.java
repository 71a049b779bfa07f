/*
 * Carries four text fields, monthTimes, todayTimes, deliverItem and deliverNum, on top of
 * BaseData, each read and written through a plain getter and setter pair with no link between
 * them.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class SafetyDisclosureData extends BaseData {
    /**
     * Both counts are held as strings, so they are stored and returned as text with no numeric
     * conversion, range check or relation between the month and today values.
     */
    private String monthTimes;

    private String todayTimes;

    private String deliverItem;

    private String deliverNum;

    public String getDeliverItem() {
        return deliverItem;
    }

    public void setDeliverItem(String deliverItem) {
        this.deliverItem = deliverItem;
    }

    public String getDeliverNum() {
        return deliverNum;
    }

    public void setDeliverNum(String deliverNum) {
        this.deliverNum = deliverNum;
    }

    public String getMonthTimes() {
        return monthTimes;
    }

    public void setMonthTimes(String monthTimes) {
        this.monthTimes = monthTimes;
    }

    public String getTodayTimes() {
        return todayTimes;
    }

    public void setTodayTimes(String todayTimes) {
        this.todayTimes = todayTimes;
    }
}
