/*
 * One task member as an id and a name, both null until set. ReadMember groups these into read and
 * unread lists.
 */
package cn.dorbetec.zz.taskmanage.data;

public class ReadManData {
    private String taskMemberId;
    private String taskMemberName;

    public String getTaskMemberId() {
        return taskMemberId;
    }

    public void setTaskMemberId(String taskMemberId) {
        this.taskMemberId = taskMemberId;
    }

    public String getTaskMemberName() {
        return taskMemberName;
    }

    public void setTaskMemberName(String taskMemberName) {
        this.taskMemberName = taskMemberName;
    }

}
