/*
 * Holds one graded check item: an integer actualGrade beside three decimal grades, plus the
 * check's name, detail id and title, all through plain getters and setters.
 */
package com.sytevio.wq.modules.work.mm.assistant.company.checkandrate.data;

import com.sytevio.wq.data.BaseData;

public class GradeData extends BaseData {
    /**
     * A primitive int, so a missing value reads as 0 and cannot be told apart from a real score of
     * 0.
     */
    private int actualGrade;
    private String checkName;
    /**
     * The Double grades stay null when unset; unboxing one, as in getCompanyGrade() + 1, throws
     * NullPointerException.
     */
    private Double companyGrade;
    private String detailId;
    private String gradeTitle;
    private Double managerGrade;
    private Double systemGrade;

    public int getActualGrade() {
        return actualGrade;
    }

    public void setActualGrade(int actualGrade) {
        this.actualGrade = actualGrade;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public Double getCompanyGrade() {
        return companyGrade;
    }

    public void setCompanyGrade(Double companyGrade) {
        this.companyGrade = companyGrade;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getGradeTitle() {
        return gradeTitle;
    }

    public void setGradeTitle(String gradeTitle) {
        this.gradeTitle = gradeTitle;
    }

    public Double getManagerGrade() {
        return managerGrade;
    }

    public void setManagerGrade(Double managerGrade) {
        this.managerGrade = managerGrade;
    }

    public Double getSystemGrade() {
        return systemGrade;
    }

    public void setSystemGrade(Double systemGrade) {
        this.systemGrade = systemGrade;
    }
}
