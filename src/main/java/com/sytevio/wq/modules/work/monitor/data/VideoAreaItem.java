package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class VideoAreaItem extends BaseData {
    private List<VideoAreaItem> childList;
    private String name;

    public List<VideoAreaItem> getChildList() {
        return childList;
    }

    public String getName() {
        return name;
    }
}
