/*
 * Carries a task id, a reminder time and a reminder type for a task reminder request, passing the
 * type code to ServiceParams.
 */
package cn.dorbetec.module.ccbim.task.data.params;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class TaskRemindParams extends ServiceParams {

    public TaskRemindParams() {
    }

    public TaskRemindParams(Integer type) {
        super(type);
    }

    /**
     * 任务ID
     */
    private String tkId;
    /**
     * 提醒时间
     */
    private Long remindDate;
    /**
     * 提醒类型
     */
    private int remindType;

    public String getTkId() {
        return tkId;
    }

    public void setTkId(String tkId) {
        this.tkId = tkId;
    }

    public Long getRemindDate() {
        return remindDate;
    }

    public void setRemindDate(Long remindDate) {
        this.remindDate = remindDate;
    }

    public int getRemindType() {
        return remindType;
    }

    /**
     * remindType is a primitive int, so it reads 0 when never set, while remindDate is a Long that
     * stays null.
     */
    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }
}
