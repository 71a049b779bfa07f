/*
 * Document scopes MY (1) and COMPANY (2); value() returns the fixed int, not ordinal().
 */
package com.sytevio.wq.data.enums;

/**
 * DocumentFileType values.
 */
public enum DocumentFileType {
    MY(1),
    COMPANY(2);

    private final int value;

    DocumentFileType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
