/*
 * Punch scope: ALL (1) or DEP (2), read through value().
 */
package com.sytevio.wq.data.enums;

/**
 * PunchManEnum values.
 */
public enum PunchManEnum {
    ALL(1),
    DEP(2);

    private final int value;

    PunchManEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
