package com.sytevio.wq.modules.work.punch.data;

import com.sytevio.wq.data.BaseData;

/**
 * A workday message as sent with a rule edit: the day and its type of a PunchWorkdayMsgList.
 */
public class PunchWorkdayMsgListParam extends BaseData {

    private Long date;
    private Integer type;

    public PunchWorkdayMsgListParam(PunchWorkdayMsgList list) {
        this.date = list.getDate();
        this.type = list.getType();
    }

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
