/*
 * A single push kind, WEBO_REPLY, whose order() and value() both return 1.
 */
package com.sytevio.wq.data.enums.push;

/**
 * WeboPushEnum values.
 */
public enum WeboPushEnum {
    WEBO_REPLY(1);

    private final int value;

    WeboPushEnum(int value) {
        this.value = value;
    }

    public int order() {
        return value;
    }

    public int value() {
        return value;
    }

}
