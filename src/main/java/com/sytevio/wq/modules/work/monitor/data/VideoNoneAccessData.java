/*
 * Holds nonAccessProjectNum, an int count, and a VideoProjectList as a BaseData record with plain
 * getters and setters; neither value is computed or checked here.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class VideoNoneAccessData extends BaseData {
    private int nonAccessProjectNum;
    private VideoProjectList projectList;

    public int getNonAccessProjectNum() {
        return nonAccessProjectNum;
    }

    public void setNonAccessProjectNum(int nonAccessProjectNum) {
        this.nonAccessProjectNum = nonAccessProjectNum;
    }

    public VideoProjectList getProjectList() {
        return projectList;
    }

    public void setProjectList(VideoProjectList projectList) {
        this.projectList = projectList;
    }
}
