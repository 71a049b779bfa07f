/*
 * Pairs each safety-education list with its numeric code (value) and display label (strName).
 */
package com.sytevio.wq.modules.work.file.data;

/**
 * Which safety-education list the file screen shows (extra "safeType").
 */
public enum SafeEducationType {
    COMPANY(1, "公司"),
    PROJECT(2, "项目");

    private final int value;
    private final String strName;

    SafeEducationType(int value, String strName) {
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
