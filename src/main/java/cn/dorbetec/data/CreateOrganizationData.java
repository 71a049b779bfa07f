package cn.dorbetec.data;

import com.sytevio.wq.data.BaseData;

/**
 * Input of the create-organization screens.
 */
public class CreateOrganizationData extends BaseData {

    private static final long serialVersionUID = 1L;

    private int id;
    private String coId;
    private String deptName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
