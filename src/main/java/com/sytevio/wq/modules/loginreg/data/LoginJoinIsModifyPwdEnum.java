package com.sytevio.wq.modules.loginreg.data;

/**
 * LoginUserData.isModifypwd: whether the user still has to replace the initial password.
 */
public enum LoginJoinIsModifyPwdEnum {

    /**
     * 初始密码未修改
     */
    NOTEDIT_PWD(1);

    private final Integer value;

    LoginJoinIsModifyPwdEnum(Integer value) {
        this.value = value;
    }

    public Integer value() {
        return value;
    }
}
