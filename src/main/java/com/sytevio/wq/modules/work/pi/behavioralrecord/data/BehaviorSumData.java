/*
 * Carries two Integer totals, scoreSum and ticketSum, through plain getters and setters. Both are
 * boxed, so an unset total reads as null, not zero.
 */
package com.sytevio.wq.modules.work.pi.behavioralrecord.data;

import com.sytevio.wq.data.BaseData;

public class BehaviorSumData extends BaseData {
    private Integer scoreSum;
    private Integer ticketSum;

    public Integer getScoreSum() {
        return scoreSum;
    }

    public void setScoreSum(Integer scoreSum) {
        this.scoreSum = scoreSum;
    }

    public Integer getTicketSum() {
        return ticketSum;
    }

    public void setTicketSum(Integer ticketSum) {
        this.ticketSum = ticketSum;
    }
}
