package com.sytevio.wq.data;

/**
 * Data object PunchManageDep: one department of a punch admin's or viewer's scope
 * (departmentId; isAll 1 when the scope is all departments, WorkEnum.IsAllEnum).
 */
public class PunchManageDep extends BaseData {

    private static final long serialVersionUID = 1L;

    private String departmentId;

    private Integer isAll;

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public Integer getIsAll() {
        return isAll;
    }

    public void setIsAll(Integer isAll) {
        this.isAll = isAll;
    }
}
