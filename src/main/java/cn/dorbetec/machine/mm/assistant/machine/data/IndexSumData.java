/*
 * Plain holder for four machine and worker-type summary figures, set and read through getters and
 * setters; every figure is kept as a String, not a number.
 */
package cn.dorbetec.machine.mm.assistant.machine.data;

import com.sytevio.wq.data.BaseData;

/**
 * 描述：统计数据对象
 */
public class IndexSumData extends BaseData {

    /**
     * All four fields stay null until set, and callers must parse them before any arithmetic.
     */
    private String machineSum;
    private String manTypes;
    private String machineTypes;
    private String allCount;

    public String getMachineSum() {
        return machineSum;
    }

    public void setMachineSum(String machineSum) {
        this.machineSum = machineSum;
    }

    public String getManTypes() {
        return manTypes;
    }

    public void setManTypes(String manTypes) {
        this.manTypes = manTypes;
    }

    public String getMachineTypes() {
        return machineTypes;
    }

    public void setMachineTypes(String machineTypes) {
        this.machineTypes = machineTypes;
    }

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }
}
