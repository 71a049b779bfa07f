package cn.dorbetec.machine.mm.assistant.project.sum;

import com.sytevio.wq.data.BaseData;

/**
 * A machine of the project's equipment monitor: its type (1 tower crane, 2 construction lift),
 * its self number, and for the real-time load request its load points (a JSON list of LoadBean).
 */
public class EquipMachSelctSum extends BaseData {
    private int type;        // 机械类型
    private String number;   // 自编号
    private Object loadList; // 实时载重

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Object getLoadList() {
        return loadList;
    }

    public void setLoadList(Object loadList) {
        this.loadList = loadList;
    }
}
