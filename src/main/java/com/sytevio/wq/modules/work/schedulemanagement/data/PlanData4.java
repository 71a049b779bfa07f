package com.sytevio.wq.modules.work.schedulemanagement.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike the other numbered classes it keeps no haveChild flag, so whether it has children is only
 * what childNode holds. Serialization also writes childNode, so its nodes must be Serializable.
 */
public class PlanData4 extends BaseExpandNode implements MultiItemEntity, Serializable {
    private static final long serialVersionUID = 1L;
    private String scheduleName;
    private Integer completedProgress;
    private String scheduleId;
    private String parentScheduleId;
    private Integer scheduleLevel;
    private Integer scheduleStatus;
    private Integer planProgress;
    private Long planStartDate;
    private Long planEndDate;

    List<BaseNode> childNode;

    /**
     * Same positional order as the other plan classes. Same-typed arguments can be swapped without
     * a compile error, so keep this order.
     */
    public PlanData4(String scheduleName, Integer completedProgress, String scheduleId,
                     String parentScheduleId, Integer scheduleLevel, Integer scheduleStatus,
                     Integer planProgress, Long planStartDate, Long planEndDate) {
        this.scheduleName = scheduleName;
        this.completedProgress = completedProgress;
        this.scheduleId = scheduleId;
        this.parentScheduleId = parentScheduleId;
        this.scheduleLevel = scheduleLevel;
        this.scheduleStatus = scheduleStatus;
        this.planProgress = planProgress;
        this.planStartDate = planStartDate;
        this.planEndDate = planEndDate;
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

    /**
     * Depth equals scheduleLevel minus one, e.g. level 5 gives 4. A null scheduleLevel throws
     * NullPointerException on unboxing.
     */
    public int getLevel() {
        return scheduleLevel-1;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    /**
     * Null until setChildNode is called, and the node adapter treats null as no children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
    /**
     * Type 4 maps this class to its own layout in a multi-type adapter.
     */
    @Override
    public int getItemType() {
        return 4;
    }
}
