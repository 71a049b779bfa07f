/*
 * Holds one project's fields (projectTitle, prinId, projectId, gCoId, an Integer status and the
 * newDynamic flag) through plain accessors; CCProjectData extends it with four more strings.
 */
package com.sytevio.wq.data.net.work.project;

import com.sytevio.wq.data.BaseData;

public class ProjectData extends BaseData {
    private static final long serialVersionUID = 1L;
    private String projectTitle;
    private String prinId;
    private String projectId;
    private String gCoId;
    /**
     * Integer, so null until set; unboxing a null status into int throws NullPointerException.
     */
    private Integer status;
    /** whether the project has dynamics the user has not seen */
    private boolean newDynamic;

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public String getPrinId() {
        return prinId;
    }

    public void setPrinId(String prinId) {
        this.prinId = prinId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * newDynamic is a primitive boolean, so a new object reports false until setNewDynamic(true)
     * is called.
     */
    public boolean isNewDynamic() {
        return newDynamic;
    }

    public void setNewDynamic(boolean newDynamic) {
        this.newDynamic = newDynamic;
    }
}
