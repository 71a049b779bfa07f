/*
 * An area's profession breakdown: a list of ChildrenData children, and workList held as a string.
 * The list may be null when unset.
 */
package com.sytevio.wq.modules.work.personlocationgps.sumgps.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class AreaProfessiondistriData extends BaseData {
    private List<ChildrenData> children;
    private String workList;

    public List<ChildrenData> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenData> children) {
        this.children = children;
    }

    public String getWorkList() {
        return workList;
    }

    public void setWorkList(String workList) {
        this.workList = workList;
    }
}
