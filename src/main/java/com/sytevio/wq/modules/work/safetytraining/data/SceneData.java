/*
 * Holds one on-site education record: the worker's id, name, picture and profession, a person id
 * and type, the notice id, the company id, a sign type and a start/end time pair. It extends
 * BaseData and only stores values, and every accessor reads or writes its field unchanged, with no
 * trimming or defaults.
 */
package com.sytevio.wq.modules.work.safetytraining.data;

import com.sytevio.wq.data.BaseData;

/**
 * 现场教育数据
 */

@SuppressWarnings("serial")
public class SceneData extends BaseData {

    /**
     * companyId is a String here, while TrainingNote keeps its company id as an Integer, so moving
     * a value between the two needs a conversion.
     */
    private String companyId;
    /**
     * Times are nullable Long values, and nothing checks that endTime is not before startTime.
     */
    private Long startTime;
    private Long endTime;
    private String workerPic;
    /**
     * signType and manType are free strings rather than enums, so any value is accepted.
     */
    private String signType;
    private String manId;
    private String noteId;
    private String workerId;
    private String workerName;
    private String manType;
    private String professionName;

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getWorkerPic() {
        return workerPic;
    }

    public void setWorkerPic(String workerPic) {
        this.workerPic = workerPic;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getManId() {
        return manId;
    }

    public void setManId(String manId) {
        this.manId = manId;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getManType() {
        return manType;
    }

    public void setManType(String manType) {
        this.manType = manType;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }
}
