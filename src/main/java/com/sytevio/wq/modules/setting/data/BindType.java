package com.sytevio.wq.modules.setting.data;

/**
 * Bind status of the user's phone or email (UserInfoData's bindStatus and bindEmailStatus): 1 not
 * bound, 2 bound.
 */
public enum BindType {

    UNBIND(1, "未绑定"),
    BINDED(2, "已绑定");

    private final int value;
    private final String strName;

    BindType(int value, String strName) {
        this.value = value;
        this.strName = strName;
    }

    public int value() {
        return value;
    }

    public String strName() {
        return strName;
    }
}
