package com.sytevio.wq.modules.work.monitor.data.enums;

/**
 * Video platforms: getId() is the numeric platformType, getType() the same code as text (the
 * platform lists carry it as a string).
 */
public enum PlatformEnum {
    PLATFORM_ISC(1, "1", "海康ISC"),
    PLATFORM_FLUORITE(2, "2", "萤石云");

    private final int id;
    private final String type;
    private final String name;

    PlatformEnum(int id, String type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
