package com.sytevio.wq.modules.loginreg.data;

/**
 * How the user logged in (WPfCommon / common store key "login_way").
 */
public enum LoginWayTypeEnum {

    /**
     * 账号密码等其他方式
     */
    OTHER(0),
    QQ(1),
    WX(2);

    private final Integer value;

    LoginWayTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer value() {
        return value;
    }
}
