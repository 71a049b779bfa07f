/*
 * Carries three fee amounts for one machine row: dismantling, lease and maintenance.
 * ThisMonthFt.sendData builds one from each bound row's fee views and serializes it to JSON as a
 * ThisMonth's machineCost.
 */
package cn.dorbetec.machine.mm.assistant.project.leasecontract.data;

public class DetailsSum {

    //共需支付(元) 安拆费
    private Float dismantlingCost;

    //共需支付(元) 租赁费
    private Float leaseCost;

    //共需支付(元)维保费
    private Float maintenanceCost;

    /**
     * The no-argument form leaves all three amounts null. sendData uses the three-argument form.
     */
    public DetailsSum() {
    }


    public DetailsSum(Float dismantlingCost, Float leaseCost, Float maintenanceCost) {
        this.dismantlingCost = dismantlingCost;
        this.leaseCost = leaseCost;
        this.maintenanceCost = maintenanceCost;
    }

    public Float getDismantlingCost() {
        return dismantlingCost;
    }

    public void setDismantlingCost(Float dismantlingCost) {
        this.dismantlingCost = dismantlingCost;
    }

    public Float getLeaseCost() {
        return leaseCost;
    }

    public void setLeaseCost(Float leaseCost) {
        this.leaseCost = leaseCost;
    }

    public Float getMaintenanceCost() {
        return maintenanceCost;
    }

    public void setMaintenanceCost(Float maintenanceCost) {
        this.maintenanceCost = maintenanceCost;
    }
}
