package com.sytevio.wq.modules.work.punch.data;

import com.sytevio.wq.data.BaseData;

/**
 * A punch admin's setting as the server gives it: the departments they manage (JSON list of PunchManageDep).
 */
public class PunchManage extends BaseData {

    private String departmentInfo;

    public String getDepartmentInfo() {
        return departmentInfo;
    }

    public void setDepartmentInfo(String departmentInfo) {
        this.departmentInfo = departmentInfo;
    }
}
