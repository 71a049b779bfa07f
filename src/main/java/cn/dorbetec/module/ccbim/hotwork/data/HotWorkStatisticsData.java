/*
 * Holds three hot-work counters: records still in approval, records added this month and records
 * added this week. The values are only stored and returned here; how they are counted is decided
 * by whoever fills the object. They are boxed Integers, so null means not set, which differs from
 * a count of zero.
 */
package cn.dorbetec.module.ccbim.hotwork.data;

import com.sytevio.wq.data.BaseData;

public class HotWorkStatisticsData extends BaseData {
    private Integer totalApprovalCount;  //在审数量
    private Integer curMonthCount;  //本月添加数量
    private Integer curWeekCount;   //本周添加数量
    public Integer getTotalApprovalCount() {
        return totalApprovalCount;
    }

    public void setTotalApprovalCount(Integer totalApprovalCount) {
        this.totalApprovalCount = totalApprovalCount;
    }

    public Integer getCurMonthCount() {
        return curMonthCount;
    }

    public void setCurMonthCount(Integer curMonthCount) {
        this.curMonthCount = curMonthCount;
    }

    public Integer getCurWeekCount() {
        return curWeekCount;
    }

    public void setCurWeekCount(Integer curWeekCount) {
        this.curWeekCount = curWeekCount;
    }
}
