package com.sytevio.wq.modules.work.punch.data;

import com.sytevio.wq.data.BaseData;

/**
 * A like on a day's punch: who liked it (mid) and when (cDate, milliseconds).
 */
public class ZanMidData extends BaseData {

    private String mid;
    private Long cDate;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public Long getcDate() {
        return cDate;
    }

    public void setcDate(Long cDate) {
        this.cDate = cDate;
    }
}
