/*
 * Holds a selectable entry: an id sId, a name mName and a logo mLogo, all strings and null until
 * set. The lower-case prefixes give accessors such as getsId and getmName.
 */
package com.sytevio.wq.data;

/**
 * Data object SelData: the properties its callers read and write.
 */
public class SelData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String mName;
    private String sId;
    private String mLogo;

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public String getmLogo() {
        return mLogo;
    }

    public void setmLogo(String mLogo) {
        this.mLogo = mLogo;
    }

}
