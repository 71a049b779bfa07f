/*
 * An environment alarm item with a name, a string value and an int type, which are set only
 * through its constructors because it has no setters.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class EnvAlarmData extends BaseData {
    private String name;
    private int type;
    private String value;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public EnvAlarmData() {
    }

    /**
     * Leaves type at its int default of 0.
     */
    public EnvAlarmData(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public EnvAlarmData(String name, String value, int type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }
}
