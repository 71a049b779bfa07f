package com.sytevio.wq.data.enums;

import cn.dorbetec.commonmodule.service.WorkItemProtocal;

/**
 * WorkItemEnum values. BLANK keeps the id of the older WorkEnum.WorkItemEnum.BLANK (12): the grid
 * ignores clicks on cells with its id, so it must be no module item's id (公告 is 1).
 */
public enum WorkItemEnum implements WorkItemProtocal {
    BLANK(12, "blank"),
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
