/*
 * Holds monthly cost, approval, budget and unpaid figures together with a datatime label, all as
 * strings, in a BaseData bean with one getter and setter per field.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class DealinData extends BaseData {
    /**
     * Every value is text, so comparing cost with budget or summing them needs parsing first, and
     * the caller must handle a null or non-numeric string.
     */
    private String monthcost;
    private String monthapproval;
    private String monthbudget;
    private String monthunpaid;
    private String datatime;

    public String getMonthcost() {
        return monthcost;
    }

    public void setMonthcost(String monthcost) {
        this.monthcost = monthcost;
    }

    public String getMonthbudget() {
        return monthbudget;
    }

    public void setMonthbudget(String monthbudget) {
        this.monthbudget = monthbudget;
    }

    public String getDatatime() {
        return datatime;
    }

    public void setDatatime(String datatime) {
        this.datatime = datatime;
    }

    public String getMonthapproval() {
        return monthapproval;
    }

    public void setMonthapproval(String monthapproval) {
        this.monthapproval = monthapproval;
    }

    public String getMonthunpaid() {
        return monthunpaid;
    }

    public void setMonthunpaid(String monthunpaid) {
        this.monthunpaid = monthunpaid;
    }
}
