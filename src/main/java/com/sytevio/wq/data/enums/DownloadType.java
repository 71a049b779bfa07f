/*
 * A single download kind, SYTEVIO, whose value() is 1.
 */
package com.sytevio.wq.data.enums;

/**
 * DownloadType values.
 */
public enum DownloadType {
    SYTEVIO(1);

    private final int value;

    DownloadType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
