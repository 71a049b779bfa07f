/*
 * One dated entry of a grade history. The three scores are primitive floats, and the rank is a
 * boxed Integer.
 */
package cn.dorbetec.machine.mm.assistant.company.checkandrate.data;

import com.sytevio.wq.data.BaseData;

public class HistoryGradeData extends BaseData {

    private String rankDate;//日期
    /**
     * These are primitive floats, so a score that was never set reads 0.0, not null. An unscored
     * entry therefore looks the same as a real zero.
     */
    private float systemGrade;//系统
    private float managerGrade;//经理考评
    private float companyGrade;//公司
    /**
     * Rank position, per its note; being boxed, it stays null when the data carries none.
     */
    private Integer sortStatus;//排名

    public float getSystemGrade() {
        return systemGrade;
    }

    public void setSystemGrade(float systemGrade) {
        this.systemGrade = systemGrade;
    }

    public float getManagerGrade() {
        return managerGrade;
    }

    public void setManagerGrade(float managerGrade) {
        this.managerGrade = managerGrade;
    }

    public float getCompanyGrade() {
        return companyGrade;
    }

    public void setCompanyGrade(float companyGrade) {
        this.companyGrade = companyGrade;
    }

    public Integer getSortStatus() {
        return sortStatus;
    }

    public void setSortStatus(Integer sortStatus) {
        this.sortStatus = sortStatus;
    }

    public String getRankDate() {
        return rankDate;
    }

    public void setRankDate(String rankDate) {
        this.rankDate = rankDate;
    }
}
