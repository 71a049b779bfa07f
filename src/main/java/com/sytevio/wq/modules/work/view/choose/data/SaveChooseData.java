/*
 * Holds six string fields of a saved choice (record, state, classes, order, types and items), each
 * read and written through a plain getter and setter. No setter validates, trims or copies its
 * argument, so a field keeps exactly what was last set.
 */
package com.sytevio.wq.modules.work.view.choose.data;

import com.sytevio.wq.data.BaseData;

public class SaveChooseData extends BaseData {
    /**
     * All six fields start null and stay null until their setter is called.
     */
    private String sRecord;
    private String sState;
    private String sClasses;
    private String sOrder;
    private String sTypes;
    private String sItems;

    public String getsRecord() {
        return sRecord;
    }

    public void setsRecord(String sRecord) {
        this.sRecord = sRecord;
    }

    public String getsState() {
        return sState;
    }

    public void setsState(String sState) {
        this.sState = sState;
    }

    public String getsClasses() {
        return sClasses;
    }

    public void setsClasses(String sClasses) {
        this.sClasses = sClasses;
    }

    public String getsOrder() {
        return sOrder;
    }

    public void setsOrder(String sOrder) {
        this.sOrder = sOrder;
    }

    public String getsTypes() {
        return sTypes;
    }

    public void setsTypes(String sTypes) {
        this.sTypes = sTypes;
    }

    public String getsItems() {
        return sItems;
    }

    public void setsItems(String sItems) {
        this.sItems = sItems;
    }
}
