/*
 * Holds a set of water figures as strings on top of BaseData. Every field has a plain getter and
 * setter pair, no field is computed from another, and each stays null until its setter runs.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class WaterData extends BaseData {
    private String zyq;
    private String ssq;
    private String js;
    /**
     * The accessors getDiscriotionRate and setDiscriotionRate use this exact spelling, so renaming
     * the field means renaming both accessors and every caller with it.
     */
    private String discriotionRate;
    /**
     * 单位面积消耗量
     */
    private String dw;
    /**
     * rate and discriotionRate are separate fields, so setting one leaves the other untouched.
     */
    private String rate;

    /**
     * recycleWater and municipalWater are independent strings, and comsumptionOfWater is not
     * summed from them in this class; a caller must keep such totals consistent itself.
     */
    private String recycleWater;
    /**
     * 市政用水
     */
    private String municipalWater;
    private String zs;
    private String ys;

    /**
     * Kept as text like every other figure here, so any unit or decimal format comes from whoever
     * calls the setter.
     */
    private String comsumptionOfWater;

    private String bbq;

    /**
     * Returns the stored text as is, with no default value applied when it was never set.
     */
    public String getBbq() {
        return bbq;
    }

    public void setBbq(String bbq) {
        this.bbq = bbq;
    }

    public String getComsumptionOfWater() {
        return comsumptionOfWater;
    }

    public void setComsumptionOfWater(String comsumptionOfWater) {
        this.comsumptionOfWater = comsumptionOfWater;
    }

    public String getMunicipalWater() {
        return municipalWater;
    }

    public void setMunicipalWater(String municipalWater) {
        this.municipalWater = municipalWater;
    }

    public String getZyq() {
        return zyq;
    }

    public void setZyq(String zyq) {
        this.zyq = zyq;
    }

    public String getSsq() {
        return ssq;
    }

    public void setSsq(String ssq) {
        this.ssq = ssq;
    }

    public String getJs() {
        return js;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public String getZs() {
        return zs;
    }

    public void setZs(String zs) {
        this.zs = zs;
    }

    public String getYs() {
        return ys;
    }

    public void setYs(String ys) {
        this.ys = ys;
    }

    public String getDiscriotionRate() {
        return discriotionRate;
    }

    public void setDiscriotionRate(String discriotionRate) {
        this.discriotionRate = discriotionRate;
    }

    public String getDw() {
        return dw;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRecycleWater() {
        return recycleWater;
    }

    public void setRecycleWater(String recycleWater) {
        this.recycleWater = recycleWater;
    }
}
