/*
 * Pairs a row number, held in type, with machineCost, the JSON text of a DetailsSum list.
 * ThisMonthFt.sendData posts a JSON list of these as cumulativeSum.
 */
package cn.dorbetec.machine.mm.assistant.project.leasecontract.data;

public class ThisMonth {

    private String type;

    //本月台班其它
    private String machineCost;

    public ThisMonth() {
    }

    public ThisMonth(String type, String machineCost) {
        this.type = type;
        this.machineCost = machineCost;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMachineCost() {
        return machineCost;
    }

    public void setMachineCost(String machineCost) {
        this.machineCost = machineCost;
    }
}
