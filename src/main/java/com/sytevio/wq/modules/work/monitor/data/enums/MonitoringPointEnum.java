/*
 * Camera body types keyed by the strings "0" to "3" rather than by ints.
 */
package com.sytevio.wq.modules.work.monitor.data.enums;

/**
 * 监测点相关枚举
 */
public enum MonitoringPointEnum {

    GUN("0", "枪机"),
    HEMISPHERE("1", "半球"),
    FASTBALL("2", "快球"),
    CLOUD_MIRROR("3", "带云镜枪机");

    private String type;
    private String strName;

    /**
     * Calls equals on each constant's type, so a null argument returns null instead of throwing,
     * and matching is exact: "1" gives HEMISPHERE, " 1" gives null.
     */
    public static MonitoringPointEnum getVauleOf(String type) {

        for (MonitoringPointEnum temp : values()) {
            if (temp.getType().equals(type)) {
                return temp;
            }
        }
        return null;

    }

    MonitoringPointEnum(String type, String strName) {
        this.type = type;
        this.strName = strName;
    }

    public String getType() {
        return type;
    }

    /**
     * Changing the type of the shared constant changes what getVauleOf matches.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }
}
