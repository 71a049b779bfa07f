/*
 * Request parameters for the machine account list, extending ServiceParams and built with or
 * without an Integer itype handed to the parent. They add a machine id and a type string, each
 * with a getter and setter and no checks.
 */
package com.sytevio.wq.modules.work.mm.machineaccount.index.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class MachineAccountListParams extends ServiceParams {
    public MachineAccountListParams(Integer itype) {
        super(itype);
    }

    public MachineAccountListParams() {
    }

    private String machineId;
    private String type;

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMachineId() {
        return machineId;
    }

    public String getType() {
        return type;
    }
}
