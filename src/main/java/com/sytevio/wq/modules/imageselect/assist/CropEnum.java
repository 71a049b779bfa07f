package com.sytevio.wq.modules.imageselect.assist;

/**
 * The picker's "crop" extra: YES crops the picked picture.
 */
public enum CropEnum {
    YES("1"),
    NO("0");

    private final String value;

    CropEnum(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
