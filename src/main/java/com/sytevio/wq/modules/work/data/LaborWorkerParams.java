/*
 * Mutable request parameters that describe one worker record and travel through the ServiceParams
 * base type. Every field starts as null and changes only through its setter, so callers fill what
 * a request needs and read it back with the matching getter. No value is checked or converted
 * here. The itype constructor passes its argument straight to the base class, while the
 * no-argument constructor leaves the base defaults in place.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class LaborWorkerParams extends ServiceParams {
    public LaborWorkerParams(Integer itype) {
        super(itype);
    }

    public LaborWorkerParams() {
    }

    private String address;
    /**
     * birthday, endDate and startDate are boxed Long values kept exactly as set, so a missing date
     * stays null rather than zero.
     */
    private Long birthday;
    private Long endDate;
    private String idCard;
    private String issueAuthority;
    private String name;
    private String nation;
    private String pjId;
    /**
     * sex is boxed, so an unset value stays null, and this class enforces no allowed codes.
     */
    private Integer sex;
    private Long startDate;
    private String workerPhoto;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public void setWorkerPhoto(String workerPhoto) {
        this.workerPhoto = workerPhoto;
    }

    public String getAddress() {
        return address;
    }

    public Long getBirthday() {
        return birthday;
    }

    public Long getEndDate() {
        return endDate;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getPjId() {
        return pjId;
    }

    public Integer getSex() {
        return sex;
    }

    public Long getStartDate() {
        return startDate;
    }

    public String getWorkerPhoto() {
        return workerPhoto;
    }
}
