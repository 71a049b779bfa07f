/*
 * Maps the two actions to Integer codes, START to 0 and STOP to 1, each with a label.
 */
package com.sytevio.wq.modules.work.monitor.data.enums;

/**
 * Start or stop of a pan-tilt-zoom command.
 */
public enum ActionEnum {
    START(0, "开始"),
    STOP(1, "停止");

    /**
     * A boxed Integer, so getType() returns an object rather than an int.
     */
    private final Integer type;
    private final String name;

    ActionEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
