/*
 * Names the two periods, MONTH as 1 and YEAR as 2, and turns an int code back into one of them.
 */
package com.sytevio.wq.modules.work.monitor.data.enums;

/**
 * Query period of the capture statistics.
 */
public enum MonitorYearOrMonthEnum {
    MONTH(1, "月"),
    YEAR(2, "年");

    private final int value;
    private final String strName;

    MonitorYearOrMonthEnum(int value, String strName) {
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
     * Unknown values give MONTH, the screens' default.
     */
    public static MonitorYearOrMonthEnum getVauleOf(int value) {
        // Scans both constants in order; getVauleOf(2) returns YEAR, while 0 or 3 match neither
        // and fall through to MONTH below.
        for (MonitorYearOrMonthEnum e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return MONTH;
    }
}
