/*
 * Holds one responsible person's monthly status for a must-check item: the person's id and name,
 * the item title, the finished and qualified counts, the completion percentage and the counts for
 * each of the three danger levels. Every value is a String stored and returned unchanged, so no
 * count is parsed or summed here.
 */
package cn.dorbetec.inspect.data;

import com.sytevio.wq.data.BaseData;

public class InspectSatusData extends BaseData{

	/**
	 *sId: "...", //责任人ID
	 pTitle: "临时用电",  //必查项名称
	 finishCount: "1",  //本月已完成任务数（不合格项但已整改）
	 finishPercen: "50%" //本月已完成任务百分比数
	 normalCount: "3",  //本月提出的安全隐患为合格数
	 mName:"张三",  //姓名
	 firstDanger:"2"    //1级隐患
	 secondDanger:"1"   //2级隐患
	 threeDanger:"0"    //3级隐患
 */
	private String sId;
	private String pTitle;
	private String finishCount;
	private String normalCount;
	private String mName;
	/**
	 * The three danger counts are separate Strings; no method adds them up or checks them against
	 * finishCount or normalCount.
	 */
	private String firstDanger;
	private String secondDanger;
	private String threeDanger;
	/**
	 * Kept as display text, as in the sample "50%", rather than computed from finishCount. With
	 * finishCount "1" and finishPercen "50%", both are stored as given with no cross-check, and a
	 * caller wanting a number must strip the percent sign before parsing.
	 */
	private String finishPercen;

	public String getsId() {
		return sId;
	}
	public void setsId(String sId) {
		this.sId = sId;
	}
	public String getpTitle() {
		return pTitle;
	}
	public void setpTitle(String pTitle) {
		this.pTitle = pTitle;
	}

	public String getFinishCount() {
		return finishCount;
	}

	public void setFinishCount(String finishCount) {
		this.finishCount = finishCount;
	}

	public String getFinishPercen() {
		return finishPercen;
	}

	public void setFinishPercen(String finishPercen) {
		this.finishPercen = finishPercen;
	}

	public String getNormalCount() {
		return normalCount;
	}
	public void setNormalCount(String normalCount) {
		this.normalCount = normalCount;
	}
	public String getmName() {
		return mName;
	}
	public void setmName(String mName) {
		this.mName = mName;
	}

	public String getFirstDanger() {
		return firstDanger;
	}

	public void setFirstDanger(String firstDanger) {
		this.firstDanger = firstDanger;
	}

	public String getSecondDanger() {
		return secondDanger;
	}

	public void setSecondDanger(String secondDanger) {
		this.secondDanger = secondDanger;
	}

	public String getThreeDanger() {
		return threeDanger;
	}

	public void setThreeDanger(String threeDanger) {
		this.threeDanger = threeDanger;
	}
}
