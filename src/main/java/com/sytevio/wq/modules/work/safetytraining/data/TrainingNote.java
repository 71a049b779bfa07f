/*
 * Models a stored safety-training notice: notice, company and project ids, title, time window,
 * place, content, type, counts, sign-in and sign-out offsets, audit ids and dates, a delete flag,
 * file data held as one string, a status and a ticket number. The nested enumType maps the integer
 * training type to a label, with 1 for SCENE_EDUCATION and 2 for VR_EDUCATION. The setters for
 * noteId, noteTitle, trainingPlace, createId and modifyId trim surrounding whitespace and keep
 * null as null. All other setters store their value unchanged.
 */
package com.sytevio.wq.modules.work.safetytraining.data;

import com.sytevio.wq.data.BaseData;

import java.util.Date;

/**
 * 安全培训通知
 */
public class TrainingNote extends BaseData {

    public enum enumType {
        SCENE_EDUCATION(1, "\u73b0\u573a\u6559\u80b2"),
        VR_EDUCATION(2, "VR\u6559\u80b2");

        private int value;
        private String strName;

        enumType(int type, String name) {
            this.value = type;
            this.strName = name;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }

        /**
         * Unlike the lookups in SignSettingData, this one returns null when no constant matches;
         * for example, valueOf(3) gives null, so callers must check the result. Passing the
         * Integer trainingType field straight in auto-unboxes it, which throws
         * NullPointerException when the field is null.
         */
        public static enumType valueOf(int type) {
            enumType[] values = enumType.values();
            for (enumType status : values) {
                if (status.value() == type)
                    return status;
            }
            return null;
        }
    }

    private String noteId;

    /**
     * Company and project ids are Integer here, while AddTrainingNoteParams carries pjId as a
     * String.
     */
    private Integer companyId;

    private Integer projectId;

    private String noteTitle;

    /**
     * Nullable Long times, and no check keeps endTime at or after startTime.
     */
    private Long startTime;

    private Long endTime;

    private String trainingPlace;

    private String content;

    private Integer trainingType;

    /**
     * trainingNum, memberNumber and workerNumber are stored as given; nothing in this class
     * derives them from other fields.
     */
    private Integer trainingNum;

    private Integer signStartBeforeTraining;

    private Integer signEndAfterTraining;

    private String createId;

    private String modifyId;

    private Date gmtCreate;

    private Date gmtModify;

    /**
     * A Byte flag whose values are not interpreted anywhere in this class.
     */
    private Byte isDelete;

    /**
     * File data is held as one string, and this class does not parse it.
     */
    private String fileDtos;

    /**
     * trainingStatus is a String even though trainingType is an Integer, so the two are compared
     * in different ways.
     */
    private String trainingStatus;

    private Integer memberNumber;
    private Integer workerNumber;

    private String ticketNum;

    public String getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
    }

    public String getTrainingStatus() {
        return trainingStatus;
    }

    public void setTrainingStatus(String trainingStatus) {
        this.trainingStatus = trainingStatus;
    }

    public String getFileDtos() {
        return fileDtos;
    }

    public void setFileDtos(String fileDtos) {
        this.fileDtos = fileDtos;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        // Trimming example: " N1 " becomes "N1". A blank "  " becomes "" rather than null.
        this.noteId = (noteId == null ? null : noteId.trim());
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public String getNoteTitle() {
        return noteTitle;
    }

    public void setNoteTitle(String noteTitle) {
        this.noteTitle = (noteTitle == null ? null : noteTitle.trim());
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

    public String getTrainingPlace() {
        return trainingPlace;
    }

    public void setTrainingPlace(String trainingPlace) {
        this.trainingPlace = (trainingPlace == null ? null : trainingPlace.trim());
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // content is stored without trimming, so leading and trailing whitespace are kept, unlike
        // the title and place.
        this.content = content;
    }

    public Integer getTrainingType() {
        return trainingType;
    }

    public void setTrainingType(Integer trainingType) {
        this.trainingType = trainingType;
    }

    public Integer getTrainingNum() {
        return trainingNum;
    }

    public void setTrainingNum(Integer trainingNum) {
        this.trainingNum = trainingNum;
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

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = (createId == null ? null : createId.trim());
    }

    public String getModifyId() {
        return modifyId;
    }

    public void setModifyId(String modifyId) {
        this.modifyId = (modifyId == null ? null : modifyId.trim());
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        // Stores the same Date object the caller passed, so a later change to that object also
        // changes this field.
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModify() {
        return gmtModify;
    }

    public void setGmtModify(Date gmtModify) {
        this.gmtModify = gmtModify;
    }

    public Byte getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Byte isDelete) {
        this.isDelete = isDelete;
    }

    public Integer getMemberNumber() {
        return memberNumber;
    }

    public void setMemberNumber(Integer memberNumber) {
        this.memberNumber = memberNumber;
    }

    public Integer getWorkerNumber() {
        return workerNumber;
    }

    public void setWorkerNumber(Integer workerNumber) {
        this.workerNumber = workerNumber;
    }
}
