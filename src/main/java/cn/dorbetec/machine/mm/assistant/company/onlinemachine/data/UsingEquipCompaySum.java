/*
 * Company-level response for the project list screen. MachineOnlineProjectListFt builds its header
 * title from companyName and sum, and parses machineProjectList, a JSON array kept as raw text,
 * into MachineProjectSum rows for the expandable list.
 */
package cn.dorbetec.machine.mm.assistant.company.onlinemachine.data;

import com.sytevio.wq.data.BaseData;

public class UsingEquipCompaySum extends BaseData {

    private String projectName;

    /*
     * 项目动态JSON
     **/
    private String machineProjectList;
    /*
     * 机械JSON
     **/
    private String machineList;

    /*
     * 公司总数量
     **/
    private Integer sum;
    /*
     * 公司名称
     **/
    private String companyName;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Raw JSON text, not a parsed list; the fragment parses it with fastjson on every response and
     * appends the resulting rows.
     */
    public String getMachineProjectList() {
        return machineProjectList;
    }

    public void setMachineProjectList(String machineProjectList) {
        this.machineProjectList = machineProjectList;
    }

    public String getMachineList() {
        return machineList;
    }

    public void setMachineList(String machineList) {
        this.machineList = machineList;
    }

    /**
     * Boxed, so it can be null; the title then omits the bracketed total and shows only the
     * company name.
     */
    public Integer getSum() {
        return sum;
    }

    public void setSum(Integer sum) {
        this.sum = sum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
