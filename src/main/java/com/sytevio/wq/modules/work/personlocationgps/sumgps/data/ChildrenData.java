package com.sytevio.wq.modules.work.personlocationgps.sumgps.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class ChildrenData extends BaseData {
    private String areaName;
    private List<SnapshotDtoListData> snapshotDtoList;
    private Integer sum;

    public String getAreaName() {
        return areaName;
    }

    public List<SnapshotDtoListData> getSnapshotDtoList() {
        return snapshotDtoList;
    }

    public Integer getSum() {
        return sum;
    }
}
