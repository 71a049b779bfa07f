/*
 * One group of machines of the same physical type: the machines, their total as text and the type
 * code, which typeEnum turns into a name. typeEnum pairs each code from 1 to 26 with its Chinese
 * name and maps an int back to a constant.
 */
package com.sytevio.wq.modules.work.mm.assistant.machine.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class MachineClassData extends BaseData {
    private List<MachineData> machineChild;
    private String sum;
    private Integer type;

    public List<MachineData> getMachineChild() {
        return machineChild;
    }

    public void setMachineChild(List<MachineData> machineChild) {
        this.machineChild = machineChild;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    // 设备物理类型枚举
    public static enum typeEnum {
        /**
         * Codes run 1 to 26 with no gaps; QT (8) is the catch-all other type.
         */
        QZJ(1, "塔式起重机"), SJJ(2, "施工升降机"), TSJ(3, "物料提升机"), DL(4, "高处作业吊篮"), QSB(
                5, "混凝土设备"), JJ(6, "施工机具"), JC(7, "基础施工设备"), QT(8, "其它"), PBC(
                9, "平板车"), TTJ(10, "推土机"), TLJ(11, "压路机"), TPJ(12, "摊铺机"), XWZJ(
                13, "旋挖钻机"), CJZJ(14, "冲机钻机"), WJJ(15, "挖掘机"), ZXKC(16, "自卸卡车"), MSQZJ(
                17, "门式起重机"), FDSQZJ(18, "履带式起重机"), QCQZJ(19, "汽车起重机"), SCD(
                20, "随车吊"), JQJ(21, "架桥机"), QHJ(22, "强夯机"), TC(23, "悬浇式挂蓝及模板台车"), ZZJ(
                24, "装载机"), CC(25, "叉车"), SSC(26, "洒水车");

        private int value = 0;

        private String strName = "";

        typeEnum(int value, String name) {
            this.value = value;
            this.strName = name;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }

        /**
         * Overloads the built-in valueOf(String). It scans all constants in order and falls back
         * to QT for any code not listed, so it never returns null: valueOf(5) gives QSB,
         * valueOf(0) or valueOf(27) gives QT.
         */
        public static typeEnum valueOf(int intValue) {
            for (typeEnum pp : typeEnum.values()) {
                if (pp.value == intValue) {
                    return pp;
                }
            }
            return typeEnum.QT;
        }
    }
}
