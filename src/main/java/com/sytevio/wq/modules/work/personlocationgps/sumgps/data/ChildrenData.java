/*
 * Holds one area's row: its name, a list of SnapshotDtoListData rows and an Integer sum, each read
 * and written through plain getters and setters with no checks.
 */
package com.sytevio.wq.modules.work.personlocationgps.sumgps.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class ChildrenData extends BaseData {
    private String areaName;
    /**
     * The list is stored and returned as given, so a null list stays null.
     */
    private List<SnapshotDtoListData> snapshotDtoList;
    private Integer sum;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<SnapshotDtoListData> getSnapshotDtoList() {
        return snapshotDtoList;
    }

    public void setSnapshotDtoList(List<SnapshotDtoListData> snapshotDtoList) {
        this.snapshotDtoList = snapshotDtoList;
    }

    public Integer getSum() {
        return sum;
    }

    public void setSum(Integer sum) {
        this.sum = sum;
    }
}
