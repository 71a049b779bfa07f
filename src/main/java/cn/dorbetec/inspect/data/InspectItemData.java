/*
 * Item id and name with a count, an integer percent and an optional year and month. It is
 * Serializable, so it can be passed as an extra.
 */
package cn.dorbetec.inspect.data;

import java.io.Serializable;

public class InspectItemData implements Serializable {
    private String itemId;
    private String name;
    private int count;
    /**
     * Whole number; an int holds no fraction.
     */
    private int percent;
    /**
     * These Integer fields stay null when absent, while count and percent default to 0.
     */
    private Integer year;
    private Integer month;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

}
