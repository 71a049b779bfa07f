/*
 * Push kinds numbered 1 to 5 in declaration order; order() and value() return the same number, and
 * nothing looks a constant up from an int.
 */
package com.sytevio.wq.data.enums.push;

/**
 * PushType values.
 */
public enum PushType {
    SAFETY_COMPLAINT_STATUS(1),
    PUBLISH_NOTICE(2),
    DELETE_NOTICE(3),
    TALK_STATE_MODIFY(4),
    DEL_TALKMSG(5);

    private final int value;

    PushType(int value) {
        this.value = value;
    }

    public int order() {
        return value;
    }

    public int value() {
        return value;
    }

}
