package cn.dorbetec.zz.java.push.model;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

/**
 * Payload of a schedule-plan push (SCHEDULE_PLAN): the task and review record it is about, the
 * operation, and the company and project. Stored in the local SQLite table schedule_plan_msg_data
 * with recordId as its id column.
 */
@Table(name = "schedule_plan_msg_data")
public class SchedulePlanMsgData extends BaseData {

    private static final long serialVersionUID = 1L;
    @Id
    private String recordId;
    private String taskId;
    /** 6: review started; 7: review finished; otherwise a report. */
    private Integer operationType;
    /** "2" for a node report. */
    private String type;
    private String companyId;
    private String projectId;
    private String projectTitle;
    private Long pushTime;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public Long getPushTime() {
        return pushTime;
    }

    public void setPushTime(Long pushTime) {
        this.pushTime = pushTime;
    }
}
