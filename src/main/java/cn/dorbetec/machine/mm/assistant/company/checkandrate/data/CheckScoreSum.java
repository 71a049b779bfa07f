/*
 * One row of the project ranking list, as CheckRankingFt binds it. The project name, system grade
 * and company grade are shown; the grades are kept as strings and displayed as received. GradeType
 * travels with the row into GradeActivity. The class holds only plain state behind getters and
 * setters, with no logic of its own.
 */
package cn.dorbetec.machine.mm.assistant.company.checkandrate.data;

import com.sytevio.wq.data.BaseData;

public class CheckScoreSum extends BaseData {
    private String title; //名称
    /**
     * Shown unchanged in the ranking row; when it is null, setTextIfNullSetGone hides its view
     * instead of printing an empty value.
     */
    private String systemGrade;//系统分;
    private String managerGrade;//经理评分
    /**
     * Company grade, bound the same way as the system grade in the ranking row.
     */
    private String companyGrade;//公司评分
    private String projectId;//项目id
    private String projectName;//项目名称
    private String rankDate;//排名日期
    private String sequenceCode;//编号
    /**
     * Defaults to "1". CheckRankingFt overwrites it with "3" on the tapped row before opening
     * GradeActivity, matching the inline note that "3" marks the ranking case.
     */
    private String GradeType="1";//3打开的是排名
    private Float number;
    private Integer rank;//排名
    private Integer order;

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getGradeType() {
        return GradeType;
    }

    /**
     * The field starts with a capital G, so it differs in case from the parameter and is assigned
     * without a "this." qualifier.
     */
    public void setGradeType(String gradeType) {
        GradeType = gradeType;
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

    public String getSystemGrade() {
        return systemGrade;
    }

    public void setSystemGrade(String systemGrade) {
        this.systemGrade = systemGrade;
    }

    public String getManagerGrade() {
        return managerGrade;
    }

    public void setManagerGrade(String managerGrade) {
        this.managerGrade = managerGrade;
    }

    public String getCompanyGrade() {
        return companyGrade;
    }

    public void setCompanyGrade(String companyGrade) {
        this.companyGrade = companyGrade;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Boxed Float, so the value stays null until something sets it.
     */
    public Float getNumber() {
        return number;
    }

    public void setNumber(Float number) {
        this.number = number;
    }
    private String list;

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
