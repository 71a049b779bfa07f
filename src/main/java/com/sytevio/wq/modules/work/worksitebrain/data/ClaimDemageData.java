/*
 * Holds three text values, visacost, projecttime and claim, as a BaseData bean with one getter and
 * setter each and no parsing or validation.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class ClaimDemageData extends BaseData {
    /**
     * All three are strings, so amounts and times arrive unconverted and are null until set.
     */
    private String visacost;
    private String projecttime;
    private String claim;

    public String getClaim() {
        return claim;
    }

    public void setClaim(String claim) {
        this.claim = claim;
    }

    public String getProjecttime() {
        return projecttime;
    }

    public void setProjecttime(String projecttime) {
        this.projecttime = projecttime;
    }

    public String getVisacost() {
        return visacost;
    }

    public void setVisacost(String visacost) {
        this.visacost = visacost;
    }
}
