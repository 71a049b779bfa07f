/*
 * Holds one schedule item as a plain data object on top of BaseData: its own and parent ids,
 * level, name, planned days, progress text, planned, real and expected dates, a status number and
 * a list of child entries. Every field is set and read only through its setter and getter, with no
 * checks or conversions.
 */
package cn.dorbetec.zz.schedulemanage.data;

import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class PlanDeatailsData extends BaseData {

    /**
     * Date values in this class are kept as Long objects, so each one stays null until its setter
     * is called.
     */
    private Long checkDate;
    private String scheduleId;
    private String parentScheduleId;
    /**
     * Level, planned days and progress are kept as text here, not as numbers.
     */
    private String scheduleLevel;
    private String scheduleName;
    private String planDays;
    private String completedProgress;
    private Long planStartDate;
    private Long planEndDate;
    private Long realStartDate;
    private Long expectCompletedDate;
    /**
     * Boxed, so it is null until set; unboxing an unset value throws a NullPointerException.
     */
    private Integer scheduleStatus;
    /**
     * Child entries of this item, held as ChildPlanData rather than as further PlanDeatailsData
     * objects.
     */
    private List<ChildPlanData> childrenList;

    /**
     * The list starts empty, so the getter returns a usable list until setChildrenList replaces
     * it.
     */
    public PlanDeatailsData() {
        childrenList = new ArrayList<>();
    }

    public Long getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(Long checkDate) {
        this.checkDate = checkDate;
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

    public String getScheduleLevel() {
        return scheduleLevel;
    }

    public void setScheduleLevel(String scheduleLevel) {
        this.scheduleLevel = scheduleLevel;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public String getPlanDays() {
        return planDays;
    }

    public void setPlanDays(String planDays) {
        this.planDays = planDays;
    }

    public String getCompletedProgress() {
        return completedProgress;
    }

    public void setCompletedProgress(String completedProgress) {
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

    public Long getRealStartDate() {
        return realStartDate;
    }

    public void setRealStartDate(Long realStartDate) {
        this.realStartDate = realStartDate;
    }

    public Long getExpectCompletedDate() {
        return expectCompletedDate;
    }

    public void setExpectCompletedDate(Long expectCompletedDate) {
        this.expectCompletedDate = expectCompletedDate;
    }

    public Integer getScheduleStatus() {
        return scheduleStatus;
    }

    public void setScheduleStatus(Integer scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public List<ChildPlanData> getChildrenList() {
        return childrenList;
    }

    /**
     * Replaces the list reference rather than copying entries into the existing list, so a null
     * argument makes the getter return null.
     */
    public void setChildrenList(List<ChildPlanData> childrenList) {
        this.childrenList = childrenList;
    }
}
