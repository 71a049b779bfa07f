/*
 * Bundles one filter choice: a selected map node, a search text and an int type. Together they
 * describe what a caller filters by.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class TowerMonitorFilterData extends BaseData {
    /**
     * Holds a reference to the node, not a copy, so later changes to that node show through here.
     */
    private MonitorProjectMapData data;
    private String searchKey;
    private int type;

    public MonitorProjectMapData getData() {
        return data;
    }

    public void setData(MonitorProjectMapData data) {
        this.data = data;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
