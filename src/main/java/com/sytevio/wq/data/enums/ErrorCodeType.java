/*
 * Two error codes numbered 1 and 2; order() and value() return the same number, so either one
 * reads it.
 */
package com.sytevio.wq.data.enums;

/**
 * ErrorCodeType values.
 */
public enum ErrorCodeType {
    BO_TASK_OP_FAIL_IS_NOT_EXIST(1),
    AUTH_MOBILE_SEND_LIMIT(2);

    private final int value;

    ErrorCodeType(int value) {
        this.value = value;
    }

    public int order() {
        return value;
    }

    public int value() {
        return value;
    }

}
