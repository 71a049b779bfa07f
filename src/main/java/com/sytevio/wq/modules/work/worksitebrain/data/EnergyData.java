/*
 * Holds eleven text values for an energy panel, among them rate, reduceRate and
 * comsumptionOfElectricity alongside several short-coded fields. They sit in a BaseData bean with
 * a getter and setter for each.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class EnergyData extends BaseData {
    /**
     * rate and reduceRate are separate strings, and nothing here relates them to each other or to
     * the consumption value, so any link between them is up to the code that fills them.
     */
    private String rate;
    private String ebg;
    /**
     * The accessors getComsumptionOfElectricity and setComsumptionOfElectricity match this field
     * name exactly. Keep all three in step if one is renamed, because accessor-based mapping takes
     * the property name from the accessors.
     */
    private String comsumptionOfElectricity;
    private String esh;
    private String zyd;
    private String bg;
    private String ydcz;
    private String sh;
    private String esg;
    private String zy;
    private String reduceRate;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getEbg() {
        return ebg;
    }

    public void setEbg(String ebg) {
        this.ebg = ebg;
    }

    public String getComsumptionOfElectricity() {
        return comsumptionOfElectricity;
    }

    public void setComsumptionOfElectricity(String comsumptionOfElectricity) {
        this.comsumptionOfElectricity = comsumptionOfElectricity;
    }

    public String getEsh() {
        return esh;
    }

    public void setEsh(String esh) {
        this.esh = esh;
    }

    public String getZyd() {
        return zyd;
    }

    public void setZyd(String zyd) {
        this.zyd = zyd;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getYdcz() {
        return ydcz;
    }

    public void setYdcz(String ydcz) {
        this.ydcz = ydcz;
    }

    public String getSh() {
        return sh;
    }

    public void setSh(String sh) {
        this.sh = sh;
    }

    public String getEsg() {
        return esg;
    }

    public void setEsg(String esg) {
        this.esg = esg;
    }

    public String getZy() {
        return zy;
    }

    public void setZy(String zy) {
        this.zy = zy;
    }

    public String getReduceRate() {
        return reduceRate;
    }

    public void setReduceRate(String reduceRate) {
        this.reduceRate = reduceRate;
    }
}
