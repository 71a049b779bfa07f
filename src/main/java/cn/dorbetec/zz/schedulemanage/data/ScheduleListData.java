/*
 * Wraps the schedule list response that PlanFt decodes: a flat list of PlanData entries plus a
 * check date.
 */
package cn.dorbetec.zz.schedulemanage.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

public class ScheduleListData extends BaseData {

    /**
     * Null until set; PlanFt checks it with StrUtil.listNotNull before use.
     */
    private List<PlanData> scheduleList;

    private Long checkDate;

    public List<PlanData> getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(List<PlanData> scheduleList) {
        this.scheduleList = scheduleList;
    }

    public Long getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(Long checkDate) {
        this.checkDate = checkDate;
    }
}
