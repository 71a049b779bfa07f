/*
 * Holds one row of a ChildrenData snapshot list: a profession name and its count. count is kept as
 * a String, so callers must parse it before any arithmetic.
 */
package com.sytevio.wq.modules.work.personlocationgps.sumgps.data;

import com.sytevio.wq.data.BaseData;

public class SnapshotDtoListData extends BaseData {
    private String count;
    private String professionName;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }
}
