/*
 * Attendance permission flags held as boxed Integers, so either may be null when absent.
 */
package cn.dorbetec.zz.labor.ls.data;

import com.sytevio.wq.data.BaseData;

/**
 * 考勤权限
 */
public class AttendanceJurisdictionData extends BaseData {
    public Integer isOpenMobileAttendance;//是否开启移动打卡权限
    public Integer type;                  //考勤方式
}
