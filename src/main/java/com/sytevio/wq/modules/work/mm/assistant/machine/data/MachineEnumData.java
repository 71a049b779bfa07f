/*
 * Wraps one text value over BaseData; value stays null until it is set.
 */
package com.sytevio.wq.modules.work.mm.assistant.machine.data;

import com.sytevio.wq.data.BaseData;

public class MachineEnumData extends BaseData {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
