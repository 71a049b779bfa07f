/*
 * Carries the fields of one certificate request as a ServiceParams subclass, which the caller
 * fills through setters and hands on as a request. Nothing here checks the values, so a missing
 * name, or an end date earlier than the start date, passes through unchanged.
 */
package com.sytevio.wq.modules.work.ls.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

/**
 * A worker's qualification certificate to add or edit (qualificationId set when editing). Dates are milliseconds.
 */
public class LaborCertificateParams extends ServiceParams {

    private String wkId;
    private String qualificationId;
    private String name;
    private String number;
    /**
     * Integer rather than int, so an unset type or grade stays null and can be told apart from a
     * code of 0.
     */
    private Integer type;
    private Integer grade;
    /**
     * Boxed Long for the same reason: a date left unset is null, not the epoch value 0.
     */
    private Long startDate;
    private Long endDate;

    public LaborCertificateParams() {
    }

    /**
     * Passes itype unchanged to the ServiceParams constructor; the no-argument form leaves that
     * choice to ServiceParams.
     */
    public LaborCertificateParams(Integer itype) {
        super(itype);
    }

    public String getWkId() {
        return wkId;
    }

    public void setWkId(String wkId) {
        this.wkId = wkId;
    }

    public String getQualificationId() {
        return qualificationId;
    }

    public void setQualificationId(String qualificationId) {
        this.qualificationId = qualificationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }
}
