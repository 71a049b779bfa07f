package com.sytevio.wq.data;

import java.util.List;

/**
 * Data object BlendCompanyPlugData: one organization's (departmentId) plug categories, each with
 * its plugs, as the server's plug list sends them.
 */
public class BlendCompanyPlugData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String departmentId;
    private List<CompanyPlugDataCategoty> menus;

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public List<CompanyPlugDataCategoty> getMenus() {
        return menus;
    }

    public void setMenus(List<CompanyPlugDataCategoty> menus) {
        this.menus = menus;
    }

}
