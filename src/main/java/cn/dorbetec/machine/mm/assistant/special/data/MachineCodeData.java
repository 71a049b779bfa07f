package cn.dorbetec.machine.mm.assistant.special.data;

import com.sytevio.wq.data.BaseData;

/**
 * One entry of the machine pickers: an id (machine type value or machine id) and its label.
 */
public class MachineCodeData extends BaseData {
    private String id;
    private String name;

    public MachineCodeData() {
    }

    public MachineCodeData(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
