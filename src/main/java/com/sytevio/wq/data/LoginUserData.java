/*
 * Holds the user's profile, the current company, project and department, status counters and the
 * session tokens, all as plain properties with no checks. Two nested enums map session modes and
 * team roles to fixed numbers exposed through value(), which differ from their ordinal()
 * positions. No field is derived from another, so a caller that changes the company or project
 * must set each related id, name and logo itself.
 */
package com.sytevio.wq.data;

/**
 * The logged-in user as the login call returns it (plus the organization chosen after login and the tokens). Kept by the application and saved across restarts.
 */
public class LoginUserData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String mid;
    private String mName;
    private String mNo;
    private String mLogo;
    private String logoUrl;
    private String coId;
    private String coName;
    private String coLogo;
    private String pjId;
    private String pjName;
    private String pjLogo;
    /**
     * Kept apart from pjId; setting one never changes the other.
     */
    private String currentProjectId;
    private String currentDepartmentId;
    private String subCoName;
    private String subCoLogo;
    private String joinStatus;
    /**
     * emailStatus and mobileStatus are primitives, so an unset status reads 0 and can't be told
     * apart from a status sent as 0.
     */
    private int emailStatus;
    private int mobileStatus;
    /**
     * A primitive, so 0 means both none joined and never set.
     */
    private int joinCompanyCount;
    /**
     * Boxed, unlike the other status numbers, so it stays null when not given; unboxing it into an
     * int on null throws NullPointerException.
     */
    private Integer isModifypwd;
    private boolean participate;
    /**
     * encryptKey and key are separate text fields, stored and returned as given.
     */
    private String encryptKey;
    private String key;
    private String webToken;
    /**
     * The token fields are held as plain text with no expiry or checks; replacing one leaves the
     * others as they were.
     */
    private String accessToken;
    private String refreshToken;
    private String tokenType;
    private String ccbimProjectId;
    /**
     * inCoId and inCoName are a pair separate from coId and coName; neither pair is filled from
     * the other.
     */
    private String inCoId;
    private String inCoName;

    /** Mode of the session: company or project. */
    public enum ModeType {
        /**
         * The numbers are 1 and 2, while ordinal() gives 0 and 1; use value() wherever the number
         * is saved or compared, e.g. PROJECT.value() is 2.
         */
        CO(1), PROJECT(2);

        private final int value;

        ModeType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /** Role of the user in the current team (a worker sees no banner on the work tab). */
    public enum teamRoleType {
        /**
         * The numbers skip 3: LEADER 1, PARTNER 2, WORKER 4, while ordinal() gives 0, 1, 2, so
         * WORKER.ordinal() is 2 but WORKER.value() is 4; match stored roles against value() only.
         */
        LEADER(1), PARTNER(2), WORKER(4);

        private final int value;

        teamRoleType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmNo() {
        return mNo;
    }

    public void setmNo(String mNo) {
        this.mNo = mNo;
    }

    public String getmLogo() {
        return mLogo;
    }

    public void setmLogo(String mLogo) {
        this.mLogo = mLogo;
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

    public String getCurrentProjectId() {
        return currentProjectId;
    }

    public void setCurrentProjectId(String currentProjectId) {
        this.currentProjectId = currentProjectId;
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

    public String getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(String joinStatus) {
        this.joinStatus = joinStatus;
    }

    public int getEmailStatus() {
        return emailStatus;
    }

    public void setEmailStatus(int emailStatus) {
        this.emailStatus = emailStatus;
    }

    public int getMobileStatus() {
        return mobileStatus;
    }

    public void setMobileStatus(int mobileStatus) {
        this.mobileStatus = mobileStatus;
    }

    public int getJoinCompanyCount() {
        return joinCompanyCount;
    }

    public void setJoinCompanyCount(int joinCompanyCount) {
        this.joinCompanyCount = joinCompanyCount;
    }

    /**
     * May return null; compare with equals or check for null before unboxing.
     */
    public Integer getIsModifypwd() {
        return isModifypwd;
    }

    public void setIsModifypwd(Integer isModifypwd) {
        this.isModifypwd = isModifypwd;
    }

    public boolean isParticipate() {
        return participate;
    }

    public void setParticipate(boolean participate) {
        this.participate = participate;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getWebToken() {
        return webToken;
    }

    public void setWebToken(String webToken) {
        this.webToken = webToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getCcbimProjectId() {
        return ccbimProjectId;
    }

    public void setCcbimProjectId(String ccbimProjectId) {
        this.ccbimProjectId = ccbimProjectId;
    }

    public String getInCoId() {
        return inCoId;
    }

    public void setInCoId(String inCoId) {
        this.inCoId = inCoId;
    }

    public String getInCoName() {
        return inCoName;
    }

    public void setInCoName(String inCoName) {
        this.inCoName = inCoName;
    }

}
