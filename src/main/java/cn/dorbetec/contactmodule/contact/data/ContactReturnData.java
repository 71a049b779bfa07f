/*
 * Carries what a contact picker hands back: the selected items and the member ids, each kept as
 * one string that this class never parses.
 */
package cn.dorbetec.contactmodule.contact.data;

import com.sytevio.wq.data.BaseData;

/**
 * What a contact picker returns.
 */
public class ContactReturnData extends BaseData {

    private static final long serialVersionUID = 1L;

    /**
     * Kept exactly as set; callers must agree on the string's layout themselves.
     */
    private String paramSelDatas;
    private String paramMidStr;

    public String getParamSelDatas() {
        return paramSelDatas;
    }

    public void setParamSelDatas(String paramSelDatas) {
        this.paramSelDatas = paramSelDatas;
    }

    public String getParamMidStr() {
        return paramMidStr;
    }

    public void setParamMidStr(String paramMidStr) {
        this.paramMidStr = paramMidStr;
    }
}
