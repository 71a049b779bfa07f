/*
 * Plug kinds numbered 1 and 2; value() boxes the int into an Integer, unlike most enums here.
 */
package com.sytevio.wq.data.enums;

/**
 * CompanyPlugEnum values.
 */
public enum CompanyPlugEnum {
    PLUG_IN(1),
    URL(2);

    private final int value;

    CompanyPlugEnum(int value) {
        this.value = value;
    }

    public Integer value() {
        return value;
    }

}
