/*
 * Per-machine or per-project summary row: ids for the machine and its project, names, a status
 * value and a count, plus two related lists kept as raw JSON text. All counts and ids are boxed
 * Integers, so absent values stay null and readers must null-check before unboxing.
 */
package cn.dorbetec.machine.mm.assistant.company.onlinemachine.data;

import com.sytevio.wq.data.BaseData;

public class UsingEquipInfoSum extends BaseData {

    /**
     * Boxed, so a missing id stays null; unboxing it without a check throws NullPointerException.
     */
    private Integer machineId;
    /**
     * Project id as an Integer; any code that turns it into text with "" + shows the word null
     * when it is absent.
     */
    private Integer pjId;
    /**
     * 项目动态JSON
     **/
    private String machineProjectList;
    /*
     * 机械名称
     **/
    private String machineName;

    /**
     * 项目名称
     **/
    private String projectName;
    /*
     * 状态
     **/
    private Integer type;
    /*
     * 机械JSON
     **/
    private String machineList;

    /*
     * 机械数量
     **/
    private Integer sum;

    public Integer getMachineId() {
        return machineId;
    }

    public void setMachineId(Integer machineId) {
        this.machineId = machineId;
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

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Status code as a nullable Integer; the meaning of each value is not defined in this class.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Holds JSON array text, not a list; it must be parsed before its rows can be read.
     */
    public String getMachineProjectList() {
        return machineProjectList;
    }

    public void setMachineProjectList(String machineProjectList) {
        this.machineProjectList = machineProjectList;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    /**
     * Count of machines for this row; null when the response omits it.
     */
    public Integer getSum() {
        return sum;
    }

    public void setSum(Integer sum) {
        this.sum = sum;
    }
}
