/*
 * Data holder on BaseData that pairs a machine name with two cost fields: cost is kept as text and
 * dismantlingCost as a number.
 */
package cn.dorbetec.machine.mm.assistant.company.leasecontractcompany.data;

import com.sytevio.wq.data.BaseData;

public class CopEquipHonourTwoSum extends BaseData {

    private String cost;
    /**
     * A primitive int, so it reads 0 when never set, where cost would read null.
     */
    private int dismantlingCost;
    
    private String machineName;
    
    public String getCost() {
		return cost;
	}
	public void setCost(String cost) {
		this.cost = cost;
	}
	public int getDismantlingCost() {
		return dismantlingCost;
	}
	public void setDismantlingCost(int dismantlingCost) {
		this.dismantlingCost = dismantlingCost;
	}
	public String getMachineName() {
		return machineName;
	}
	public void setMachineName(String machineName) {
		this.machineName = machineName;
	}
    
    
}
