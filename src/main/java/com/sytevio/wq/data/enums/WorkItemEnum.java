package com.sytevio.wq.data.enums;

import cn.dorbetec.commonmodule.service.WorkItemProtocal;

/**
 * WorkItemEnum values.
 */
public enum WorkItemEnum implements WorkItemProtocal {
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

    /** no name of its own: the blank cell shows none */
    public String getName() {
        return "";
    }

    /** no icon of its own */
    public Integer getPic() {
        return null;
    }

    /** opened by no route */
    public String projectUrl() {
        return null;
    }

    public String companyUrl() {
        return null;
    }

    /** needs no permission */
    public String projectPermissionKey() {
        return null;
    }

    public String companyPermissionKey() {
        return null;
    }

}
