/*
 * Holds one contact request as a plain bean: the requesting member (mid, mName, mLogo), the join
 * id, the reason given for joining, a refusal reason and a numeric status. It only stores and
 * returns these values and has no logic of its own.
 */
package cn.dorbetec.contactmodule.contact.data;

import com.sytevio.wq.data.BaseData;

/**
 * A reason for a contact request.
 */
public class ContactReason extends BaseData {

    /**
     * Fixed at 1, so serialized instances stay readable as long as the set of fields stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String mid;
    private String mLogo;
    private String mName;
    private String joinId;
    private String joinReason;
    private String refuseReason;
    /**
     * Boxed, so it can be null, unlike an int; no value range is checked here.
     */
    private Integer status;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getmLogo() {
        return mLogo;
    }

    public void setmLogo(String mLogo) {
        this.mLogo = mLogo;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getJoinId() {
        return joinId;
    }

    public void setJoinId(String joinId) {
        this.joinId = joinId;
    }

    public String getJoinReason() {
        return joinReason;
    }

    public void setJoinReason(String joinReason) {
        this.joinReason = joinReason;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
