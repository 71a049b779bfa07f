/*
 * Carries three text fields, jrxzjc, jrxzzg and bgcwcl, through plain getter and setter pairs on
 * top of BaseData. No field is computed or checked, and each stays null until its setter runs.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class QualityTestingData extends BaseData {
    private String jrxzjc;

    private String jrxzzg;

    private String bgcwcl;

    public String getJrxzjc() {
        return jrxzjc;
    }

    public void setJrxzjc(String jrxzjc) {
        this.jrxzjc = jrxzjc;
    }

    public String getJrxzzg() {
        return jrxzzg;
    }

    public void setJrxzzg(String jrxzzg) {
        this.jrxzzg = jrxzzg;
    }

    public String getBgcwcl() {
        return bgcwcl;
    }

    public void setBgcwcl(String bgcwcl) {
        this.bgcwcl = bgcwcl;
    }
}
