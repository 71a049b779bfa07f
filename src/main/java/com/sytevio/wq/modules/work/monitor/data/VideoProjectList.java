/*
 * Wraps one list of VideoAnalyseData, which stays null until set.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.List;

public class VideoProjectList {

    private List<VideoAnalyseData> dataList;

    public List<VideoAnalyseData> getDataList() {
        return dataList;
    }

    public void setDataList(List<VideoAnalyseData> dataList) {
        this.dataList = dataList;
    }
}
