/*
 * Describes one account-check entry for a machine: gmtCreate, machineId, number, projectName, a
 * type code and a chekList flag. Getters and setters pass values straight through with no checks.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.data.BaseData;

public class CheckAccountData extends BaseData {
    private Long gmtCreate;
    private String machineId;
    private String number;
    private String projectName;
    private Integer type;
    /**
     * chekList is a primitive boolean, so it reads false until set to true. The boxed fields, by
     * contrast, start as null.
     */
    private boolean chekList;

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public boolean isChekList() {
        return chekList;
    }

    public void setChekList(boolean chekList) {
        this.chekList = chekList;
    }
}
