/*
 * Response model for the maintenance management request: count is shown in the overdue header, and
 * voList is a JSON array string that MaintenanceManageFt parses into NodeProject rows.
 */
package cn.dorbetec.machine.mm.assistant.maintaincompany.data;

import com.sytevio.wq.data.BaseData;

@SuppressWarnings("serial")
public class MaintenanceProjectSum extends BaseData {

	/**
	* 个数
	**/
	private String count;
	/**
	* 维保项目
	**/
	private String voList;
	
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public String getVoList() {
		return voList;
	}
	public void setVoList(String voList) {
		this.voList = voList;
	}
	
}
