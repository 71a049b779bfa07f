/*
 * Parameters for adding an installation contract: the sign date and a cost, both as text, on top
 * of the project and machine ids from WorkProjectParams.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class ContractInstallationAddParams extends WorkProjectParams
{
	private String signDate;//签署日期
	/**
	 * Kept as a String; nothing here parses or checks it as a number.
	 */
	private String dismantlingCost;//安拆费用
	
	public ContractInstallationAddParams() {
		super();
	}

	public ContractInstallationAddParams(Integer position) {
		super(position);
	}

	public String getDismantlingCost() {
		return dismantlingCost;
	}

	public void setDismantlingCost(String dismantlingCost) {
		this.dismantlingCost = dismantlingCost;
	}

	public String getSignDate() {
		return signDate;
	}

	public void setSignDate(String signDate) {
		this.signDate = signDate;
	}

}
