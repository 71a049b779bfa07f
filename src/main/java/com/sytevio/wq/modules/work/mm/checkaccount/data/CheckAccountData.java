/*
 * Carries one check-account row: machine id, number, project name and type as strings, plus one
 * boolean flag named chekList. Each field has a getter and setter with no checks, so the flag
 * defaults to false and the strings to null until set.
 */
package com.sytevio.wq.modules.work.mm.checkaccount.data;

import com.sytevio.wq.data.BaseData;

public class CheckAccountData extends BaseData {
    private String machineId;
    private String number;
    private String projectName;
    private String type;
    private boolean chekList;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isChekList() {
        return chekList;
    }

    public void setChekList(boolean chekList) {
        this.chekList = chekList;
    }
}
