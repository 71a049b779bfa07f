/*
 * Holds per-month figures for one must-check item as Strings: the year-month label, the finished
 * count, the item id, the total count and the qualified count. No method converts or relates them.
 * With the sample values, count "3" and normalCount "2" are stored as text, and nothing here
 * checks that normalCount stays at or below count, or that finishCount fits within either.
 */
package cn.dorbetec.inspect.data;

import com.sytevio.wq.data.BaseData;

public class InspectPersonData extends BaseData{

	/**
	 *  {
            yearMonth: "2016-6",  //年月
            finishCount: "1",  //已完成任务数（不合格但已整改）
            pId: "1003",  // 必查项ID
            count: "3",  // 本月提出的安全隐患总数
            normalCount: "2"  //本月提出的安全隐患为合格数
        	}
	 */

    private String yearMonth;
	private String finishCount;
	private String pId;
	private String count;
	private String normalCount;

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public String getFinishCount() {
		return finishCount;
	}
	public void setFinishCount(String finishCount) {
		this.finishCount = finishCount;
	}
	public String getpId() {
		return pId;
	}
	public void setpId(String pId) {
		this.pId = pId;
	}
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public String getNormalCount() {
		return normalCount;
	}
	public void setNormalCount(String normalCount) {
		this.normalCount = normalCount;
	}
}
