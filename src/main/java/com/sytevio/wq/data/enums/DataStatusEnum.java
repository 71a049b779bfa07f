/*
 * Two send states numbered 1 and 2, read through value(); nothing maps a number back to a
 * constant.
 */
package com.sytevio.wq.data.enums;

/**
 * DataStatusEnum values.
 */
public enum DataStatusEnum {
    SENDIND(1),
    SEND_SUCCESS(2);

    private final int value;

    DataStatusEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
