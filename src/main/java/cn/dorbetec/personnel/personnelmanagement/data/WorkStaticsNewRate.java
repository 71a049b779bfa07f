/*
 * Pairs an average rate, kept as a String, with the WorkStaticsRate rows that
 * WorkApi.getStaticsRate returns. The list stays null until it is set.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

import java.util.List;

public class WorkStaticsNewRate {
    private String avgRate;
    private List<WorkStaticsRate> list;

    public String getAvgRate() {
        return avgRate;
    }

    public void setAvgRate(String avgRate) {
        this.avgRate = avgRate;
    }

    public List<WorkStaticsRate> getList() {
        return list;
    }

    public void setList(List<WorkStaticsRate> list) {
        this.list = list;
    }
}
