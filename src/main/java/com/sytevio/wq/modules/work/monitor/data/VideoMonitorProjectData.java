/*
 * Project-level video response: a platform-relation flag, an extend string and the project's
 * camera list.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

public class VideoMonitorProjectData extends BaseData{

    private boolean isPlatformRelation;
    private String extend;
    /**
     * The field name starts with get, which produces the accessor pair getGetProjectVideoList and
     * setGetProjectVideoList.
     */
    private List<MonitorVideoData> getProjectVideoList;

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public boolean isPlatformRelation() {
        return isPlatformRelation;
    }

    public void setPlatformRelation(boolean platformRelation) {
        isPlatformRelation = platformRelation;
    }

    public List<MonitorVideoData> getGetProjectVideoList() {
        return getProjectVideoList;
    }

    public void setGetProjectVideoList(List<MonitorVideoData> getProjectVideoList) {
        this.getProjectVideoList = getProjectVideoList;
    }
}
