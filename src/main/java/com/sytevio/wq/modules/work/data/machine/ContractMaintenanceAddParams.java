/*
 * Parameters for adding a maintenance contract, with the same shape as the installation contract:
 * a sign date and a cost held as text, plus the inherited project and machine ids.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class ContractMaintenanceAddParams extends WorkProjectParams
{
	private String signDate;//签署日期
	/**
	 * It has the same property name as in the installation class, but here it carries the
	 * maintenance cost.
	 */
	private String dismantlingCost;//维保费用
	
	public ContractMaintenanceAddParams() {
		super();
	}

	public ContractMaintenanceAddParams(Integer position) {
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
