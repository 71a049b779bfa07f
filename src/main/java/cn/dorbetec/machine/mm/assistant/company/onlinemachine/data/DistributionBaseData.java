/*
 * Holds a company name, a sum and a machine list, all as plain Strings; the sum is not numeric
 * here, so callers that need arithmetic must parse it and handle null.
 */
package cn.dorbetec.machine.mm.assistant.company.onlinemachine.data;

public class DistributionBaseData {
    private String companyName;
    private String sum;
    private String machineList;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getMachineList() {
        return machineList;
    }

    public void setMachineList(String machineList) {
        this.machineList = machineList;
    }

}
