/*
 * Request parameters for adding a task: a comment plus a task file, member, project and type, all
 * carried as strings. Values pass through the setters and getters untouched, and any field left
 * unset stays null.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class TaskAddParams extends ServiceParams {
    /**
     * Passes itype to the ServiceParams base, while the no-argument constructor below keeps the
     * base defaults.
     */
    public TaskAddParams(Integer itype) {
        super(itype);
    }

    public TaskAddParams() {
    }

    private String comment;
    private String taskFile;
    private String taskMember;
    private String taskProject;
    private String taskType;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setTaskFile(String taskFile) {
        this.taskFile = taskFile;
    }

    public void setTaskMember(String taskMember) {
        this.taskMember = taskMember;
    }

    public void setTaskProject(String taskProject) {
        this.taskProject = taskProject;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskFile() {
        return taskFile;
    }

    public String getTaskMember() {
        return taskMember;
    }

    public String getTaskProject() {
        return taskProject;
    }

    public String getTaskType() {
        return taskType;
    }
}
