/*
 * Device kinds with int codes from 1 to 3 and display names.
 */
package com.sytevio.wq.modules.work.monitor.data.enums;

public enum DeviceEnum {

    TOWERCRANE(1, "塔吊"),
    LIFT(2, "升降机"),
    ENV(3, "环境");

    private int value;
    private String strName;

    DeviceEnum(int value, String strName) {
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
     * Searches by code; any code other than 1, 2 or 3 returns null, so callers must check the
     * result before using it.
     */
    public static DeviceEnum getVauleOf(int value) {

        for (DeviceEnum temp : values()) {
            if (temp.value() == value) {
                return temp;
            }
        }

        return null;
    }

}
