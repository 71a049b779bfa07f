/*
 * Offline, online, warning and alarm device states, coded 0 to 3, with display names.
 */
package com.sytevio.wq.modules.work.monitor.data.enums;

public enum  DeviceStateEnum {

    OFFLINE(0, "离线"),
    ONLINE(1, "在线"),
    WARN(2, "预警"),
    ALARM(3, "报警");

    private int value;
    private String strName;

    DeviceStateEnum(int value, String strName) {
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
     * Unmatched codes such as 4 or -1 fall back to ONLINE and never to null, while 0, the int
     * default, maps to OFFLINE.
     */
    public static DeviceStateEnum getVauleOf(int value) {

        for (DeviceStateEnum temp : values()) {
            if (temp.value() == value) {
                return temp;
            }
        }
        return ONLINE;

    }
}
