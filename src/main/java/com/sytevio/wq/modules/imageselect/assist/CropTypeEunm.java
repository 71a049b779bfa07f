package com.sytevio.wq.modules.imageselect.assist;

/**
 * What a cropped picture is for; the value names its file (SelectMediaUtils.getCropPath).
 */
public enum CropTypeEunm {
    USER_AVATAR(1);

    private final int value;

    CropTypeEunm(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
