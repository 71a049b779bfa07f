/*
 * Pairs a department's id with its name; getters and setters only, no checks.
 */
package cn.dorbetec.zz.dangerwork.livedata;

public class DWDepartmentData {
    private String departmentName;
    private String departmentId;

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

}
