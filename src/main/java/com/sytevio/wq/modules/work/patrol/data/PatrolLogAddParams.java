package com.sytevio.wq.modules.work.patrol.data;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.ServiceParams;

/**
 * Request parameters for one patrol point record: pointId, note, urls, pointStatus and noteStatus.
 */
public class PatrolLogAddParams extends ServiceParams {


    /**
     * Unlike the Integer constructor, this one does not set mCoId.
     */
    public PatrolLogAddParams() {
    }

    public String getNoteStatus() {
        return noteStatus;
    }

    public void setNoteStatus(String noteStatus) {
        this.noteStatus = noteStatus;

    }

    /**
     * 巡检点记录Id
     */
    private String pointId;
    /**
     * 批注内容
     */
    private String note;
    /**
     * 图片URL
     */
    private String urls;

    private String pointStatus;

    // 巡更状态
    private String noteStatus;

    /**
     * mCoId is copied from SytevioApplication once, at construction. A later change to the global
     * value does not reach this object.
     */
    public PatrolLogAddParams(Integer method) {
        super(method);
        setmCoId(SytevioApplication.getgMCoId());
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }



    public String getPointStatus() {
        return pointStatus;
    }

    public void setPointStatus(String pointStatus) {
        this.pointStatus = pointStatus;
    }
}
