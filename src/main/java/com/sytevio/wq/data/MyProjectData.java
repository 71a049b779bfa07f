/*
 * Holds a user's project context as plain mutable properties: company, sub-company, project and
 * department ids with their names and logos, a web token, a logo url, a join status, a success
 * flag and a team role. Each getter returns the field as last set. Nothing here checks or links
 * the values, so a caller that changes an id must also update the matching name or logo. The
 * String and Integer fields are null until set, and success starts false.
 */
package com.sytevio.wq.data;

/**
 * Data object MyProjectData: the properties its callers read and write.
 */
public class MyProjectData extends BaseData {

    /**
     * When instances are serialized, this number is compared on read, so changing it makes copies
     * stored earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept apart from coId, and setting either one leaves the other unchanged.
     */
    private String gCoId;
    /**
     * Primitive, so it reads false until a caller sets it; it is never derived from the other
     * fields.
     */
    private boolean success;
    private String webToken;
    private String logoUrl;
    private String coId;
    private String joinStatus;
    /**
     * pjId and currentProjectId are separate fields, and setting one never changes the other, so a
     * caller that needs them equal must set both.
     */
    private String pjId;
    private String currentProjectId;
    private String ccbimProjectId;
    private String coName;
    private String coLogo;
    private String pjName;
    private String pjLogo;
    private String currentDepartmentId;
    private String subCoName;
    private String subCoLogo;
    /** The user's role in the project's team (as WorkerProject's). */
    private Integer teamRoleId;

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getWebToken() {
        return webToken;
    }

    public void setWebToken(String webToken) {
        this.webToken = webToken;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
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

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getCurrentProjectId() {
        return currentProjectId;
    }

    public void setCurrentProjectId(String currentProjectId) {
        this.currentProjectId = currentProjectId;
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

    /**
     * Boxed, so null means no role was set. Unboxing it into an int while it is null throws
     * NullPointerException.
     */
    public Integer getTeamRoleId() {
        return teamRoleId;
    }

    public void setTeamRoleId(Integer teamRoleId) {
        this.teamRoleId = teamRoleId;
    }

}
