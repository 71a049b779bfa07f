/*
 * Plain data holder for one department's figures: its name, its machine and node totals, and a
 * project list. All are kept as strings, with no parsing or checks.
 */
package cn.dorbetec.machine.mm.checkaccount.data;

public class MMDepartData {
    private String departName;
    private String machineSum;
    private String nodeSum;
    /**
     * The projects are held as one string; any splitting is left to the code that reads it.
     */
    private String projectList;

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getMachineSum() {
        return machineSum;
    }

    public void setMachineSum(String machineSum) {
        this.machineSum = machineSum;
    }

    public String getNodeSum() {
        return nodeSum;
    }

    public void setNodeSum(String nodeSum) {
        this.nodeSum = nodeSum;
    }

    public String getProjectList() {
        return projectList;
    }

    public void setProjectList(String projectList) {
        this.projectList = projectList;
    }

}
