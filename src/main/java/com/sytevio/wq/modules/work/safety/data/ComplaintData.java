/*
 * Holds one complaint row as the server returns it, with every field as a string.
 * ComplaintFragment lists these and passes id, safetyMemberId and status on when one is opened.
 */
package com.sytevio.wq.modules.work.safety.data;

import com.sytevio.wq.data.BaseData;

/**
 * One safety complaint: its status (1, 2, 3 as text), the member who made it and the safety officer handling it. gmtModify is milliseconds as text.
 */
public class ComplaintData extends BaseData {

    /**
     * Passed to the detail screen as extendId.
     */
    private String id;
    private String title;
    /**
     * ComplaintFragment parses it with Integer.parseInt and uses 0 when it is empty, so any
     * non-empty value must be digits.
     */
    private String status;
    /**
     * Kept as text; nothing here converts it to a number.
     */
    private String gmtModify;
    private String memberId;
    private String memberPic;
    /**
     * Sent to the detail screen as friend_id.
     */
    private String safetyMemberId;
    private String safetyMemberPic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGmtModify() {
        return gmtModify;
    }

    public void setGmtModify(String gmtModify) {
        this.gmtModify = gmtModify;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public String getSafetyMemberId() {
        return safetyMemberId;
    }

    public void setSafetyMemberId(String safetyMemberId) {
        this.safetyMemberId = safetyMemberId;
    }

    public String getSafetyMemberPic() {
        return safetyMemberPic;
    }

    public void setSafetyMemberPic(String safetyMemberPic) {
        this.safetyMemberPic = safetyMemberPic;
    }
}
