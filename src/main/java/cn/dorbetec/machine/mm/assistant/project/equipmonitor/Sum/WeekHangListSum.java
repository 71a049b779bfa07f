/*
 * Holds one hanging summary entry shaped like the overload summary: a count, a weekly hanging list
 * value kept as a String, and a time string, exposed through plain getters and setters.
 */
package cn.dorbetec.machine.mm.assistant.project.equipmonitor.Sum;

import com.sytevio.wq.data.BaseData;

public class WeekHangListSum extends BaseData {
    private int number; //数量
    private String aWeekHangingList;
    private String time;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getaWeekHangingList() {
        return aWeekHangingList;
    }

    public void setaWeekHangingList(String aWeekHangingList) {
        this.aWeekHangingList = aWeekHangingList;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
