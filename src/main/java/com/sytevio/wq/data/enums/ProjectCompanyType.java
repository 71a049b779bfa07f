/*
 * One project company kind, BUILD (1). getVauleOf scans values() for the matching number, so 1
 * gives BUILD and any other int gives null, which callers must handle.
 */
package com.sytevio.wq.data.enums;

/**
 * ProjectCompanyType values.
 */
public enum ProjectCompanyType {
    BUILD(1);

    private final int value;

    ProjectCompanyType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The constant with that value, or null. */
    public static ProjectCompanyType getVauleOf(int value) {
        for (ProjectCompanyType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }

}
