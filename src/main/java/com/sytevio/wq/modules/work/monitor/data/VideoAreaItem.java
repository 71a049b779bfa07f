/*
 * Forms a tree of named areas in which each node's childList holds nested nodes of the same type.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class VideoAreaItem extends BaseData {
    /**
     * Null unless set; leaves may have a null or an empty list, so recursion must check both.
     */
    private List<VideoAreaItem> childList;
    private String name;

    public List<VideoAreaItem> getChildList() {
        return childList;
    }

    public void setChildList(List<VideoAreaItem> childList) {
        this.childList = childList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
