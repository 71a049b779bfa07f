/*
 * A single share kind, WEBO, whose value() is 1.
 */
package com.sytevio.wq.data.enums;

/**
 * ShareType values.
 */
public enum ShareType {
    WEBO(1);

    private final int value;

    ShareType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
