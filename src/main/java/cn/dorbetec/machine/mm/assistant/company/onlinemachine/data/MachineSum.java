/*
 * Holds one machine's name, its sum and type, and the project it belongs to by name and id, every
 * field a String that stays null until set.
 */
package cn.dorbetec.machine.mm.assistant.company.onlinemachine.data;

public class MachineSum {
    private String machineName;
    private String sum;
    private String type;
    private String projectName;
    /**
     * Keeps the project id as text, unlike the Integer id in MachineProjectSum, so matching the
     * two means converting one side.
     */
    private String pjId;

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

}
