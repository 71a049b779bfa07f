/*
 * Serializable holder that names one machine by id, type and number, plus an isSelf flag. Being
 * Serializable lets it be passed as an Intent extra.
 */
package cn.dorbetec.machine.mm.machineaccount.index.data;

import java.io.Serializable;

public class MachineNodeMissData implements Serializable {
    private String machineId;
    private String machineType;
    private String number;
    /**
     * Kept as a string, not a boolean; the code here gives its values no meaning.
     */
    private String isSelf;

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public String getMachineType() {
        return machineType;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

}
