/*
 * Carries a flat list of MachineCodeData and a nested list of such lists, each filled only through
 * its setter, which stores the given list itself rather than a copy.
 */
package com.sytevio.wq.modules.work.mm.assistant.special.data;

import com.sytevio.wq.data.BaseData;
import java.util.ArrayList;

public class MachineCodePickResult extends BaseData {
    private ArrayList<ArrayList<MachineCodeData>> machineCodeList;
    private ArrayList<MachineCodeData> machineList;

    public void setMachineCodeList(ArrayList<ArrayList<MachineCodeData>> machineCodeList) {
        this.machineCodeList = machineCodeList;
    }

    public void setMachineList(ArrayList<MachineCodeData> machineList) {
        this.machineList = machineList;
    }
}
