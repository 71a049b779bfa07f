/*
 * Names the two department-picker filters, each with the number that value() returns.
 */
package cn.dorbetec.contactmodule.contact.data.enums;

/**
 * Filter of a department picker.
 */
public enum DepFilterEnum {

    PUNCH_MANAGER(1),
    PUNCH_CANSEE(2);

    private final int value;

    DepFilterEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
