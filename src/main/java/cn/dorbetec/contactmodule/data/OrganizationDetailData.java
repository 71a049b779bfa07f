package cn.dorbetec.contactmodule.data;

import com.sytevio.wq.data.BaseData;

/**
 * Details of an organization (company, project or department).
 */
public class OrganizationDetailData extends BaseData {

    private static final long serialVersionUID = 1L;

    private Integer businessType;
    private String departmentId;

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }
}
