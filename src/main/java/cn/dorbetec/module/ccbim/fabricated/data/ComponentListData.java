/*
 * Node of a two-way tree for an expandable list. statusList holds children of the same type and
 * parentData points back up, while level and expanded hold display state. It extends BaseData and
 * has accessors only, so nothing keeps the links consistent: setStatusList does not set parentData
 * on the children, and whoever builds the tree links both directions.
 */
package cn.dorbetec.module.ccbim.fabricated.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class ComponentListData extends BaseData {
    private String proId;
    private int level;
    private String proName;
    /**
     * count is a String, not a number, so it must be parsed before any arithmetic.
     */
    private String count;
    private boolean expanded;
    private String statusName;
    /**
     * Null until set, so callers check for null before iterating.
     */
    private List<ComponentListData> statusList;
    /**
     * Back reference; it is set only through setParentData and is null until then.
     */
    private ComponentListData parentData;
    private String status;

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public List<ComponentListData> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<ComponentListData> statusList) {
        this.statusList = statusList;
    }

    public ComponentListData getParentData() {
        return parentData;
    }

    public void setParentData(ComponentListData parentData) {
        this.parentData = parentData;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
