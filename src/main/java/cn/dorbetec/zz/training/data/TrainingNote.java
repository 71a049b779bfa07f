/*
 * Carries one training record between screens: title, type, status, way, place, content, start and
 * end times, sign-in settings, member and worker numbers, and two file fields. It is Serializable
 * and every field is a String, Integer or Long, so the whole object can travel in an Intent extra
 * or Bundle. The accessors only store and return values and never convert or check them.
 */
package cn.dorbetec.zz.training.data;

import java.io.Serializable;

public class TrainingNote implements Serializable {
    private String noteId;
    /**
     * Boxed Integer, like the other numeric fields. null means no value was given and must be told
     * apart from 0 before unboxing, because unboxing null throws NullPointerException.
     */
    private Integer trainingType;
    /**
     * Status is text here, while type and way are Integer. TrainningNoteParams carries all three
     * as String, so moving values between the two classes needs conversion.
     */
    private String trainingStatus;
    private String noteTitle;
    /**
     * startTime and endTime are Long, so null stays distinct from 0. Assigning a null one to a
     * long throws NullPointerException.
     */
    private Long startTime;
    private Long endTime;
    private String trainingPlace;
    private String content;
    private String ticketNum;
    private Integer trainingWay;
    /**
     * isSign and isSendMsg are Integer rather than boolean, and this class gives their values no
     * meaning. Compare them only after a null check.
     */
    private Integer isSign;
    private Integer isSendMsg;
    private Integer signStartBeforeTraining;
    private Integer signEndAfterTraining;
    /**
     * memberNumber and workerNumber are kept as String, so using them as numbers means parsing
     * them first.
     */
    private String memberNumber;
    private String workerNumber;
    /**
     * Both file fields are a single String holding the text as received. Any list of files has to
     * be parsed out of it by the caller.
     */
    private String fileDtos;
    private String coursewarefileDtos;

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public Integer getTrainingType() {
        return trainingType;
    }

    public void setTrainingType(Integer trainingType) {
        this.trainingType = trainingType;
    }

    public String getTrainingStatus() {
        return trainingStatus;
    }

    public void setTrainingStatus(String trainingStatus) {
        this.trainingStatus = trainingStatus;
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

    public String getTrainingPlace() {
        return trainingPlace;
    }

    public void setTrainingPlace(String trainingPlace) {
        this.trainingPlace = trainingPlace;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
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

    public String getMemberNumber() {
        return memberNumber;
    }

    public void setMemberNumber(String memberNumber) {
        this.memberNumber = memberNumber;
    }

    public String getWorkerNumber() {
        return workerNumber;
    }

    public void setWorkerNumber(String workerNumber) {
        this.workerNumber = workerNumber;
    }

    public String getFileDtos() {
        return fileDtos;
    }

    public void setFileDtos(String fileDtos) {
        this.fileDtos = fileDtos;
    }

    public String getCoursewarefileDtos() {
        return coursewarefileDtos;
    }

    public void setCoursewarefileDtos(String coursewarefileDtos) {
        this.coursewarefileDtos = coursewarefileDtos;
    }

}
