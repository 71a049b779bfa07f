/*
 * Device usage states with codes from 1 to 3 and display names.
 */
package com.sytevio.wq.modules.work.monitor.data.enums;

public enum DeviceSetEnum {

    ONWORK(1, "在用"),
    UNWORK(2, "退场"),
    DELETE(3, "预警");

    private int value;
    private String strName;

    DeviceSetEnum(int value, String strName) {
        this.strName = strName;
        this.value = value;
    }

    public String strName() {
        return strName;
    }

    public int value() {
        return value;
    }

    /**
     * Returns the constant whose code matches, or null for any other value such as 0, so callers
     * need a null check.
     */
    public static DeviceSetEnum getVauleOf(int value) {

        for (DeviceSetEnum temp : values()) {
            if (temp.value() == value) {
                return temp;
            }
        }

        return null;
    }

}
