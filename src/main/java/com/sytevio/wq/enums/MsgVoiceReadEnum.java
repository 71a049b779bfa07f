package com.sytevio.wq.enums;

/**
 * Read mark of a (voice) message, as the local tables keep it: 1 unread, 0 read.
 */
public enum MsgVoiceReadEnum {
    UNREAD(1),
    READED(0);

    private final Integer value;

    MsgVoiceReadEnum(Integer value) {
        this.value = value;
    }

    public Integer value() {
        return value;
    }
}
