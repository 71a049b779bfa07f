package com.sytevio.wq.modules.work.taskmanagement.data;

import com.sytevio.wq.data.BaseData;

public class TaskManagemenntData extends BaseData {
    private String attach;
    private String comment;
    private String createName;
    private String createPic;
    private Long gmtCreate;
    private String isRead;
    private String notReadNum;
    private String pics;
    private String pjId;
    private String projectNames;
    private String readMemberName;
    private String readNum;
    private Long readTime;
    private String status;
    private String taskId;
    private String taskMemberNames;
    private String taskReplys;
    private String taskType;
    private String voices;

    public String getAttach() {
        return attach;
    }

    public String getComment() {
        return comment;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreatePic() {
        return createPic;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getNotReadNum() {
        return notReadNum;
    }

    public String getPics() {
        return pics;
    }

    public String getPjId() {
        return pjId;
    }

    public String getProjectNames() {
        return projectNames;
    }

    public String getReadMemberName() {
        return readMemberName;
    }

    public String getReadNum() {
        return readNum;
    }

    public Long getReadTime() {
        return readTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskMemberNames() {
        return taskMemberNames;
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

    public String getVoices() {
        return voices;
    }
}
