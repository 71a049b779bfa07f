package com.sytevio.wq.modules.work.schedulemanagement.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * Item type 3. Serializing includes the childNode field, so anything stored there must be
 * Serializable or writing throws NotSerializableException.
 */
public class PlanData3 extends BaseExpandNode implements MultiItemEntity, Serializable {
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
     * Set only through setHaveChild; no code here links it to childNode.
     */
    private boolean haveChild =false;
    List<BaseNode> childNode;

    /**
     * All nine fields are positional. With two Strings, three Integers and two Longs among them, a
     * swap between same-typed arguments still compiles.
     */
    public PlanData3(String scheduleName, Integer completedProgress, String scheduleId,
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
     * Zero-based depth from scheduleLevel, e.g. level 4 gives 3. Unboxing a null scheduleLevel
     * throws NullPointerException.
     */
    public int getLevel() {
        return scheduleLevel-1;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
    /**
     * Type 3 gives these rows their own layout in a multi-type adapter.
     */
    @Override
    public int getItemType() {
        return 3;
    }
}
