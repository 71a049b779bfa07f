package com.sytevio.wq.data;

/**
 * Data object JurisdictionBean: the properties its callers read and write.
 */
public class JurisdictionBean extends BaseData {

    private static final long serialVersionUID = 1L;

    private boolean edit;

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

}
