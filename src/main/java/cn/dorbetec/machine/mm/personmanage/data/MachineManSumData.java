/*
 * Holds a machine-personnel summary response: allCount, the total, and manTypes, a JSON array
 * string that the list fragments parse into MachineManClassData.
 */
package cn.dorbetec.machine.mm.personmanage.data;

import com.sytevio.wq.data.BaseData;

public class MachineManSumData extends BaseData{

	private Integer allCount;
	private String manTypes;

	public Integer getAllCount() {
		return allCount;
	}

	public void setAllCount(Integer allCount) {
		this.allCount = allCount;
	}

	public String getManTypes() {
		return manTypes;
	}

	public void setManTypes(String manTypes) {
		this.manTypes = manTypes;
	}
}
