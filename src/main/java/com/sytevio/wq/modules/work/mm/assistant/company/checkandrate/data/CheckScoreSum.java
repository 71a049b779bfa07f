/*
 * Holds one project's summary row as plain text fields with getters and setters. These are
 * companyGrade, managerGrade, systemGrade, gradeType, rank, rankDate and sequenceCode, plus the
 * project's id and name.
 */
package com.sytevio.wq.modules.work.mm.assistant.company.checkandrate.data;

import com.sytevio.wq.data.BaseData;

public class CheckScoreSum extends BaseData {
    /**
     * The grades and rank are String, so sorting them as text puts "10" before "9"; parse them to
     * numbers before comparing.
     */
    private String companyGrade;
    private String gradeType;
    private String managerGrade;
    private String projectId;
    private String projectName;
    private String rank;
    /**
     * rankDate is free text: no format is enforced here, so any parsing depends on what the sender
     * put in.
     */
    private String rankDate;
    private String sequenceCode;
    private String systemGrade;

    public String getCompanyGrade() {
        return companyGrade;
    }

    public void setCompanyGrade(String companyGrade) {
        this.companyGrade = companyGrade;
    }

    public String getGradeType() {
        return gradeType;
    }

    public void setGradeType(String gradeType) {
        this.gradeType = gradeType;
    }

    public String getManagerGrade() {
        return managerGrade;
    }

    public void setManagerGrade(String managerGrade) {
        this.managerGrade = managerGrade;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRankDate() {
        return rankDate;
    }

    public void setRankDate(String rankDate) {
        this.rankDate = rankDate;
    }

    public String getSequenceCode() {
        return sequenceCode;
    }

    public void setSequenceCode(String sequenceCode) {
        this.sequenceCode = sequenceCode;
    }

    public String getSystemGrade() {
        return systemGrade;
    }

    public void setSystemGrade(String systemGrade) {
        this.systemGrade = systemGrade;
    }
}
