/*
 * Holds one current-month row as the server returns it: a machine name, the row's total cost and a
 * per-fee breakdown stored as JSON text. ThisMonthFt parses that text into MonthSum entries to
 * fill and rebuild its rows.
 */
package cn.dorbetec.machine.mm.assistant.project.leasecontract.data;

import com.sytevio.wq.data.BaseData;

public class CurrentMonth extends BaseData {

    private String machineName;

    //本月台班 总租赁费
    private Float cost;

    //拆出的台班数据
    private String rentalEquipmentChild;

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public Float getCost() {
        return cost;
    }

    public void setCost(Float cost) {
        this.cost = cost;
    }

    public String getRentalEquipmentChild() {
        return rentalEquipmentChild;
    }

    public void setRentalEquipmentChild(String rentalEquipmentChild) {
        this.rentalEquipmentChild = rentalEquipmentChild;
    }
}
