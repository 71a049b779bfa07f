/*
 * Holds ids, names and logos for three levels, co, pj and subCo, plus a projectDeptId and the
 * original company and department ids and names, with module telling which level applies. All
 * fields are plain properties that start null. Nothing here ties the filled fields to module, so a
 * caller can read the fields of one level while module names another.
 */
package com.sytevio.wq.data;

import com.sytevio.wq.data.enums.CurrentOrganizationModule;

/**
 * The organization the user works in now: a company, one of its projects, or a branch (department), as module says.
 */
public class CurrentOrganizationData extends BaseData {

    private static final long serialVersionUID = 1L;

    /**
     * No default: a fresh object has a null module, and a switch on a null enum throws
     * NullPointerException.
     */
    private CurrentOrganizationModule module;
    /**
     * coId, coName and coLogo form one group, read together when the co level is the current one.
     */
    private String coId;
    private String coName;
    private String coLogo;
    /**
     * pjId, pjName and pjLogo form the pj group and are set apart from the co fields, so both can
     * be held at once.
     */
    private String pjId;
    private String pjName;
    private String pjLogo;
    /**
     * A single id with no name or logo beside it, set and read on its own.
     */
    private String projectDeptId;
    /**
     * subCoId, subCoName and subCoLogo form a third group next to co and pj, each set
     * independently.
     */
    private String subCoId;
    private String subCoName;
    private String subCoLogo;
    /**
     * The original* fields are kept apart from coId and coName, so the original ids and names
     * survive when the co fields change.
     */
    private String originalCompanyId;
    private String originalCompanyName;
    private String originalDepartmentId;
    private String originalDepartmentName;

    public CurrentOrganizationModule getModule() {
        return module;
    }

    /**
     * Only stores the value; no other field is cleared or filled when the module changes.
     */
    public void setModule(CurrentOrganizationModule module) {
        this.module = module;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getCoName() {
        return coName;
    }

    public void setCoName(String coName) {
        this.coName = coName;
    }

    public String getCoLogo() {
        return coLogo;
    }

    public void setCoLogo(String coLogo) {
        this.coLogo = coLogo;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getPjName() {
        return pjName;
    }

    public void setPjName(String pjName) {
        this.pjName = pjName;
    }

    public String getPjLogo() {
        return pjLogo;
    }

    public void setPjLogo(String pjLogo) {
        this.pjLogo = pjLogo;
    }

    public String getProjectDeptId() {
        return projectDeptId;
    }

    public void setProjectDeptId(String projectDeptId) {
        this.projectDeptId = projectDeptId;
    }

    public String getSubCoId() {
        return subCoId;
    }

    public void setSubCoId(String subCoId) {
        this.subCoId = subCoId;
    }

    public String getSubCoName() {
        return subCoName;
    }

    public void setSubCoName(String subCoName) {
        this.subCoName = subCoName;
    }

    public String getSubCoLogo() {
        return subCoLogo;
    }

    public void setSubCoLogo(String subCoLogo) {
        this.subCoLogo = subCoLogo;
    }

    public String getOriginalCompanyId() {
        return originalCompanyId;
    }

    public void setOriginalCompanyId(String originalCompanyId) {
        this.originalCompanyId = originalCompanyId;
    }

    public String getOriginalCompanyName() {
        return originalCompanyName;
    }

    public void setOriginalCompanyName(String originalCompanyName) {
        this.originalCompanyName = originalCompanyName;
    }

    public String getOriginalDepartmentId() {
        return originalDepartmentId;
    }

    public void setOriginalDepartmentId(String originalDepartmentId) {
        this.originalDepartmentId = originalDepartmentId;
    }

    public String getOriginalDepartmentName() {
        return originalDepartmentName;
    }

    public void setOriginalDepartmentName(String originalDepartmentName) {
        this.originalDepartmentName = originalDepartmentName;
    }

}
