/*
 * Holds a project name, a sum and a machine list as Strings, plus the project id as a boxed
 * Integer.
 */
package cn.dorbetec.machine.mm.assistant.company.onlinemachine.data;

public class MachineProjectSum {
    private String projectName;
    private String sum;
    /**
     * The project id is an Integer here, while MachineSum and MachineDetailsInfo keep it as a
     * String, so passing it between them needs a conversion; it is null until set.
     */
    private Integer pjId;
    private String machineList;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public Integer getPjId() {
        return pjId;
    }

    public void setPjId(Integer pjId) {
        this.pjId = pjId;
    }

    public String getMachineList() {
        return machineList;
    }

    public void setMachineList(String machineList) {
        this.machineList = machineList;
    }

}
