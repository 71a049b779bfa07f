/*
 * Holds one person's task figures (finished count, pass rate and total) as plain fields with
 * unchecked getters and setters.
 */
package cn.dorbetec.inspect.data;

import com.sytevio.wq.data.BaseData;

public class PersonPassRateData extends BaseData {
	// 完成任务数量
	private int finishNum;
	// 合格率
	private double passRate;
	// 总任务数
	private int totalTaskNum;
	
	public int getFinishNum() {
		return finishNum;
	}
	public void setFinishNum(int finishNum) {
		this.finishNum = finishNum;
	}
	public double getPassRate() {
		return passRate;
	}
	public void setPassRate(double passRate) {
		this.passRate = passRate;
	}
	public int getTotalTaskNum() {
		return totalTaskNum;
	}
	public void setTotalTaskNum(int totalTaskNum) {
		this.totalTaskNum = totalTaskNum;
	}
	
}
