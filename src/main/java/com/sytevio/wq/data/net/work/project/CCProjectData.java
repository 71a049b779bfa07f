/*
 * Extends ProjectData with four strings (title, cId, aId and aStatus), so one object carries the
 * inherited project fields plus these, all through plain accessors.
 */
package com.sytevio.wq.data.net.work.project;


/**
 * Data object CCProjectData: the properties its callers read and write.
 */
public class CCProjectData extends ProjectData {

    private static final long serialVersionUID = 1L;

    private String title;
    private String cId;
    private String aId;
    private String aStatus;






    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * getcId and getaId keep the lowercase first letter, so JavaBeans naming derives the
     * properties cId and aId.
     */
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
