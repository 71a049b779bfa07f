/*
 * Attachment kinds, each with a fixed int from value(), numbered 1 to 6 in declaration order.
 */
package com.sytevio.wq.data.enums;

/**
 * AttachType values.
 */
public enum AttachType {
    PICTURE(1),
    VOICE(2),
    VIDEO(3),
    FILE(4),
    NONE(5),
    /** pictures and videos together */
    Media(6);

    private final int value;

    AttachType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
