/*
 * Holds one task-management record as plain fields, each with a getter and setter. No method
 * computes, checks or converts anything, so a getter returns whatever was last set, or null for a
 * field never set.
 */
package com.sytevio.wq.modules.work.taskmanagement.data;

import com.sytevio.wq.data.BaseData;

public class TaskManagemenntData extends BaseData {
    private String attach;
    private String comment;
    private String createName;
    private String createPic;
    /**
     * Times are boxed Longs, so a missing value stays null; unboxing it to a long would throw
     * NullPointerException.
     */
    private Long gmtCreate;
    /**
     * Flags and codes such as isRead, status and taskType are kept as text, so comparisons with
     * numeric codes need their string form.
     */
    private String isRead;
    /**
     * Read counts are stored as text as given, so callers must parse them and deal with null or
     * non-numeric text.
     */
    private String notReadNum;
    /**
     * Pictures, like voices and attachments, are each held in a single string rather than a list;
     * this class does no splitting into items.
     */
    private String pics;
    private String pjId;
    private String projectNames;
    private String readMemberName;
    private String readNum;
    private Long readTime;
    private String status;
    private String taskId;
    private String taskMemberNames;
    /**
     * The task's replies are also held as one string, not as TaskReply objects.
     */
    private String taskReplys;
    private String taskType;
    private String voices;

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreatePic() {
        return createPic;
    }

    public void setCreatePic(String createPic) {
        this.createPic = createPic;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getNotReadNum() {
        return notReadNum;
    }

    public void setNotReadNum(String notReadNum) {
        this.notReadNum = notReadNum;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getProjectNames() {
        return projectNames;
    }

    public void setProjectNames(String projectNames) {
        this.projectNames = projectNames;
    }

    public String getReadMemberName() {
        return readMemberName;
    }

    public void setReadMemberName(String readMemberName) {
        this.readMemberName = readMemberName;
    }

    public String getReadNum() {
        return readNum;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public Long getReadTime() {
        return readTime;
    }

    public void setReadTime(Long readTime) {
        this.readTime = readTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskMemberNames() {
        return taskMemberNames;
    }

    public void setTaskMemberNames(String taskMemberNames) {
        this.taskMemberNames = taskMemberNames;
    }

    public String getTaskReplys() {
        return taskReplys;
    }

    public void setTaskReplys(String taskReplys) {
        this.taskReplys = taskReplys;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getVoices() {
        return voices;
    }

    public void setVoices(String voices) {
        this.voices = voices;
    }
}
