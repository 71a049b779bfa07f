/*
 * Groups plugs under one category: its categoryNo and categoryName, the coId, pjId and
 * departmentId it sits under, and the CompanyPlugData entries that belong to it.
 * BlendCompanyPlugData holds a list of these for one departmentId.
 */
package com.sytevio.wq.data;

import java.util.List;

/**
 * Data object CompanyPlugDataCategoty: the properties its callers read and write.
 */
public class CompanyPlugDataCategoty extends BaseData {

    private static final long serialVersionUID = 1L;

    private String categoryNo;
    private String categoryName;
    private String coId;
    private String pjId;
    private String departmentId;
    /** the category's plugs (as the server sends them; not a column) */
    private List<CompanyPlugData> plugs;

    public String getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * Returns the stored list object itself, not a copy, so a caller's changes show here; null if
     * never set.
     */
    public List<CompanyPlugData> getPlugs() {
        return plugs;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it by the caller show through
     * getPlugs.
     */
    public void setPlugs(List<CompanyPlugData> plugs) {
        this.plugs = plugs;
    }

}
