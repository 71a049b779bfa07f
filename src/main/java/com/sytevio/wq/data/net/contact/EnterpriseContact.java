/*
 * Carries two strings, mName and mid, through plain accessors; both stay null until a setter or a
 * deserializer fills them.
 */
package com.sytevio.wq.data.net.contact;

import com.sytevio.wq.data.BaseData;

/**
 * Data object EnterpriseContact: the properties its callers read and write.
 */
public class EnterpriseContact extends BaseData {

    private static final long serialVersionUID = 1L;

    private String mName;
    private String mid;

    /**
     * getmName keeps the lowercase m after get, so JavaBeans naming derives the property mName
     * from it.
     */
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
