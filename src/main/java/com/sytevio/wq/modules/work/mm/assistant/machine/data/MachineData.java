package com.sytevio.wq.modules.work.mm.assistant.machine.data;

import com.sytevio.wq.data.BaseData;

public class MachineData extends BaseData {
    private String isSelf;
    private String machineId;
    private String number;
    private String type;

    public String getIsSelf() {
        return isSelf;
    }

    public String getMachineId() {
        return machineId;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }
}
