/*
 * Holds three counts, total, monthTotal and weekTotal, as Strings rather than numbers. Code doing
 * arithmetic on them must parse each one and handle null or non-numeric text itself.
 */
package cn.dorbetec.module.ccbim.safeprogram.data;

import com.sytevio.wq.data.BaseData;

public class SafeProgramTotalData extends BaseData {
    private String total;
    private String monthTotal;
    private String weekTotal;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getMonthTotal() {
        return monthTotal;
    }

    public void setMonthTotal(String monthTotal) {
        this.monthTotal = monthTotal;
    }

    public String getWeekTotal() {
        return weekTotal;
    }

    public void setWeekTotal(String weekTotal) {
        this.weekTotal = weekTotal;
    }

}
