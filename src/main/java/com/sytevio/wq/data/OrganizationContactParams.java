/*
 * Carries contact-selection options: single, a Boolean that can also be null when unset, and
 * selectList, whose selections arrive as one String in whatever format the callers use.
 */
package com.sytevio.wq.data;

/**
 * Data object OrganizationContactParams: the properties its callers read and write.
 */
public class OrganizationContactParams extends BaseData {

    private static final long serialVersionUID = 1L;

    private Boolean single;
    private String selectList;

    public Boolean getSingle() {
        return single;
    }

    public void setSingle(Boolean single) {
        this.single = single;
    }

    public String getSelectList() {
        return selectList;
    }

    public void setSelectList(String selectList) {
        this.selectList = selectList;
    }

}
