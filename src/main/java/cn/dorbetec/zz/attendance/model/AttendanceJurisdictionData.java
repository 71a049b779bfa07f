package cn.dorbetec.zz.attendance.model;

import com.sytevio.wq.data.BaseData;

/**
 * 考勤权限实体类
 */

public class AttendanceJurisdictionData extends BaseData {
    // 是否开启移动考勤
    public Integer isOpenMobileAttendance;
    // 考勤类型
    public Integer type;
}
