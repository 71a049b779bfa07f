/*
 * Carries four string values for a schedule: its id, a progress value and two dates, each with a
 * plain getter and setter, on top of BaseData.
 */
package cn.dorbetec.zz.schedulemanage.data;

import com.sytevio.wq.data.BaseData;

public class ChildSendData extends BaseData {

    private String scheduleId;

    /**
     * Progress is kept as a String here, unlike the Integer progress fields of the PlanData node
     * classes, so callers convert between the two themselves.
     */
    private String completedProgress;

    private String realStartDate;
    private String checkDate;

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getCompletedProgress() {
        return completedProgress;
    }

    public void setCompletedProgress(String completedProgress) {
        this.completedProgress = completedProgress;
    }

    public String getRealStartDate() {
        return realStartDate;
    }

    public void setRealStartDate(String realStartDate) {
        this.realStartDate = realStartDate;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }
}
