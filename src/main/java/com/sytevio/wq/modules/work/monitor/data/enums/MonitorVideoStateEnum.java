/*
 * Video alarm kinds, such as a missing hard hat, fire, smoke, intrusion or an offline camera,
 * coded 101 to 107 with display names.
 */
package com.sytevio.wq.modules.work.monitor.data.enums;

public enum MonitorVideoStateEnum {

    NOHAT(101, "未带安全帽"),
    FIRE(102, "明火"),
    SMOKE(103, "烟雾"),
    BREAKIN(104, "非法闯入"),
    GATHER(105, "人员聚集"),
    MOVEING(106, "物品移动"),
    OFFLINE(107, "探头离线");

    private int value;
    private String strName;

    MonitorVideoStateEnum(int value, String strName) {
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
     * Returns null for any code outside 101 to 107, for example 100.
     */
    public static MonitorVideoStateEnum getVauleOf(int value) {

        for (MonitorVideoStateEnum temp : values()) {
            if (temp.value() == value) {
                return temp;
            }
        }
        return null;
    }

}
