/*
 * Holds one overload summary entry: a count, a weekly overload list value kept as a String, and a
 * time string, each a plain field with a getter and setter, on top of BaseData.
 */
package cn.dorbetec.machine.mm.assistant.project.equipmonitor.Sum;

import com.sytevio.wq.data.BaseData;

/**
 * 超载超限列表 Sum
 */
public class OverLoadListSum extends BaseData {
    private int number; //数量
    private String aWeekOverloadList;
    private String time;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getaWeekOverloadList() {
        return aWeekOverloadList;
    }

    public void setaWeekOverloadList(String aWeekOverloadList) {
        this.aWeekOverloadList = aWeekOverloadList;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
