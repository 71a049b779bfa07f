/*
 * Holds the data for one area chart: a list of String labels, a list of xclcharts AreaData series
 * and two int totals. Each is exposed through a plain getter and setter that stores the given
 * reference without checks.
 */
package cn.dorbetec.zz.ai.data;

import java.util.LinkedList;

import org.xclcharts.chart.AreaData;

public class AreaChartViewData {

    /**
     * Package-private, unlike the totals, so code in the same package can read or replace the
     * lists without the accessors.
     */
    LinkedList<String> yList;
    LinkedList<AreaData> xList;
    private int wTotal;
    private int aTotal;

    public int getwTotal() {
        return wTotal;
    }

    public void setwTotal(int wTotal) {
        this.wTotal = wTotal;
    }

    public int getaTotal() {
        return aTotal;
    }

    public void setaTotal(int aTotal) {
        this.aTotal = aTotal;
    }

    public LinkedList<AreaData> getxList() {
        return xList;
    }

    public void setxList(LinkedList<AreaData> xList) {
        this.xList = xList;
    }

    public LinkedList<String> getyList() {
        return yList;
    }

    public void setyList(LinkedList<String> yList) {
        this.yList = yList;
    }
}
