/*
 * Describes one device driver: name, id card, photo URL, special number, check date and first and
 * last driver dates. All seven fields are strings with plain getters and setters. Dates stay as
 * text, and no value is parsed, checked or defaulted, so unset fields read null.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class DeviceDriverData extends BaseData {
    private String checkDate;
    private String driverName;
    /**
     * Paired with lastDriverDate, and the class enforces no ordering between the two.
     */
    private String firstDriverDate;
    private String idCard;
    private String lastDriverDate;
    /**
     * Stored as given, with no URL checking.
     */
    private String photoUrl;
    private String specialNo;

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getFirstDriverDate() {
        return firstDriverDate;
    }

    public void setFirstDriverDate(String firstDriverDate) {
        this.firstDriverDate = firstDriverDate;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getLastDriverDate() {
        return lastDriverDate;
    }

    public void setLastDriverDate(String lastDriverDate) {
        this.lastDriverDate = lastDriverDate;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getSpecialNo() {
        return specialNo;
    }

    public void setSpecialNo(String specialNo) {
        this.specialNo = specialNo;
    }
}
