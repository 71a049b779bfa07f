/*
 * Holds three text fields, sumTester, sjjyrs and wifiTester, on top of BaseData, each read and
 * written through its own plain getter and setter.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class SafetyEducationData extends BaseData {
    /**
     * All three are strings, so a caller who needs arithmetic must parse them, and each stays null
     * until set.
     */
    private String sumTester;
    private String sjjyrs;
    private String wifiTester;

    public String getWifiTester() {
        return wifiTester;
    }

    public void setWifiTester(String wifiTester) {
        this.wifiTester = wifiTester;
    }

    public String getSjjyrs() {
        return sjjyrs;
    }

    public void setSjjyrs(String sjjyrs) {
        this.sjjyrs = sjjyrs;
    }

    public String getSumTester() {
        return sumTester;
    }

    public void setSumTester(String sumTester) {
        this.sumTester = sumTester;
    }
}
