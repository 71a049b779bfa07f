/*
 * Carries the fields of a request that adds a safety-training notice: title, start and end time,
 * place, content, type, sign-in and sign-out offsets, notice and project ids, ticket number and
 * worker and member id strings. These sit on top of the attachment parameters inherited from
 * ConstructionUpAttachParams. Every field has a plain getter and setter, except that the project
 * id getter fills in a default when no value was set.
 */
package com.sytevio.wq.modules.work.safetytraining.data;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.data.ConstructionUpAttachParams;

/**
 * 添加安全培训通知
 *
 */
public class AddTrainingNoteParams extends ConstructionUpAttachParams {

    private String noteTitle;
    private Long startTime;
    private Long endTime;
    private String content;
    private String trainingPlace;
    private Integer trainingType;
    /**
     * Both sign offsets are nullable Integer values, and no range or ordering between them is
     * checked here.
     */
    private Integer signStartBeforeTraining;
    private Integer signEndAfterTraining;
    private String pjId;
    private String noteId;
    private String ticketNum;
    /**
     * workerIds and memberIds are kept as single strings, and no splitting or validation happens
     * in this class.
     */
    private String workerIds;
    private String memberIds;

    public String getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
    }

    public String getWorkerIds() {
        return workerIds;
    }

    public void setWorkerIds(String workerIds) {
        this.workerIds = workerIds;
    }

    public String getMemberIds() {
        return memberIds;
    }

    public void setMemberIds(String memberIds) {
        this.memberIds = memberIds;
    }

    /**
     * Hands hid straight to the superclass constructor, so whatever that constructor does with it
     * applies here too.
     */
    public AddTrainingNoteParams(Integer hid) {
        super(hid);
    }

    /**
     * This getter has a side effect. If pjId is null or empty, it asks ContactApplicationLogic for
     * the worker's project id and stores that value in the field. For example, after setPjId(""),
     * the first getPjId() call replaces the empty string with the looked-up id. If the lookup
     * itself returns an empty value, the lookup runs again on every call.
     */
    public String getPjId() {
        if (StrUtil.isEmptyOrNull(pjId)) {
            // Storing the value, rather than only returning it, means later calls return the same
            // id without looking it up again.
            pjId = ContactApplicationLogic.gWorkerPjId();
        }
        return pjId;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    /**
     * The no-argument form leaves every field null until a setter runs. The project id getter is
     * the exception, because it resolves its own value.
     */
    public AddTrainingNoteParams() {
        super();
    }


    public String getNoteTitle() {
        return noteTitle;
    }

    public void setNoteTitle(String noteTitle) {
        this.noteTitle = noteTitle;
    }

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTrainingPlace() {
        return trainingPlace;
    }

    public void setTrainingPlace(String trainingPlace) {
        this.trainingPlace = trainingPlace;
    }

    public Integer getTrainingType() {
        return trainingType;
    }

    public void setTrainingType(Integer trainingType) {
        this.trainingType = trainingType;
    }

    public Integer getSignStartBeforeTraining() {
        return signStartBeforeTraining;
    }

    public void setSignStartBeforeTraining(Integer signStartBeforeTraining) {
        this.signStartBeforeTraining = signStartBeforeTraining;
    }

    public Integer getSignEndAfterTraining() {
        return signEndAfterTraining;
    }

    public void setSignEndAfterTraining(Integer signEndAfterTraining) {
        this.signEndAfterTraining = signEndAfterTraining;
    }
}
