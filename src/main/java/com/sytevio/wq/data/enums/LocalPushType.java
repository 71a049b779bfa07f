/*
 * Local push kinds numbered 1 and 2; order() and value() return the same stored number, and
 * nothing maps a number back.
 */
package com.sytevio.wq.data.enums;

/**
 * LocalPushType values.
 */
public enum LocalPushType {
    LOCAL_LISTVIEW_TOP(1),
    LOCAL_DOWNLOAD_FILE_SUCCESS(2);

    private final int value;

    LocalPushType(int value) {
        this.value = value;
    }

    public int order() {
        return value;
    }

    public int value() {
        return value;
    }

}
