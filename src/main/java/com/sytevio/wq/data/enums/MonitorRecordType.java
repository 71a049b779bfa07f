/*
 * Monitoring record periods from MONITOR_MINUTE (1) to MONITOR_YEAR (5). getVauleOf maps a stored
 * int back by scanning values(), so 3 gives MONITOR_WEEK, while 0 or 6 gives null.
 */
package com.sytevio.wq.data.enums;

/**
 * MonitorRecordType values.
 */
public enum MonitorRecordType {
    MONITOR_MINUTE(1),
    MONITOR_DAY(2),
    MONITOR_WEEK(3),
    MONITOR_MONTH(4),
    MONITOR_YEAR(5);

    private final int value;

    MonitorRecordType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The constant with that value, or null. */
    public static MonitorRecordType getVauleOf(int value) {
        for (MonitorRecordType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }

}
