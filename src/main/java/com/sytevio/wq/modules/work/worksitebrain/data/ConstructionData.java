/*
 * Holds the three text values FSPF1, FSPF2 and FSPF3 in a BaseData bean; each has a plain getter
 * and setter and stays null until set.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class ConstructionData extends BaseData {
    private String FSPF1;
    private String FSPF2;
    private String FSPF3;

    public String getFSPF1() {
        return FSPF1;
    }

    public void setFSPF1(String FSPF1) {
        this.FSPF1 = FSPF1;
    }

    public String getFSPF2() {
        return FSPF2;
    }

    public void setFSPF2(String FSPF2) {
        this.FSPF2 = FSPF2;
    }

    public String getFSPF3() {
        return FSPF3;
    }

    public void setFSPF3(String FSPF3) {
        this.FSPF3 = FSPF3;
    }
}
