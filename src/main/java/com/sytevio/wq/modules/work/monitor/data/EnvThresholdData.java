/*
 * Carries one parameter code and value pair as strings, assigned only through setters, with no
 * getters declared here.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class EnvThresholdData extends BaseData {
    private String paramCode;
    private String paramValue;

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
