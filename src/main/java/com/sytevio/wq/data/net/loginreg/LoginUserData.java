/*
 * Holds twenty-one fields read after a login: strings such as mid, coId, pjId, inCoId and
 * currentProjectId; the token and key strings accessToken, refreshToken, webToken, tokenType, key
 * and encryptKey; and three Integer fields. Every accessor stores or returns the value as given,
 * with no checks. Any field is therefore null until set, and nothing here keeps related values
 * consistent with each other.
 */
package com.sytevio.wq.data.net.loginreg;

import com.sytevio.wq.data.BaseData;

/**
 * Data object LoginUserData: the properties its callers read and write.
 */
public class LoginUserData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String logoUrl;
    /**
     * mobileStatus, joinCompanyCount and emailStatus are Integer, so each may be null; unboxing an
     * unset one into int throws NullPointerException.
     */
    private Integer mobileStatus;
    private String coId;
    /**
     * joinStatus is a String here, while DiscussData holds its joinStatus as Integer, so values do
     * not pass between the two without conversion.
     */
    private String joinStatus;
    private String mid;
    private String mLogo;
    private String mName;
    private String mNo;
    /**
     * accessToken, refreshToken, webToken, key and encryptKey are plain strings passed through
     * unchanged. Nothing here keeps accessToken and refreshToken in step, so a caller that
     * replaces one must set the other itself.
     */
    private String accessToken;
    private String encryptKey;
    private Integer joinCompanyCount;
    private String pjId;
    private String webToken;
    private String key;
    private String tokenType;
    private String refreshToken;
    private String currentProjectId;
    /**
     * isModifypwd is text, not a boolean, so getIsModifypwd returns whatever string was set and
     * callers must compare its text.
     */
    private String isModifypwd;
    /**
     * inCoId and inCoName are separate from coId; setting one of these fields does not change the
     * others.
     */
    private String inCoId;
    private String inCoName;
    private Integer emailStatus;

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public Integer getMobileStatus() {
        return mobileStatus;
    }

    public void setMobileStatus(Integer mobileStatus) {
        this.mobileStatus = mobileStatus;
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

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    /**
     * getmLogo, getmName and getmNo keep the lowercase m, so JavaBeans naming derives the
     * properties mLogo, mName and mNo.
     */
    public String getmLogo() {
        return mLogo;
    }

    public void setmLogo(String mLogo) {
        this.mLogo = mLogo;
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

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public Integer getJoinCompanyCount() {
        return joinCompanyCount;
    }

    public void setJoinCompanyCount(Integer joinCompanyCount) {
        this.joinCompanyCount = joinCompanyCount;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getWebToken() {
        return webToken;
    }

    public void setWebToken(String webToken) {
        this.webToken = webToken;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getCurrentProjectId() {
        return currentProjectId;
    }

    public void setCurrentProjectId(String currentProjectId) {
        this.currentProjectId = currentProjectId;
    }

    public String getIsModifypwd() {
        return isModifypwd;
    }

    public void setIsModifypwd(String isModifypwd) {
        this.isModifypwd = isModifypwd;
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

    public Integer getEmailStatus() {
        return emailStatus;
    }

    public void setEmailStatus(Integer emailStatus) {
        this.emailStatus = emailStatus;
    }

}
