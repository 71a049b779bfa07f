/*
 * Thumbnail sizes from THUMB_VERY_SMALL (1) to THUMB_BIG (4); value() rises as the size grows.
 */
package com.sytevio.wq.data.enums;

/**
 * ImageThumbTypeEnums values.
 */
public enum ImageThumbTypeEnums {
    THUMB_VERY_SMALL(1),
    THUMB_SMALL(2),
    THUMB_MIDDLE(3),
    THUMB_BIG(4);

    private final int value;

    ImageThumbTypeEnums(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
