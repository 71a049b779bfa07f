package com.sytevio.wq.modules.work.schedulemanagement.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing writes childNode as well, so every node put in it must also be Serializable or
 * writing throws NotSerializableException.
 */
public class PlanData0 extends BaseExpandNode implements MultiItemEntity, Serializable {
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

    /**
     * Set by hand and never derived from childNode, so it can disagree with the actual child list.
     */
    private boolean haveChild = false;
    List<BaseNode> childNode;

    /**
     * Arguments are positional and several share a type: two Strings after the name, three
     * Integers, two Longs. A swapped pair still compiles, so keep call sites in this order.
     */
    public PlanData0(String scheduleName, Integer completedProgress, String scheduleId,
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

    public boolean isHaveChild() {
        return haveChild;
    }

    public void setHaveChild(boolean haveChild) {
        this.haveChild = haveChild;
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

    public Integer getScheduleStatus() {
        return scheduleStatus;
    }

    public void setScheduleStatus(Integer scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    /**
     * Turns scheduleLevel into a zero-based depth, e.g. level 1 gives 0 and level 3 gives 2.
     * Throws NullPointerException when scheduleLevel is null.
     */
    public int getLevel() {
        return scheduleLevel-1;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
    /**
     * Type 0, the same as PlanData; each numbered class returns its own digit.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
