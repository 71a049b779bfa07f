/*
 * Adds a string business type and a primitive long department id to BaseData. The id is 0 until
 * set, so 0 cannot be told apart from a missing value.
 */
package cn.dorbetec.contactmodule.data;

import com.sytevio.wq.data.BaseData;

/**
 * Details of an organization (company, project or department).
 */
public class OrganizationDetailData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String businessType;
    private long departmentId;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }
}
