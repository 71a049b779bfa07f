/*
 * Holds one machine entry as four text fields, machineId, number, type and isSelf, with getters
 * and setters and nothing else.
 */
package com.sytevio.wq.modules.work.mm.assistant.machine.data;

import com.sytevio.wq.data.BaseData;

public class MachineData extends BaseData {
    /**
     * isSelf is a String, not a boolean, so any flag it carries has to be compared as text.
     */
    private String isSelf;
    private String machineId;
    private String number;
    private String type;

    public String getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
