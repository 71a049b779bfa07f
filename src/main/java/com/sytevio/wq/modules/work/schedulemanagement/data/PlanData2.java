package com.sytevio.wq.modules.work.schedulemanagement.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * Children live in a private childNodes list, and getChildNodes and getChildNode return the same
 * reference. Serializing writes that list, so each child must be Serializable.
 */
public class PlanData2 extends BaseExpandNode implements MultiItemEntity, Serializable {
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
     * Tracked apart from childNodes; a non-empty list does not set it.
     */
    private boolean haveChild =false;
    private List<BaseNode> childNodes;

    /**
     * Order matters: several parameters share a type, so swapped arguments of the same type
     * compile and land in the wrong fields.
     */
    public PlanData2(String scheduleName, Integer completedProgress, String scheduleId,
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
     * Depth is scheduleLevel minus one, e.g. level 3 gives 2. Throws NullPointerException if
     * scheduleLevel was constructed as null.
     */
    public int getLevel() {
        return scheduleLevel-1;
    }

    public List<BaseNode> getChildNodes() {
        return childNodes;
    }

    public void setChildNodes(List<BaseNode> childNodes) {
        this.childNodes = childNodes;
    }

    /**
     * The node adapter reads children through this override, and a null list means no children are
     * shown.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return childNodes;
    }

    /**
     * Type 2 picks this class's layout in the multi-type adapter.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
