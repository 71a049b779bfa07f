/*
 * Four send states, ERROR (1) to SENDING (4), read through value(); SENDING takes the highest
 * number.
 */
package com.sytevio.wq.data.enums;

/**
 * MsgSendStatusEnum values.
 */
public enum MsgSendStatusEnum {
    ERROR(1),
    SUCCEED(2),
    READ(3),
    SENDING(4);

    private final int value;

    MsgSendStatusEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
