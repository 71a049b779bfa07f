package com.sytevio.wq.data.net.wq.webo;

import com.sytevio.wq.data.BaseData;

/**
 * Data object WeBoSetData: the properties its callers read and write.
 */
public class WeBoSetData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String photo;
    /** The member whose zone cover this is, in the company coId (the local table is read by both). */
    private String mid;
    private String coId;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

}
