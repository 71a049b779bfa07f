package com.sytevio.wq.data.enums;

/**
 * WorkItemEnum values.
 */
public enum WorkItemEnum {
    BLANK(1, "blank"),
    WORK_SUM(2, "work_sum");

    private final int value;
    private final String key;

    WorkItemEnum(int value, String key) {
        this.value = value;
        this.key = key;
    }

    public int getId() {
        return value;
    }

    public String getKey() {
        return key;
    }

}
