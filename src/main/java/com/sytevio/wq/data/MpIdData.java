/*
 * Holds three text properties (a port photo, an mpId and an order id), each stored as given and
 * null until set, with no checks or logic.
 */
package com.sytevio.wq.data;

/**
 * Data object MpIdData: the properties its callers read and write.
 */
public class MpIdData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String portPhoto;
    private String mpId;
    private String orderId;

    public String getPortPhoto() {
        return portPhoto;
    }

    public void setPortPhoto(String portPhoto) {
        this.portPhoto = portPhoto;
    }

    public String getMpId() {
        return mpId;
    }

    public void setMpId(String mpId) {
        this.mpId = mpId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
