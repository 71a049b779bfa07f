package com.sytevio.wq.modules.work.punch.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.wq.data.BaseData;

/**
 * A punch-rank message kept in the local database (id gId): a champion message carries the rank,
 * the first member and the on-duty time; a like message carries the liker (mid). cDate is when it came,
 * recordDate the punch day it is about, readed the read mark.
 */
public class PunchRankMsg extends BaseData {

    @Id
    private Integer gId;
    private Integer rank;
    private String firstMemberId;
    private String coId;
    private Long gmtOnDuty;
    private String mid;
    private Long cDate;
    private Long recordDate;
    private Integer readed;

    public Integer getgId() {
        return gId;
    }

    public void setgId(Integer gId) {
        this.gId = gId;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getFirstMemberId() {
        return firstMemberId;
    }

    public void setFirstMemberId(String firstMemberId) {
        this.firstMemberId = firstMemberId;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public Long getGmtOnDuty() {
        return gmtOnDuty;
    }

    public void setGmtOnDuty(Long gmtOnDuty) {
        this.gmtOnDuty = gmtOnDuty;
    }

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

    public Long getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(Long recordDate) {
        this.recordDate = recordDate;
    }

    public Integer getReaded() {
        return readed;
    }

    public void setReaded(Integer readed) {
        this.readed = readed;
    }
}
