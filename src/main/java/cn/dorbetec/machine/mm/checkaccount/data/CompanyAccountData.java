/*
 * Plain data holder for one project row under a department: its name, machine count, record count
 * and the project id that MMCompanyAccountFt passes on when it opens that project's machine list;
 * it adds no logic of its own.
 */
package cn.dorbetec.machine.mm.checkaccount.data;

import com.sytevio.wq.data.BaseData;

/**
 * 单位台账数据包
 *
 */
public class CompanyAccountData extends BaseData {

	private String title;// 名称
	private Integer machineSum;// 设备数量
	/**
	 * Shown as the record count in the project cell, where a null value is displayed as 0.
	 */
	private Integer machineNodeSum;// 台账
	private String pjId;  //项目Id

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getMachineSum() {
		return machineSum;
	}
	public void setMachineSum(Integer machineSum) {
		this.machineSum = machineSum;
	}

	public Integer getMachineNodeSum() {
		return machineNodeSum;
	}
	public void setMachineNodeSum(Integer machineNodeSum) {
		this.machineNodeSum = machineNodeSum;
	}

	public String getPjId() {
		return pjId;
	}

	public void setPjId(String pjId) {
		this.pjId = pjId;
	}
}
