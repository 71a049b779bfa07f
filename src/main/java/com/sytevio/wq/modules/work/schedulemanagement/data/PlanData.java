package com.sytevio.wq.modules.work.schedulemanagement.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Tree row whose children come from childNodes. It shares item type 0 with PlanData0, so a
 * multi-type adapter gives both the same layout.
 */
public class PlanData extends BaseExpandNode implements MultiItemEntity {

    private String scheduleName;
    private Integer completedProgress;
    private Integer planProgress;
    private String scheduleId;
    private String parentScheduleId;

    /**
     * Defaults to 1, while the numbered plan classes leave level null unless the constructor
     * supplies one.
     */
    private Integer scheduleLevel =1;
    private Integer scheduleStatus;
    private Long planStartDate;
    private Long planEndDate;

    /**
     * Null until setChildNodes runs, and getChildNode then returns null, which the node adapter
     * reads as no children.
     */
    List<BaseNode> childNodes;

    public PlanData(){}
    /**
     * Sets only name and progress; level keeps its default of 1 and everything else stays null.
     */
    public PlanData(String scheduleName, Integer completedProgress){
        this.scheduleName = scheduleName;
        this.completedProgress = completedProgress;

    }

    public Long getPlanStartDate() {
        return planStartDate;
    }

    public void setPlanStartDate(Long planStartDate) {
        this.planStartDate = planStartDate;
    }

    public Long getPlanEndDate() {
        return planEndDate;
    }

    public void setPlanEndDate(Long planEndDate) {
        this.planEndDate = planEndDate;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getParentScheduleId() {
        return parentScheduleId;
    }

    public void setParentScheduleId(String parentScheduleId) {
        this.parentScheduleId = parentScheduleId;
    }

    public Integer getScheduleLevel() {
        return scheduleLevel;
    }

    public void setScheduleLevel(Integer scheduleLevel) {
        this.scheduleLevel = scheduleLevel;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public Integer getCompletedProgress() {
        return completedProgress;
    }

    public void setCompletedProgress(Integer completedProgress) {
        this.completedProgress = completedProgress;
    }

    public Integer getPlanProgress() {
        return planProgress;
    }

    public void setPlanProgress(Integer planProgress) {
        this.planProgress = planProgress;
    }

    public Integer getScheduleStatus() {
        return scheduleStatus;
    }

    public void setScheduleStatus(Integer scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public void setChildNodes(List<BaseNode> childNodes) {
        this.childNodes = childNodes;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNodes;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
