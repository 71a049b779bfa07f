package com.sytevio.wq.modules.work.monitor.data.enums;

/**
 * Environment monitor kinds: 1 is dust and noise, 2 is toxic and harmful gas (the picker lists
 * them in this order, position + 1 being the type).
 */
public enum EnvMonitorType {
    MONITORNOISE(1, "扬尘噪声"),
    MONITORGAS(2, "有毒有害气体");

    private final int type;
    private final String name;

    EnvMonitorType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
