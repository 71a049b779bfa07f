/*
 * Holds one reply to a task: its id, the task it belongs to, and its pictures, voices and
 * attachments, each as a single string.
 */
package com.sytevio.wq.modules.work.taskmanagement.data;

import com.sytevio.wq.data.BaseData;

public class TaskReply extends BaseData {
    private String attach;
    private String pics;
    private String replyId;
    private String taskId;
    private String voices;
    private String isReply;

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getVoices() {
        return voices;
    }

    public void setVoices(String voices) {
        this.voices = voices;
    }

    public void setIsReply(String isReply) {
        this.isReply = isReply;
    }

    public TaskReply() {
    }

    /**
     * Sets only the task id; every other field stays null, as with the no-argument constructor.
     */
    public TaskReply(String taskId) {
        this.taskId = taskId;
    }
}
