/*
 * Holds the three text values FSPF4, FSPF5 and FSPF6 in a BaseData bean, matching the FSPF1 to
 * FSPF3 fields of ConstructionData; each has a plain getter and setter.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class LifeData extends BaseData {
    private String FSPF4;
    private String FSPF5;
    private String FSPF6;

    public String getFSPF4() {
        return FSPF4;
    }

    public void setFSPF4(String FSPF4) {
        this.FSPF4 = FSPF4;
    }

    public String getFSPF5() {
        return FSPF5;
    }

    public void setFSPF5(String FSPF5) {
        this.FSPF5 = FSPF5;
    }

    public String getFSPF6() {
        return FSPF6;
    }

    public void setFSPF6(String FSPF6) {
        this.FSPF6 = FSPF6;
    }
}
