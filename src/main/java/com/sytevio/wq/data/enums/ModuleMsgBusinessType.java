/*
 * Module message business kinds numbered 1 to 3 in declaration order, read through value().
 */
package com.sytevio.wq.data.enums;

/**
 * ModuleMsgBusinessType values.
 */
public enum ModuleMsgBusinessType {
    COMPLAINT_PUSH(1),
    DISCUSS(2),
    TALK(3);

    private final int value;

    ModuleMsgBusinessType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
