/*
 * Pairs an id, mid, with a name, mName. The two-argument constructor takes the name first and the
 * id second, so swapped arguments compile and go unnoticed.
 */
package com.sytevio.wq.data;

public class PartInData extends BaseData {
    private static final long serialVersionUID = 1L;
    private String mid;
    private String mName;

    public PartInData() {
    }

    public PartInData(String mName, String mid) {
        this.mName = mName;
        this.mid = mid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }
}
