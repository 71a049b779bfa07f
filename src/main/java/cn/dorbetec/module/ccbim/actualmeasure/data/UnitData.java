/*
 * Holds one unit entry: an Integer id, the unit text, and an attached file's name, key and size.
 */
package cn.dorbetec.module.ccbim.actualmeasure.data;

import com.sytevio.wq.data.BaseData;

public class UnitData extends BaseData {
    /**
     * unitId and fileSize are wrapper types that are null when unset, so unboxing them can throw
     * NullPointerException.
     */
    private Integer unitId;
    private String unit;
    private String fileName;
    private String fileKey;
    private Double fileSize;

    public Integer getUnitId() {
        return unitId;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Kept as given; nothing here checks it against fileName.
     */
    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public Double getFileSize() {
        return fileSize;
    }

    public void setFileSize(Double fileSize) {
        this.fileSize = fileSize;
    }

}
