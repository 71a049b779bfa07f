/*
 * Carries a tag as two strings, realData and mid, on top of what BaseData holds; they are read and
 * written only through plain accessors.
 */
package cn.dorbetec.contactmodule.data;

import com.sytevio.wq.data.BaseData;

/**
 * A tag (label) attached to contacts.
 */
public class ArtData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String realData;
    private String mid;

    public String getRealData() {
        return realData;
    }

    public void setRealData(String realData) {
        this.realData = realData;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
