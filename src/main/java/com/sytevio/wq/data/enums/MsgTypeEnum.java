package com.sytevio.wq.data.enums;

/**
 * MsgTypeEnum values.
 */
public enum MsgTypeEnum {
    FILE(1),
    VIDEO(2),
    VOICE(3),
    IMAGE(4),
    LINK(5),
    RED_PACKET(6),
    SYSINFO(7),
    // a plain text message: the type no attachment kind takes
    TEXT(0);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
