/*
 * Holds one measurement record as plain fields with getters and setters: the setting, floor and
 * unit names, point counts, a proportion, creator details, a measure id, and an attached file's
 * name, key and size. No method computes or checks anything, so proportion and the point counts
 * are whatever was set.
 */
package cn.dorbetec.module.ccbim.actualmeasure.data;

import com.sytevio.wq.data.BaseData;

public class CCBimMeasureData extends BaseData {
    private String paramValue;
    private String settingName;
    private String floorName;
    private String unit;
    /**
     * The primitive ints stage, allPoints, proportion and unMeasured read as 0 when never set,
     * which cannot be told apart from a real 0.
     */
    private int stage;
    private int allPoints;
    /**
     * A String, unlike allPoints, so any arithmetic with allPoints needs a parse first, and that
     * parse fails on null or non-numeric text.
     */
    private String allQualifiedPoints;
    private int proportion;
    /**
     * Kept as text; nothing here parses it into a time.
     */
    private String lastUpdateTime;
    private int unMeasured;
    private String creator;
    private String creatorName;
    /**
     * measureId and fileSize are wrapper types and may be null, so unboxing them into int or
     * double throws NullPointerException.
     */
    private Integer measureId;
    private String fileName;
    private String fileKey;
    private Double fileSize;

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getSettingName() {
        return settingName;
    }

    public void setSettingName(String settingName) {
        this.settingName = settingName;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public int getAllPoints() {
        return allPoints;
    }

    public void setAllPoints(int allPoints) {
        this.allPoints = allPoints;
    }

    public String getAllQualifiedPoints() {
        return allQualifiedPoints;
    }

    public void setAllQualifiedPoints(String allQualifiedPoints) {
        this.allQualifiedPoints = allQualifiedPoints;
    }

    public int getProportion() {
        return proportion;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public int getUnMeasured() {
        return unMeasured;
    }

    public void setUnMeasured(int unMeasured) {
        this.unMeasured = unMeasured;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public Integer getMeasureId() {
        return measureId;
    }

    public void setMeasureId(Integer measureId) {
        this.measureId = measureId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    /**
     * Returns the Double as stored, so callers formatting a size must handle null.
     */
    public Double getFileSize() {
        return fileSize;
    }

    public void setFileSize(Double fileSize) {
        this.fileSize = fileSize;
    }

}
