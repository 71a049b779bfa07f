/*
 * Carries a message's send status for one receiver as a bean. It is filled either field by field
 * through the setters or all at once through the three-argument constructor, which assigns without
 * checks.
 */
package com.sytevio.wq.data.net.wq.talk;

import com.sytevio.wq.data.BaseData;

public class MsgStatus extends BaseData {
    private static final long serialVersionUID = 1L;
    private String send_no;
    private Integer send_status;
    private String receiver_mid;

    /**
     * The no-argument constructor leaves all three fields null, for callers that fill them through
     * the setters.
     */
    public MsgStatus() {
    }

    public MsgStatus(String send_no, Integer send_status, String receiver_mid) {
        this.send_no = send_no;
        this.send_status = send_status;
        this.receiver_mid = receiver_mid;
    }

    public String getSend_no() {
        return send_no;
    }

    public void setSend_no(String send_no) {
        this.send_no = send_no;
    }

    public Integer getSend_status() {
        return send_status;
    }

    public void setSend_status(Integer send_status) {
        this.send_status = send_status;
    }

    public String getReceiver_mid() {
        return receiver_mid;
    }

    public void setReceiver_mid(String receiver_mid) {
        this.receiver_mid = receiver_mid;
    }
}
