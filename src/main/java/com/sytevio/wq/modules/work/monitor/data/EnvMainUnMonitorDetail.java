/*
 * Holds an address and a project name as strings, each with a plain getter and setter, and both
 * are null until set.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class EnvMainUnMonitorDetail extends BaseData {
    private String address;
    private String projectName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
