/*
 * Who sent a message: FRIEND is 1 and ME is 2, read through value().
 */
package com.sytevio.wq.data.enums;

/**
 * MsgSendPeopleEnum values.
 */
public enum MsgSendPeopleEnum {
    FRIEND(1),
    ME(2);

    private final int value;

    MsgSendPeopleEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
