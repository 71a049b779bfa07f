/*
 * Defines the camera control commands: pan in eight directions, zoom, focus, iris and go to
 * preset. Each command carries a numeric type code, a Chinese display label and a string flag.
 */
package com.sytevio.wq.modules.work.monitor.ui.videocenter;

/**
 * 命令枚举类
 */
public enum CommandEnum {
    /**
     * Type codes run from 1 to 15 in declaration order. Each flag is the same as its constant's
     * name, so name() and getFlag() agree unless setFlag is called.
     */
    LEFT(1, "左转", "LEFT"),
    RIGHT(2, "右转", "RIGHT"),
    UP(3, "上转", "UP"),
    DOWN(4, "下转", "DOWN"),
    ZOOM_IN(5, "焦距变大", "ZOOM_IN"),
    ZOOM_OUT(6, "焦距变小", "ZOOM_OUT"),
    LEFT_UP(7, "左上", "LEFT_UP"),
    LEFT_DOWN(8, "左下", "LEFT_DOWN"),
    RIGHT_UP(9, "右上", "RIGHT_UP"),
    RIGHT_DOWN(10, "右下", "RIGHT_DOWN"),
    FOCUS_NEAR(11, "焦点前移", "FOCUS_NEAR"),
    FOCUS_FAR(12, "焦点后移", "FOCUS_FAR"),
    IRIS_ENLARGE(13, "光圈扩大", "IRIS_ENLARGE"),
    IRIS_REDUCE(14, "光圈缩小", "IRIS_REDUCE"),
    GOTO_PRESET(15, "到预置点", "GOTO_PRESET");
    private Integer type;
    private String strName;
    private String flag;


    CommandEnum(Integer type, String strName, String flag) {
        this.type = type;
        this.strName = strName;
        this.flag = flag;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Enum constants are single shared instances, so any setter call changes the value for every
     * caller that holds that constant.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
