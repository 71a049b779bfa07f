/*
 * Collects the chosen filters, a time range and lists of state and type codes. getStatueString and
 * getTypeString turn each list into a comma-separated string for use as a single value.
 */
package cn.dorbetec.zz.dangerwork.entity;

import java.util.List;

/**
 * 过滤结果如下
 */

public class DWFilterResult {

    //开始时间
    private long startTime;

    private long endTime;

    private List<Integer> applyStatues;

    private List<Integer> applyTypes;

    private String applyName;

    public DWFilterResult() {

    }

    /**
     * applyName is not set here and stays null until setApplyName runs; times left unset through
     * the no-arg constructor stay 0.
     */
    public DWFilterResult(long startTime, long endTime, List<Integer> applyStatues, List<Integer> applyTypes) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.applyStatues = applyStatues;
        this.applyTypes = applyTypes;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setApplyStatues(List<Integer> applyStatues) {
        this.applyStatues = applyStatues;
    }

    public void setApplyTypes(List<Integer> applyTypes) {
        this.applyTypes = applyTypes;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<Integer> getApplyStatues() {
        return applyStatues;
    }

    public List<Integer> getApplyTypes() {
        return applyTypes;
    }

    public String getApplyName() {
        return applyName;
    }

    /**
     * 根据状态获取值
     */
    public String getStatueString() {
        // Joins the states with commas and no spaces: [1, 3] gives "1,3" and [2] gives "2". A null
        // or empty list gives an empty string, and a null element is written as null.
        StringBuffer buffer = new StringBuffer("");
        if (applyStatues != null && applyStatues.size() > 0) {
            for (int i = 0; i < applyStatues.size(); i++) {
                buffer.append("" +  String.valueOf(applyStatues.get(i)));
                // The comma goes after every element except the last, so no separator trails the
                // result.
                if (i != applyStatues.size() - 1) {
                    buffer.append(",");
                }
            }
        }
        return buffer.toString();
    }

    /**
     * 根据类型获取值
     */
    public String getTypeString() {
        // Joins applyTypes the same way as getStatueString: [1, 4, 9] gives "1,4,9", and a null or
        // empty list gives "".
        StringBuffer buffer = new StringBuffer("");
        if (applyTypes != null && applyTypes.size() > 0) {
            for (int i = 0; i < applyTypes.size(); i++) {
                buffer.append("" + String.valueOf(applyTypes.get(i)));
                if (i != applyTypes.size() - 1) {
                    buffer.append(",");
                }
            }
        }
        return buffer.toString();
    }
}
