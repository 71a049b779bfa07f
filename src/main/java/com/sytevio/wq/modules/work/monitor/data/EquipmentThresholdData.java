/*
 * Holds threshold values as Strings, paired as an ALARM and a WARN field for each of NOISE, PMTEN,
 * PMTWOPOINTFIVE, TEP, TSP and WIND. NOISE is split into day and night ALARM fields but keeps a
 * single NOISEWARN. The class extends BaseData and adds only plain accessors, whose names keep the
 * upper-case field names, for example getNOISEDAYALARM.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class EquipmentThresholdData extends BaseData {
    /**
     * Every threshold is kept as a String, not a number, so a caller must parse it before
     * comparing a reading against it. The caller must also handle null when a value was never set.
     */
    private String NOISEDAYALARM;
    private String NOISENIGHTALARM;
    /**
     * Noise has one warn threshold shared by day and night, while its alarm threshold is split
     * into NOISEDAYALARM and NOISENIGHTALARM.
     */
    private String NOISEWARN;
    private String PMTENALARM;
    private String PMTENWARN;
    private String PMTWOPOINTFIVEALARM;
    private String PMTWOPOINTFIVEWARN;
    private String TEPALARM;
    private String TEPWARN;
    private String TSPALARM;
    private String TSPWARN;
    private String WINDALARM;
    private String WINDWARN;

    public String getNOISEDAYALARM() {
        return NOISEDAYALARM;
    }

    /**
     * Each setter parameter has exactly the field's name and so shadows it; the this. prefix is
     * what makes the assignment reach the field instead of the parameter.
     */
    public void setNOISEDAYALARM(String NOISEDAYALARM) {
        this.NOISEDAYALARM = NOISEDAYALARM;
    }

    public String getNOISENIGHTALARM() {
        return NOISENIGHTALARM;
    }

    public void setNOISENIGHTALARM(String NOISENIGHTALARM) {
        this.NOISENIGHTALARM = NOISENIGHTALARM;
    }

    public String getNOISEWARN() {
        return NOISEWARN;
    }

    public void setNOISEWARN(String NOISEWARN) {
        this.NOISEWARN = NOISEWARN;
    }

    public String getPMTENALARM() {
        return PMTENALARM;
    }

    public void setPMTENALARM(String PMTENALARM) {
        this.PMTENALARM = PMTENALARM;
    }

    public String getPMTENWARN() {
        return PMTENWARN;
    }

    public void setPMTENWARN(String PMTENWARN) {
        this.PMTENWARN = PMTENWARN;
    }

    public String getPMTWOPOINTFIVEALARM() {
        return PMTWOPOINTFIVEALARM;
    }

    public void setPMTWOPOINTFIVEALARM(String PMTWOPOINTFIVEALARM) {
        this.PMTWOPOINTFIVEALARM = PMTWOPOINTFIVEALARM;
    }

    public String getPMTWOPOINTFIVEWARN() {
        return PMTWOPOINTFIVEWARN;
    }

    public void setPMTWOPOINTFIVEWARN(String PMTWOPOINTFIVEWARN) {
        this.PMTWOPOINTFIVEWARN = PMTWOPOINTFIVEWARN;
    }

    public String getTEPALARM() {
        return TEPALARM;
    }

    public void setTEPALARM(String TEPALARM) {
        this.TEPALARM = TEPALARM;
    }

    public String getTEPWARN() {
        return TEPWARN;
    }

    public void setTEPWARN(String TEPWARN) {
        this.TEPWARN = TEPWARN;
    }

    public String getTSPALARM() {
        return TSPALARM;
    }

    public void setTSPALARM(String TSPALARM) {
        this.TSPALARM = TSPALARM;
    }

    public String getTSPWARN() {
        return TSPWARN;
    }

    public void setTSPWARN(String TSPWARN) {
        this.TSPWARN = TSPWARN;
    }

    public String getWINDALARM() {
        return WINDALARM;
    }

    public void setWINDALARM(String WINDALARM) {
        this.WINDALARM = WINDALARM;
    }

    public String getWINDWARN() {
        return WINDWARN;
    }

    public void setWINDWARN(String WINDWARN) {
        this.WINDWARN = WINDWARN;
    }
}
