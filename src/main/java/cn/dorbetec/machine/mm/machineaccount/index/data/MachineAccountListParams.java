/*
 * Holds request parameters for the machine account list, adding a type string to the inherited
 * project parameters.
 */
package cn.dorbetec.machine.mm.machineaccount.index.data;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class MachineAccountListParams extends WorkProjectParams {

    private String type;

    public MachineAccountListParams() {
    }

    /**
     * Passes the page size through to the parent parameters.
     */
    public MachineAccountListParams(Integer pageSize) {
        super(pageSize);
    }

    /**
     * Both machine id overrides only delegate to the parent's accessors.
     */
    @Override
    public void setMachineId(String machineId) {
        super.setMachineId(machineId);
    }

    @Override
    public String getMachineId() {
        return super.getMachineId();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
