/*
 * Carries one set of environment readings with matching time series: tsp, alarmNum, pmTen,
 * pmTwoPointFive, temp, noise and windSpeed as floats, airQuality and time as strings, a
 * MonitorRecordTimeData list for each of these except time, and five int alarm counts. It extends
 * BaseData and adds getters and setters. getAlarmNumList is the only accessor that does more than
 * pass a field through, and every other list getter can return null.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;
import java.util.List;

/**
 * 环境监测历史数据
 */
public class EnvDayRecordData extends BaseData {
    /**
     * Single readings as floats that stay 0 when unset, so a 0 here cannot be told apart from a
     * reading that never arrived.
     */
    private float tsp;
    /**
     * A float even though alarmCount below is an int, and nothing here ties the two values
     * together.
     */
    private float alarmNum;
    private float pmTen;
    private float pmTwoPointFive;
    private float temp;
    private float noise;
    private float windSpeed;
    /**
     * Text rather than a float, so it defaults to null instead of 0.
     */
    private String airQuality;
    private String time;
    /**
     * Each list holds MonitorRecordTimeData points for the reading of the same name. Setters keep
     * the given list by reference, so later changes a caller makes to it show through the getters.
     */
    private List<MonitorRecordTimeData> tspList;
    private List<MonitorRecordTimeData> alarmNumList;
    private List<MonitorRecordTimeData> pmTenList;
    private List<MonitorRecordTimeData> pmTwoPointFiveList;
    private List<MonitorRecordTimeData> tempList;
    private List<MonitorRecordTimeData> noiseList;
    private List<MonitorRecordTimeData> windSpeedList;
    private List<MonitorRecordTimeData> airQualityList;
    /**
     * Per-kind alarm counts plus a total in alarmCount. Nothing here checks that the four kinds
     * add up to the total, so with counts of 2, 1, 0 and 3, alarmCount may still hold something
     * other than 6.
     */
    private int dustAlarmNum;
    private int noiseAlarmNum;
    private int windspeedAlarmNum;
    private int tempAlarmNum;
    private int alarmCount;

    public String getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }

    public float getNoise() {
        return noise;
    }

    public void setNoise(float noise) {
        this.noise = noise;
    }

    public float getPmTen() {
        return pmTen;
    }

    public void setPmTen(float pmTen) {
        this.pmTen = pmTen;
    }

    public float getPmTwoPointFive() {
        return pmTwoPointFive;
    }

    public void setPmTwoPointFive(float pmTwoPointFive) {
        this.pmTwoPointFive = pmTwoPointFive;
    }

    public float getTemp() {
        return temp;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public float getTsp() {
        return tsp;
    }

    public void setTsp(float tsp) {
        this.tsp = tsp;
    }

    public float getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(float windSpeed) {
        this.windSpeed = windSpeed;
    }

    public List<MonitorRecordTimeData> getAirQualityList() {
        return airQualityList;
    }

    public void setAirQualityList(List<MonitorRecordTimeData> airQualityList) {
        this.airQualityList = airQualityList;
    }

    public List<MonitorRecordTimeData> getNoiseList() {
        return noiseList;
    }

    public void setNoiseList(List<MonitorRecordTimeData> noiseList) {
        this.noiseList = noiseList;
    }

    public List<MonitorRecordTimeData> getPmTenList() {
        return pmTenList;
    }

    public void setPmTenList(List<MonitorRecordTimeData> pmTenList) {
        this.pmTenList = pmTenList;
    }

    public List<MonitorRecordTimeData> getPmTwoPointFiveList() {
        return pmTwoPointFiveList;
    }

    public void setPmTwoPointFiveList(List<MonitorRecordTimeData> pmTwoPointFiveList) {
        this.pmTwoPointFiveList = pmTwoPointFiveList;
    }

    public List<MonitorRecordTimeData> getTempList() {
        return tempList;
    }

    public void setTempList(List<MonitorRecordTimeData> tempList) {
        this.tempList = tempList;
    }

    public List<MonitorRecordTimeData> getTspList() {
        return tspList;
    }

    public void setTspList(List<MonitorRecordTimeData> tspList) {
        this.tspList = tspList;
    }

    public List<MonitorRecordTimeData> getWindSpeedList() {
        return windSpeedList;
    }

    public void setWindSpeedList(List<MonitorRecordTimeData> windSpeedList) {
        this.windSpeedList = windSpeedList;
    }

    public float getAlarmNum() {
        return alarmNum;
    }

    public void setAlarmNum(float alarmNum) {
        this.alarmNum = alarmNum;
    }

    public int getDustAlarmNum() {
        return dustAlarmNum;
    }

    public void setDustAlarmNum(int dustAlarmNum) {
        this.dustAlarmNum = dustAlarmNum;
    }

    public int getNoiseAlarmNum() {
        return noiseAlarmNum;
    }

    public void setNoiseAlarmNum(int noiseAlarmNum) {
        this.noiseAlarmNum = noiseAlarmNum;
    }

    public int getWindspeedAlarmNum() {
        return windspeedAlarmNum;
    }

    public void setWindspeedAlarmNum(int windspeedAlarmNum) {
        this.windspeedAlarmNum = windspeedAlarmNum;
    }

    public int getTempAlarmNum() {
        return tempAlarmNum;
    }

    public void setTempAlarmNum(int tempAlarmNum) {
        this.tempAlarmNum = tempAlarmNum;
    }

    public int getAlarmCount() {
        return alarmCount;
    }

    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }

    public List<MonitorRecordTimeData> getAlarmNumList() {
        // Replaces a null list with a new empty ArrayList and keeps it in the field. Callers can
        // then iterate or add without a null check, and a second call returns the same list.
        // Calling setAlarmNumList(null) clears it, so the next call creates a fresh one.
        if (alarmNumList == null) {
            alarmNumList = new ArrayList<>();
        }
        return alarmNumList;
    }

    public void setAlarmNumList(List<MonitorRecordTimeData> alarmNumList) {
        this.alarmNumList = alarmNumList;
    }
}
