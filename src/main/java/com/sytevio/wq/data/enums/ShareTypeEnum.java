/*
 * Share kinds OTHER (1) and WEBO (2); ShareType.WEBO is 1, so the two WEBO numbers differ.
 */
package com.sytevio.wq.data.enums;

/**
 * ShareTypeEnum values.
 */
public enum ShareTypeEnum {
    OTHER(1),
    WEBO(2);

    private final int value;

    ShareTypeEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
