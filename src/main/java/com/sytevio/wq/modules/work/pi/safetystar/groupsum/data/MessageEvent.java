/*
 * Carries a year and a month that only the constructor sets. The no-argument form leaves both
 * null.
 */
package com.sytevio.wq.modules.work.pi.safetystar.groupsum.data;

import com.sytevio.wq.data.BaseData;

public class MessageEvent extends BaseData {
    private Integer month;
    private Integer year;

    public MessageEvent() {
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getYear() {
        return year;
    }

    /**
     * Takes the year first, then the month.
     */
    public MessageEvent(Integer year, Integer month) {
        this.year = year;
        this.month = month;
    }
}
