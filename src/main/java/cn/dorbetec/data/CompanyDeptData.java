/*
 * Describes one company department: its name, numeric id, code, owning project id and whether the
 * current member may enter it. Fields are set and read only through plain accessors, with no
 * checks between them.
 */
package cn.dorbetec.data;

import com.sytevio.wq.data.BaseData;

/**
 * A department of a company.
 */
public class CompanyDeptData extends BaseData {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive boolean, so it reads false whenever the value was never set.
     */
    private boolean allowCurrentMemberEnter;
    private String departmentName;
    /**
     * Boxed Integer, so it stays null when never set, and callers must check it before unboxing to
     * int.
     */
    private Integer departmentId;
    private String code;
    /**
     * Kept as a String, unlike the Integer department id, so comparing the two needs a conversion.
     */
    private String projectId;

    public boolean isAllowCurrentMemberEnter() {
        return allowCurrentMemberEnter;
    }

    public void setAllowCurrentMemberEnter(boolean allowCurrentMemberEnter) {
        this.allowCurrentMemberEnter = allowCurrentMemberEnter;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
