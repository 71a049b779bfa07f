/*
 * Holds four text values, KQGH2 through KQGH5, as a plain bean extending BaseData; each field has
 * one getter and one setter and nothing is parsed or checked.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class AtmosphereData extends BaseData {
    /**
     * All four are strings, so any numeric reading arrives unconverted, and each stays null until
     * its setter runs.
     */
    private String KQGH2;
    private String KQGH3;
    private String KQGH4;
    private String KQGH5;

    public String getKQGH2() {
        return KQGH2;
    }

    public void setKQGH2(String KQGH2) {
        this.KQGH2 = KQGH2;
    }

    public String getKQGH3() {
        return KQGH3;
    }

    public void setKQGH3(String KQGH3) {
        this.KQGH3 = KQGH3;
    }

    public String getKQGH4() {
        return KQGH4;
    }

    public void setKQGH4(String KQGH4) {
        this.KQGH4 = KQGH4;
    }

    public String getKQGH5() {
        return KQGH5;
    }

    public void setKQGH5(String KQGH5) {
        this.KQGH5 = KQGH5;
    }
}
