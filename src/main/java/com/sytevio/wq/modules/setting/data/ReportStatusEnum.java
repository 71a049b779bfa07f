package com.sytevio.wq.modules.setting.data;

/**
 * When the position is reported: all day, or at the working hours of the check-in rule.
 */
public enum ReportStatusEnum {

    CHECK_RULE(1, "按考勤规则中的上班时间上报"),
    ALL_DAY(2, "全天上报");

    private final int value;
    private final String strName;

    ReportStatusEnum(int value, String strName) {
        this.value = value;
        this.strName = strName;
    }

    public int value() {
        return value;
    }

    public String strName() {
        return strName;
    }

    /**
     * Any value that is not ALL_DAY's is the check-in rule.
     */
    public static ReportStatusEnum valueOf(int value) {
        for (ReportStatusEnum e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return CHECK_RULE;
    }
}
