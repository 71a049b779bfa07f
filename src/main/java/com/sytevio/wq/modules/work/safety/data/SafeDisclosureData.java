/*
 * A bean for one safety disclosure, made up of two string ids, the company id in gCoId and an int
 * status.
 */
package com.sytevio.wq.modules.work.safety.data;

import com.sytevio.wq.data.BaseData;

/**
 * One safety disclosure: its id, the member who made it, the company (gCoId) and its status.
 */
public class SafeDisclosureData extends BaseData {

    private String disclosureId;
    private String memberId;
    private String gCoId;
    /**
     * A primitive int, so it is 0 until it is set and can never be null.
     */
    private int status;

    public String getDisclosureId() {
        return disclosureId;
    }

    public void setDisclosureId(String disclosureId) {
        this.disclosureId = disclosureId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
