/*
 * Holds a member's two punch-rank notification switches, read and written through its getters and
 * setters.
 */
package com.sytevio.wq.modules.work.punch.data;

import com.sytevio.wq.data.BaseData;

/**
 * The member's punch-rank notification settings: rankRemind and praiseRemind (1 on).
 */
public class PunchRankSetting extends BaseData {

    /**
     * Boxed, so an unset switch stays null; unboxing a null one to int would throw.
     */
    private Integer rankRemind;
    private Integer praiseRemind;

    public Integer getRankRemind() {
        return rankRemind;
    }

    public void setRankRemind(Integer rankRemind) {
        this.rankRemind = rankRemind;
    }

    public Integer getPraiseRemind() {
        return praiseRemind;
    }

    public void setPraiseRemind(Integer praiseRemind) {
        this.praiseRemind = praiseRemind;
    }
}
