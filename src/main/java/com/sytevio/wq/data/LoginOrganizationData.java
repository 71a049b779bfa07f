/*
 * Carries one organization entry: ids, names and logos of a company, project and department, a
 * join status and a web token. Every field is stored and returned as given, with no checks and no
 * field derived from another, so changing one never updates the rest.
 */
package com.sytevio.wq.data;

/**
 * Data object LoginOrganizationData: the properties its callers read and write.
 */
public class LoginOrganizationData extends BaseData {

    private static final long serialVersionUID = 1L;

    /**
     * Held as plain text and handed back unchanged; nothing here hides or expires it.
     */
    private String webToken;
    private String coId;
    /**
     * A status kept as text rather than a number, so compare it as a string; null until set.
     */
    private String joinStatus;
    /**
     * A primitive, so it reads false both when set to false and when never set.
     */
    private boolean participate;
    private String pjId;
    /**
     * A second project id kept beside pjId; the two are independent and neither is filled from the
     * other.
     */
    private String ccbimProjectId;
    private String coName;
    private String coLogo;
    private String departmentId;
    private String pjName;
    private String pjLogo;
    /**
     * Stored apart from departmentId; setting one leaves the other as it was.
     */
    private String currentDepartmentId;
    private String subCoName;
    private String subCoLogo;
    /**
     * The original company and department fields form a set separate from coId, coName and
     * departmentId, so both the original and the current organization can be held at once.
     */
    private String originalCompanyId;
    private String originalCompanyName;
    private String originalDepartmentId;
    private String originalDepartmentName;

    public String getWebToken() {
        return webToken;
    }

    public void setWebToken(String webToken) {
        this.webToken = webToken;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(String joinStatus) {
        this.joinStatus = joinStatus;
    }

    public boolean isParticipate() {
        return participate;
    }

    public void setParticipate(boolean participate) {
        this.participate = participate;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getCcbimProjectId() {
        return ccbimProjectId;
    }

    public void setCcbimProjectId(String ccbimProjectId) {
        this.ccbimProjectId = ccbimProjectId;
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

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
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

    public String getCurrentDepartmentId() {
        return currentDepartmentId;
    }

    public void setCurrentDepartmentId(String currentDepartmentId) {
        this.currentDepartmentId = currentDepartmentId;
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
