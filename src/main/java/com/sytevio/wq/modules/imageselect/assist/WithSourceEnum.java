package com.sytevio.wq.modules.imageselect.assist;

/**
 * The picker's "withSource" extra: YES offers sending the pictures uncompressed (originals).
 */
public enum WithSourceEnum {
    YES("1"),
    NO("0");

    private final String value;

    WithSourceEnum(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
