/*
 * Maps four kinds of item change to the numbers 1 to 4; order() and value() both return that same
 * number, e.g. ITEM_TEMP gives 4.
 */
package com.sytevio.wq.data;

/**
 * ModifyEnum values.
 */
public enum ModifyEnum {
    ITEM_DELETE(1),
    ITEM_NEW(2),
    ITEM_MODIFY(3),
    ITEM_TEMP(4);

    private final int value;

    ModifyEnum(int value) {
        this.value = value;
    }

    public int order() {
        return value;
    }

    public int value() {
        return value;
    }

}
