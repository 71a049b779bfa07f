/*
 * Adds construction message categories to the shared message business type. Each is a static
 * MsgBusinessType instance that pairs a numeric code, a Chinese name and a string resource id. The
 * instances use the parent type, not this subclass.
 */
package com.sytevio.wq.modules.work.data;

import cn.dorbetec.commonmodule.msgcenter.data.MsgBusinessType;

import com.sytevio.wq.modules.work.R;

public class ConstructionMsgBusinessType extends MsgBusinessType {

    private static final int ContructionBusinessBegin = 3000;

    /**
     * Passes all three values to the parent constructor unchanged.
     */
    public ConstructionMsgBusinessType(int busType, String busTypeName, int busnessTypeNameRes) {
        super(busType, busTypeName, busnessTypeNameRes);
    }

    // 安全检查工程部安全管理
    public static MsgBusinessType INSPECT_ADD = new MsgBusinessType(31, "安全检查", R.string.msg_security_check);
    // 质量检查
    public static MsgBusinessType INSPECT_QUALITY_ADD = new MsgBusinessType(43, "质量检查", R.string.msg_quality_check);
    public static MsgBusinessType EMERGENCY = new MsgBusinessType(34, "一键应急", R.string.msg_emergency);
    /**
     * Uses code 3051, well above the small codes 31 to 43 used by most other entries.
     */
    public static MsgBusinessType TASKMANAGE_ADD = new MsgBusinessType(3051, "任务管理", R.string.msg_task_management);

    // 人员定位
    public static MsgBusinessType PL_ALARMRECORD = new MsgBusinessType(38, "人员定位", R.string.msg_personnel_positioning);
    public static MsgBusinessType PL_ALARMRECORD_GPS = new MsgBusinessType(39, "GPS人员定位", R.string.msg_gps_personnel_positioning);

    public static MsgBusinessType COMMUNIST_BUILD = new MsgBusinessType(40, "党建信息", R.string.msg_party_building_information);
    public static MsgBusinessType SCHEDULE_PLAN = new MsgBusinessType(41, "进度填报", R.string.msg_progress_reporting);
    public static MsgBusinessType LABOUR_EXIT = new MsgBusinessType(42, "劳务退场", R.string.msg_labor_exit);
    /**
     * The codes in use here are 31, 34, 38, 39, 40, 41, 42, 43, 3045 and 3051, all distinct. A new
     * entry should pick an unused one.
     */
    public static MsgBusinessType PROGRESS_TASK = new MsgBusinessType(3045, "进度管理", R.string.msg_schedule_management);

}
