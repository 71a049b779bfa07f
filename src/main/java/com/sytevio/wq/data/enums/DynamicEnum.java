/*
 * A single dynamic kind, DYNAMIC_SYSTEM, whose value() is 1.
 */
package com.sytevio.wq.data.enums;

/**
 * DynamicEnum values.
 */
public enum DynamicEnum {
    DYNAMIC_SYSTEM(1);

    private final int value;

    DynamicEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
