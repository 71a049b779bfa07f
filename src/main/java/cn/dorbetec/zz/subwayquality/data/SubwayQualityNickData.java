/*
 * Holds a named group of quality data: a total kept as text and the list of its child nodes.
 */
package cn.dorbetec.zz.subwayquality.data;

import java.util.List;

public class SubwayQualityNickData {
    private String total;
    private String name;
    private List<SubwayQualityChildData> children;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SubwayQualityChildData> getChildren() {
        return children;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getChildren.
     */
    public void setChildren(List<SubwayQualityChildData> children) {
        this.children = children;
    }

}
