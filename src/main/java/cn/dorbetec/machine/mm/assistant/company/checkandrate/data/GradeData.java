/*
 * One grade record for a project: a grade title, system, manager, company and actual scores, the
 * project id, rank date, a linked detail id, a sequence code, and a check name and type. It is
 * plain state with getters and setters and no logic. The scores are boxed Doubles, so an unscored
 * value can be null rather than 0.0.
 */
package cn.dorbetec.machine.mm.assistant.company.checkandrate.data;

import com.sytevio.wq.data.BaseData;

public class GradeData extends BaseData {
    /* 等级名称 */
    private String gradeTitle;
    /**
     * Because the value is a boxed Double, unboxing a null score into a primitive double throws
     * NullPointerException; check for null first.
     */
    private Double systemGrade;//系统
    private Double managerGrade;//经理
    private Double companyGrade;//公司
    /**
     * Stored on its own; nothing in this class derives it from the system, manager or company
     * scores.
     */
    private Double actualGrade;
    private String projectId;//项目id
    private String rankDate;//排名日期
    /**
     * Id of a linked record, kept as a String like the project id.
     */
    private String detailId;//关联id
    private String sequenceCode;//编号
    private String checkName;
    /**
     * Boxed Integer with no default, so it reads null until set.
     */
    private Integer checkType;



    public Double getActualGrade() {
        return actualGrade;
    }

    public void setActualGrade(Double actualGrade) {
        this.actualGrade = actualGrade;
    }

    public Double getSystemGrade() {
        return systemGrade;
    }

    public void setSystemGrade(Double systemGrade) {
        this.systemGrade = systemGrade;
    }

    public Double getManagerGrade() {
        return managerGrade;
    }

    public void setManagerGrade(Double managerGrade) {
        this.managerGrade = managerGrade;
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

    public String getRankDate() {
        return rankDate;
    }

    public void setRankDate(String rankDate) {
        this.rankDate = rankDate;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getSequenceCode() {
        return sequenceCode;
    }

    public void setSequenceCode(String sequenceCode) {
        this.sequenceCode = sequenceCode;
    }

    public String getGradeTitle() {
        return gradeTitle;
    }

    public void setGradeTitle(String gradeTitle) {
        this.gradeTitle = gradeTitle;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public Integer getCheckType() {
        return checkType;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }
}
