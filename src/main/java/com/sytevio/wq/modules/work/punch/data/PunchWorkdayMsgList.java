package com.sytevio.wq.modules.work.punch.data;

import com.sytevio.wq.data.BaseData;

/**
 * One workday message of a punch rule as the workday screens give it: the day (date, milliseconds) and
 * its type.
 */
public class PunchWorkdayMsgList extends BaseData {

    private Long date;
    private Integer type;

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
