/*
 * Wraps a single String value, which is null until setValue is called.
 */
package cn.dorbetec.machine.mm.assistant.machine.data;

public class MachineEnumData {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
