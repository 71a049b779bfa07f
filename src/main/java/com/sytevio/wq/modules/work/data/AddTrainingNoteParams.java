/*
 * Request parameters for creating or editing a training note, extending ConstructionUpAttachParams
 * with the note's title, time span, place, type, way and sign-in window, plus the people it
 * concerns. Most members are plain fields with accessors. getPjId alone fills its value lazily
 * from the current worker project when none was set.
 */
package com.sytevio.wq.modules.work.data;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.StrUtil;

public class AddTrainingNoteParams extends ConstructionUpAttachParams {


    private String ticketNum;//凭证编号
    /**
     * The id lists are each held as a single string rather than as a collection.
     */
    private String workerIds;
    private String memberIds;
    private String pjId;//工程项目ID（workerPjId）
    private String noteId;

    /**
     * Passes the type code through to ConstructionUpAttachParams; the no-arg constructor below
     * uses that class's no-arg constructor instead.
     */
    public AddTrainingNoteParams(Integer type) {
        super(type);
    }

    /**
     * Returns the set pjId. When that is null or empty, it fetches the worker project id from
     * ContactApplicationLogic and stores it, so later calls reuse it. If the lookup is also empty,
     * the field stays empty and the lookup runs again on the next call. setPjId replaces the
     * cached value.
     */
    public String getPjId() {
        if (StrUtil.isEmptyOrNull(pjId)) {
            this.pjId = ContactApplicationLogic.gWorkerPjId();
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

    public AddTrainingNoteParams() {

        super();
    }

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




    private String noteTitle;
    /**
     * The times are boxed Longs and the flags and codes below are Integers, so each reads null
     * until it is set rather than a zero default.
     */
    private Long startTime;
    private Long endTime;
    private String content;
    private Integer isSendMsg;
    private Integer isSign;
    private String trainingPlace;//培训地点
    private Integer trainingType;//培训类型
    private Integer signStartBeforeTraining;//提前多少分钟可签到
    private Integer signEndAfterTraining;//延后多少分钟不可签到
    private Integer trainingWay;//培训方式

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

    public Integer getTrainingWay() {
        return trainingWay;
    }

    public void setTrainingWay(Integer trainingWay) {
        this.trainingWay = trainingWay;
    }

    public Integer getIsSign() {
        return isSign;
    }

    public void setIsSign(Integer isSign) {
        this.isSign = isSign;
    }

    public Integer getIsSendMsg() {
        return isSendMsg;
    }

    public void setIsSendMsg(Integer isSendMsg) {
        this.isSendMsg = isSendMsg;
    }
}
