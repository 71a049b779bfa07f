/*
 * Plain mutable record for an installation self-check. It extends BaseData and has one getter and
 * one setter per field, with no logic of its own. The fields are a string id, an Integer
 * qualification flag, a Double resistance, a Long check date, the creator's id, and three String
 * fields for attached material.
 */
package cn.dorbetec.machine.mm.machineaccount.review.data;

import com.sytevio.wq.data.BaseData;

/**
 * 安装自检
 */

public class InstallReview extends BaseData {

    private String id;
    /**
     * Boxed Integer, so it reads as null until set; the code gives no meaning to particular
     * values.
     */
    private Integer isQualified;
    private Double resistance;//接地电阻
    /**
     * Stored as a Long rather than a date object, and null until set; the unit is not fixed here.
     */
    private Long checkDate;

    private String createId;
    private String file;
    private String equipmentSiteAcceptanceFiles;//设备现场验收资料
    private String installProcessReviewFront; //安装过程自检前

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getIsQualified() {
        return isQualified;
    }

    public void setIsQualified(Integer isQualified) {
        this.isQualified = isQualified;
    }

    public Double getResistance() {
        return resistance;
    }

    public void setResistance(Double resistance) {
        this.resistance = resistance;
    }


    public Long getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(Long checkDate) {
        this.checkDate = checkDate;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getEquipmentSiteAcceptanceFiles() {
        return equipmentSiteAcceptanceFiles;
    }

    public void setEquipmentSiteAcceptanceFiles(String equipmentSiteAcceptanceFiles) {
        this.equipmentSiteAcceptanceFiles = equipmentSiteAcceptanceFiles;
    }

    public String getInstallProcessReviewFront() {
        return installProcessReviewFront;
    }

    public void setInstallProcessReviewFront(String installProcessReviewFront) {
        this.installProcessReviewFront = installProcessReviewFront;
    }
}
