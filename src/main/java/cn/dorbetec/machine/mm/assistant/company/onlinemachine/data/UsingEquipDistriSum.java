/*
 * A region row carrying tower crane and construction lifter counts, an address, and the machines
 * of that region as raw JSON text. It holds the same counts as DistributionData, plus the unparsed
 * machine list.
 */
package cn.dorbetec.machine.mm.assistant.company.onlinemachine.data;

import com.sytevio.wq.data.BaseData;

public class UsingEquipDistriSum extends BaseData {

    /**
     * 塔式起重机数量
     **/
    private Integer towerCraneSum;
    /*
     * 施工升降机数量
     **/
    private Integer constructionLifterSum;

    /*
     * 地址
     **/
    private String address;

    /*
     * 机械JSON
     **/
    private String machineList;

    /**
     * Stored as unparsed JSON text; callers must parse it into rows themselves before use.
     */
    public String getMachineList() {
        return machineList;
    }

    public void setMachineList(String machineList) {
        this.machineList = machineList;
    }

    public Integer getConstructionLifterSum() {
        return constructionLifterSum;
    }

    public void setConstructionLifterSum(Integer constructionLifterSum) {
        this.constructionLifterSum = constructionLifterSum;
    }

    /**
     * Boxed Integer, so a missing count stays null rather than becoming 0.
     */
    public Integer getTowerCraneSum() {
        return towerCraneSum;
    }

    public void setTowerCraneSum(Integer towerCraneSum) {
        this.towerCraneSum = towerCraneSum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
