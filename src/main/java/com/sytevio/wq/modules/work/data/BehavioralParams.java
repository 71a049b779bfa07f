/*
 * ServiceParams subclass that adds month, year, name, pjId, type and wkId as string fields, each
 * with its own setter and getter.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class BehavioralParams extends ServiceParams {
    /**
     * itype goes to the ServiceParams constructor; the no-arg form below relies on that class's
     * no-arg constructor instead.
     */
    public BehavioralParams(Integer itype) {
        super(itype);
    }

    public BehavioralParams() {
    }

    private String month;
    private String name;
    private String pjId;
    private String type;
    private String wkId;
    private String year;

    public void setMonth(String month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWkId(String wkId) {
        this.wkId = wkId;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public String getName() {
        return name;
    }

    public String getPjId() {
        return pjId;
    }

    public String getType() {
        return type;
    }

    public String getWkId() {
        return wkId;
    }

    public String getYear() {
        return year;
    }
}
