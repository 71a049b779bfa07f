/*
 * Wraps a single string, groupParamValue, in a BaseData bean with a plain getter and setter; it
 * stays null until set.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class BimData extends BaseData {
    private String groupParamValue;

    public String getGroupParamValue() {
        return groupParamValue;
    }

    public void setGroupParamValue(String groupParamValue) {
        this.groupParamValue = groupParamValue;
    }
}
