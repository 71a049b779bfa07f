/*
 * Online, offline and newly added device states with codes from 1 to 3 and display names.
 */
package com.sytevio.wq.modules.work.monitor.data.enums;

public enum DeviceLineEnum {

    ONLINE(1, "在线"),
    OFFLINE(2, "离线"),
    ADD(3, "新增");

    private int value;
    private String strName;

    DeviceLineEnum(int value, String strName) {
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
     * Never returns null: any unmatched code, such as 0 or 4, falls back to OFFLINE.
     */
    public static DeviceLineEnum getVauleOf(int value) {

        for (DeviceLineEnum temp : values()) {
            if (temp.value() == value) {
                return temp;
            }
        }
        return OFFLINE;
    }
}
