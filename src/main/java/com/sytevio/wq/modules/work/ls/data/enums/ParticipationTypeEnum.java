package com.sytevio.wq.modules.work.ls.data.enums;

/**
 * How a worker left the project (the worker's householdType): exited, or exited onto the
 * blacklist. value() is the code as text, as householdType carries it.
 */
public enum ParticipationTypeEnum {
    TYPE_EXIT("1", "退场人员"),
    TYPE_BLACK("2", "黑名单人员");

    private final String value;
    private final String strName;

    ParticipationTypeEnum(String value, String strName) {
        this.value = value;
        this.strName = strName;
    }

    public String value() {
        return value;
    }

    public String strName() {
        return strName;
    }
}
