package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class EnvMainUnMonitorDetail extends BaseData {
    private String address;
    private String projectName;

    public String getAddress() {
        return address;
    }

    public String getProjectName() {
        return projectName;
    }
}
