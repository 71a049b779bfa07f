/*
 * Wraps one arbitrary object as a settings-list row, with an optional company id beside it.
 */
package cn.dorbetec.contactmodule.contact.data;

import com.sytevio.wq.data.BaseData;

/**
 * A row of a settings list.
 */
public class SettingRowData extends BaseData {

    private static final long serialVersionUID = 1L;

    /**
     * Untyped, so callers must cast it back to whatever type they stored.
     */
    private Object data;
    private String gCoId;

    public SettingRowData() {
    }

    public SettingRowData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }
}
