/*
 * Task push kinds numbered 1 to 3; order() and value() both return the stored number.
 */
package com.sytevio.wq.data.enums.push;

/**
 * TaskPushEnum values.
 */
public enum TaskPushEnum {
    PUBLISH_TASK(1),
    ADD_TASK_PROGRESS(2),
    MODIFY_TASK(3);

    private final int value;

    TaskPushEnum(int value) {
        this.value = value;
    }

    public int order() {
        return value;
    }

    public int value() {
        return value;
    }

}
