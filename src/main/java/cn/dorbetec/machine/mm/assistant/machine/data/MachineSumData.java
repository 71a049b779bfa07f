/*
 * Carries machine counts: a total plus the split into responsible and non-responsible machines.
 * They are boxed Integers, so each is null until set and must be checked before unboxing.
 */
package cn.dorbetec.machine.mm.assistant.machine.data;

import com.sytevio.wq.data.BaseData;

public class MachineSumData extends BaseData {
    private Integer sum;
    private Integer isSelfTrueSum;//责任设备数
    private Integer isSelfFalseSum;//非责任设备数

    public Integer getSum() {
        return sum;
    }

    public void setSum(Integer sum) {
        this.sum = sum;
    }

    public Integer getIsSelfTrueSum() {
        return isSelfTrueSum;
    }

    public void setIsSelfTrueSum(Integer isSelfTrueSum) {
        this.isSelfTrueSum = isSelfTrueSum;
    }

    public Integer getIsSelfFalseSum() {
        return isSelfFalseSum;
    }

    public void setIsSelfFalseSum(Integer isSelfFalseSum) {
        this.isSelfFalseSum = isSelfFalseSum;
    }
}
