/*
 * Plain data holder for one machine entry: its id, a numeric type, a number string and the project
 * name, each read and set through its getter and setter.
 */
package cn.dorbetec.machine.mm.checkaccount.data;

public class MachineRandomData {
    private String machineId;
    /**
     * A boxed Integer, so it stays null when no type was set instead of defaulting to 0.
     */
    private Integer type;
    private String number;
    private String projectName;

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

}
