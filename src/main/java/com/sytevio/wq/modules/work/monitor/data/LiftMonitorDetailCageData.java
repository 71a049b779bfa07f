/*
 * Holds one cage reading: load, angle and percent rate as Strings, a people count as an int, run
 * start and end times as longs, plus referId and the fields bj and yj. Unlike most records in this
 * package, it does not extend BaseData.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class LiftMonitorDetailCageData  {
    private String bj;
    /**
     * Several fields start with a capital letter, so their setters assign with no this. prefix.
     * The lower-case parameter name (angle versus Angle) is what keeps each assignment from
     * writing the parameter to itself.
     */
    private String Angle;
    private String LoadValue;
    /**
     * RunEndTime and RunStarTime are raw longs with no unit fixed here, and nothing checks that
     * the end is not before the start.
     */
    private long RunEndTime;
    private String PercentRate;
    private String referId;
    private long RunStarTime;
    /**
     * NumberOfPeople is an int, whereas the people value in LiftMonitorDetailData.StatusDataBean
     * is a String.
     */
    private int NumberOfPeople;
    private String yj;

    public String getYj() {
        return yj;
    }

    public void setYj(String yj) {
        this.yj = yj;
    }

    public String getAngle() {
        return Angle;
    }

    public void setAngle(String angle) {
        Angle = angle;
    }

    public String getLoadValue() {
        return LoadValue;
    }

    public void setLoadValue(String loadValue) {
        LoadValue = loadValue;
    }

    public String getPercentRate() {
        return PercentRate;
    }

    public void setPercentRate(String percentRate) {
        PercentRate = percentRate;
    }

    public long getRunEndTime() {
        return RunEndTime;
    }

    public void setRunEndTime(long runEndTime) {
        RunEndTime = runEndTime;
    }

    public String getReferId() {
        return referId;
    }

    public void setReferId(String referId) {
        this.referId = referId;
    }

    public long getRunStarTime() {
        return RunStarTime;
    }
    public void setRunStarTime(long runStarTime) {
        RunStarTime = runStarTime;
    }

    public int getNumberOfPeople() {
        return NumberOfPeople;
    }

    public void setNumberOfPeople(int numberOfPeople) {
        NumberOfPeople = numberOfPeople;
    }

    public String getBj() {
        return bj;
    }

    public void setBj(String bj) {
        this.bj = bj;
    }
}
