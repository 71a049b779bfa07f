/*
 * Holds four text values, coverRate, fglh, rate and zmj, in a BaseData bean with one getter and
 * setter each.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class LandSavingData extends BaseData {
    /**
     * coverRate and rate are separate strings, so neither is computed from the other values here.
     */
    private String coverRate;
    private String fglh;
    private String rate;
    private String zmj;

    public String getCoverRate() {
        return coverRate;
    }

    public void setCoverRate(String coverRate) {
        this.coverRate = coverRate;
    }

    public String getFglh() {
        return fglh;
    }

    public void setFglh(String fglh) {
        this.fglh = fglh;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getZmj() {
        return zmj;
    }

    public void setZmj(String zmj) {
        this.zmj = zmj;
    }
}
