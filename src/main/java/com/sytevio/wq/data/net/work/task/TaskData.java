/*
 * Holds one task record in twelve fields with plain accessors: strings such as tkId, title and
 * prinName, a Long delete_time, an Integer status, and two flags, modifyPj and success.
 */
package com.sytevio.wq.data.net.work.task;

import com.sytevio.wq.data.BaseData;

/**
 * Data object TaskData: the properties its callers read and write.
 */
public class TaskData extends BaseData {

    private static final long serialVersionUID = 1L;

    /**
     * modifyPj is a Boolean and can be null, true or false, while success is a primitive boolean
     * that defaults to false. Testing getModifyPj() directly in an if throws NullPointerException
     * when it is unset.
     */
    private Boolean modifyPj;
    private String title;
    /**
     * delete_time keeps its underscore in getDelete_time and setDelete_time; as a Long it is null
     * until set.
     */
    private Long delete_time;
    private String prinName;
    private String tkId;
    private String gCoId;
    private boolean success;
    /**
     * dataObject is kept as one String; this class does not parse it.
     */
    private String dataObject;
    /**
     * status is Integer, so it is null until set, unlike success, which always has a value.
     */
    private Integer status;
    private String prinId;
    private String cId;
    private String prId;

    public Boolean getModifyPj() {
        return modifyPj;
    }

    public void setModifyPj(Boolean modifyPj) {
        this.modifyPj = modifyPj;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(Long delete_time) {
        this.delete_time = delete_time;
    }

    public String getPrinName() {
        return prinName;
    }

    public void setPrinName(String prinName) {
        this.prinName = prinName;
    }

    public String getTkId() {
        return tkId;
    }

    public void setTkId(String tkId) {
        this.tkId = tkId;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getDataObject() {
        return dataObject;
    }

    public void setDataObject(String dataObject) {
        this.dataObject = dataObject;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPrinId() {
        return prinId;
    }

    public void setPrinId(String prinId) {
        this.prinId = prinId;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getPrId() {
        return prId;
    }

    public void setPrId(String prId) {
        this.prId = prId;
    }

}
