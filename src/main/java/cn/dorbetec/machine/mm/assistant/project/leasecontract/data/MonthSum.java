/*
 * Is one element of the JSON array in CurrentMonth's rentalEquipmentChild. ThisMonthFt uses only
 * dismantlingCost, reading elements 0, 1 and 2 as the install, lease and maintenance fees.
 */
package cn.dorbetec.machine.mm.assistant.project.leasecontract.data;

import com.sytevio.wq.data.BaseData;

public class MonthSum extends BaseData {

    private float dismantlingCost;

    private String dismantling;

    public float getDismantlingCost() {
        return dismantlingCost;
    }

    public void setDismantlingCost(float dismantlingCost) {
        this.dismantlingCost = dismantlingCost;
    }

    public String getDismantling() {
        return dismantling;
    }

    public void setDismantling(String dismantling) {
        this.dismantling = dismantling;
    }
}
