package com.sytevio.wq.modules.work.punch.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

/**
 * The request of a punch rule edit: the rule (rId), its workdays (rDates, JSON), its workday messages
 * (workdayMsg, JSON) and whether legal holidays apply (holidays 1 on, 2 off).
 */
public class PunchRuleParam extends ServiceParams {

    private String rId;
    private String rDates;
    private String workdayMsg;
    private Integer holidays;

    public PunchRuleParam(Integer itype) {
        super(itype);
    }

    public String getrId() {
        return rId;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    public String getrDates() {
        return rDates;
    }

    public void setrDates(String rDates) {
        this.rDates = rDates;
    }

    public String getWorkdayMsg() {
        return workdayMsg;
    }

    public void setWorkdayMsg(String workdayMsg) {
        this.workdayMsg = workdayMsg;
    }

    public Integer getHolidays() {
        return holidays;
    }

    public void setHolidays(Integer holidays) {
        this.holidays = holidays;
    }
}
