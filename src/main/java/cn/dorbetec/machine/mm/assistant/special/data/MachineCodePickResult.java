/*
 * Holds machine codes both as a flat list and as a list of lists.
 */
package cn.dorbetec.machine.mm.assistant.special.data;

import java.util.ArrayList;

public class MachineCodePickResult {

    private ArrayList<MachineCodeData> machineList;

    /**
     * Never returns null: a missing list is replaced by an empty one that is stored, so items a
     * caller adds are kept and later calls return that same list, and setMachineList(null) is
     * undone on the next get.
     */
    public ArrayList<MachineCodeData> getMachineList() {
        if (machineList == null)
            machineList = new ArrayList<>();
        return machineList;
    }

    public void setMachineList(ArrayList<MachineCodeData> machineList) {
        this.machineList = machineList;
    }


    private ArrayList<ArrayList<MachineCodeData>> machineCodeList;
    /**
     * Same on-demand creation for the outer list only; inner lists are never created here, so each
     * element is whatever was added or set.
     */
    public ArrayList<ArrayList<MachineCodeData>> getMachineCodeList() {
        if (machineCodeList == null)
            machineCodeList = new ArrayList<>();
        return machineCodeList;
    }

    public void setMachineCodeList(ArrayList<ArrayList<MachineCodeData>> machineCodeList) {
        this.machineCodeList = machineCodeList;
    }

}
