/*
 * A statistics row for one project: its id and title, with a list of DWStatis totals per type, as
 * returned by the paged project query in DWStatisApi.
 */
package cn.dorbetec.zz.dangerwork.entity;

import java.util.List;

/**
 * 工程作业统计界面
 */

public class DWProjectStatis {

    private String projectId;

    private String projectTitle;

    /**
     * Null until set, so iterating it unset throws.
     */
    private List<DWStatis> list;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public void setList(List<DWStatis> list) {
        this.list = list;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public List<DWStatis> getList() {
        return list;
    }
}
