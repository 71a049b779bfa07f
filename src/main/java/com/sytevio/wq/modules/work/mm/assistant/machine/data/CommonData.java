/*
 * Carries a title, an itype and a params map that only the constructors set, plus three
 * add-related settings that only setters set.
 */
package com.sytevio.wq.modules.work.mm.assistant.machine.data;

import com.sytevio.wq.data.BaseData;
import java.util.Map;
import java.util.Map;

public class CommonData extends BaseData {
    private String addBusinessKey;
    /**
     * Left unset, addItype is 0 and showAdd is false.
     */
    private int addItype;
    private boolean showAdd;

    public void setAddBusinessKey(String addBusinessKey) {
        this.addBusinessKey = addBusinessKey;
    }

    public void setAddItype(int addItype) {
        this.addItype = addItype;
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }

    private String title;
    private int itype;
    private Map<String, String> params;

    public CommonData() {
    }

    /**
     * A selection list: its title, the request type that loads it and that request's values.
     */
    public CommonData(String title, int itype) {
        this.title = title;
        this.itype = itype;
    }

    public CommonData(String title, int itype, Map<String, String> params) {
        this.title = title;
        this.itype = itype;
        // Stores the caller's map itself, so later changes to that map show through here; the
        // two-argument constructor leaves params null.
        this.params = params;
    }
}
