/*
 * Request parameters for adding a schedule plan entry. They hold the schedule name, parent
 * schedule id, project title, level, planned start and end times as strings, and an extra
 * scheduleList string. pjId is filled from the worker's current project on first read when it was
 * left empty.
 */
package com.sytevio.wq.modules.work.data;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;

public class PlanAddParams extends ServiceParams {

    public PlanAddParams(Integer method) {
        super(method);
    }

    /**
     * Calls the implicit ServiceParams() constructor, so unlike the Integer constructor no method
     * is passed.
     */
    public PlanAddParams() {
    }

    private String pjId;

    private String scheduleList; // 附加数据

    public String getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(String scheduleList) {
        this.scheduleList = scheduleList;
    }

    private String parentScheduleId;

    private String projectTitle;

    private String scheduleName;

    /**
     * Start and end times are kept as strings; nothing here parses them or checks that start
     * precedes end.
     */
    private String planStartTime;

    private String planEndTime;

    private String scheduleLevel;

    /**
     * If pjId is null or empty when read, ContactApplicationLogic.gWorkerPjId() is stored into it
     * and returned. A non-empty value given to setPjId always wins over that fallback.
     */
    public String getPjId() {
        if(StrUtil.isEmptyOrNull(pjId)){
            pjId = ContactApplicationLogic.gWorkerPjId();
        }
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getParentScheduleId() {
        return parentScheduleId;
    }

    public void setParentScheduleId(String parentScheduleId) {
        this.parentScheduleId = parentScheduleId;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public String getScheduleLevel() {
        return scheduleLevel;
    }

    public void setScheduleLevel(String scheduleLevel) {
        this.scheduleLevel = scheduleLevel;
    }
}
