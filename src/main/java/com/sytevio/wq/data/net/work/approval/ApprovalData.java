/*
 * Holds six strings of one approval entry (projectTitle, prinId, title, cId, aId and aStatus),
 * read and written through plain accessors.
 */
package com.sytevio.wq.data.net.work.approval;

import com.sytevio.wq.data.BaseData;

/**
 * Data object ApprovalData: the properties its callers read and write.
 */
public class ApprovalData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String projectTitle;
    private String prinId;
    private String title;
    private String cId;
    private String aId;
    /**
     * aStatus is text, so compare it as a string. The same six field names also appear in
     * CCProjectData, which inherits projectTitle and prinId from ProjectData, but the two classes
     * share no type below BaseData, so neither is assignable to the other.
     */
    private String aStatus;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getaId() {
        return aId;
    }

    public void setaId(String aId) {
        this.aId = aId;
    }

    public String getaStatus() {
        return aStatus;
    }

    public void setaStatus(String aStatus) {
        this.aStatus = aStatus;
    }

}
