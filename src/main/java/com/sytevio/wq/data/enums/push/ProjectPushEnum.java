/*
 * Project push kinds numbered 1 and 2; order() and value() return the same number, and nothing
 * maps a number back.
 */
package com.sytevio.wq.data.enums.push;

/**
 * ProjectPushEnum values.
 */
public enum ProjectPushEnum {
    CC_PROJECT_REPLY(1),
    CC_PROJECT_PUBLISH(2);

    private final int value;

    ProjectPushEnum(int value) {
        this.value = value;
    }

    public int order() {
        return value;
    }

    public int value() {
        return value;
    }

}
