package com.sytevio.wq.modules.work.mm.assistant.company.checkandrate.data;

import com.sytevio.wq.data.BaseData;

public class CheckScoreSum extends BaseData {
    private String companyGrade;
    private String gradeType;
    private String managerGrade;
    private String projectId;
    private String projectName;
    private String rank;
    private String rankDate;
    private String sequenceCode;
    private String systemGrade;

    public String getCompanyGrade() {
        return companyGrade;
    }

    public String getGradeType() {
        return gradeType;
    }

    public String getManagerGrade() {
        return managerGrade;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRank() {
        return rank;
    }

    public String getRankDate() {
        return rankDate;
    }

    public String getSequenceCode() {
        return sequenceCode;
    }

    public String getSystemGrade() {
        return systemGrade;
    }
}
