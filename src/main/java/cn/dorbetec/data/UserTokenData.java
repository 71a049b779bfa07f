/*
 * Carries the three strings of a token-refresh answer: the access token, the refresh token and the
 * token type. It uses plain accessors, with no parsing or checks.
 */
package cn.dorbetec.data;

import com.sytevio.wq.data.BaseData;

/**
 * Tokens returned when a login token is refreshed.
 */
public class UserTokenData extends BaseData {

    private static final long serialVersionUID = 1L;

    /**
     * Stored exactly as given, and nothing here rejects null or empty tokens.
     */
    private String accessToken;
    private String refreshToken;
    private String tokenType;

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
}
