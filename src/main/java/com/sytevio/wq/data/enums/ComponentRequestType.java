/*
 * Component request kinds numbered 1 and 2; order() and value() both return the same stored
 * number.
 */
package com.sytevio.wq.data.enums;

/**
 * ComponentRequestType values.
 */
public enum ComponentRequestType {
    WEBO_UP_FILE(1),
    GET_SECRET(2);

    private final int value;

    ComponentRequestType(int value) {
        this.value = value;
    }

    public int order() {
        return value;
    }

    public int value() {
        return value;
    }

}
