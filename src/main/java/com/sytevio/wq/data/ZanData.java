/*
 * A serializable holder of a member's mid and name; the two-argument constructor takes mid before
 * mName, the reverse of the field order, so the id goes first.
 */
package com.sytevio.wq.data;

public class ZanData extends BaseData {
    private static final long serialVersionUID = 1L;
    private String mName;
    private String mid;

    public ZanData() {
    }

    public ZanData(String mid, String mName) {
        this.mid = mid;
        this.mName = mName;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
