/*
 * Defines integer refresh event codes for construction screens on top of the contact module's
 * refresh type. Some codes are small absolute numbers, and others are offsets from
 * CONSTRUCTION_REFRESH_BASE (10000). The constructor just hands the chosen code to the parent.
 */
package com.sytevio.wq.modules.work.data;

import cn.dorbetec.contactmodule.data.ContactRefreshEnum;

public class ConstructionRefreshEnum extends ContactRefreshEnum {

    /**
     * Offsets below add to this base: PI_BEHAVIORAL_ADD_REF is 10000 + 71 = 10071.
     */
    public static final int CONSTRUCTION_REFRESH_BASE = 10000;

    /**
     * Absolute codes 44 to 81 are used as they stand, without the base.
     */
    public static final int MM_JIEDIAN_REF = 60;
    public static final int MM_MACHINE_REF = 61;
    public static final int MM_MACHINE_MAN_REF = 62;
    public static final int MM_OPINION_REPLY = 63;
    public static final int MM_VIOLATION_REF = 64;
    public static final int EMERGENCY_ACTION_LIST = 66;
    public static final int LS_LIST_REF = 69;
    public static final int LS_CERTIFICATE_REF = 70;
    /**
     * 安全交接
     */
    public static final int INSPECT_ADD = 52;
    public static final int INSPECT_REPLY = 53;
    public static final int INSPECT_DRAFT = 54;
    public static final int INSPECT_SUM = 55;
    /**
     * Evaluates to 10104, the same number as ATTENDANCE_ADD, so a receiver that matches on the
     * number treats both alike.
     */
    public static final int INSPECT_TAB_CHANGE = 10000 + 104;
    public static final int PATROL_REFRESH = 44;
    public static final int CH_ADD_PROBLEM = 81;
    /**
     * 1455 lies outside both the small absolute range and the 10000-based range.
     */
    public static final int ADD_NEW_PERSON = 1455;

    // 行为量测列表刷新
    public static final int PI_BEHAVIORAL_ADD_REF = CONSTRUCTION_REFRESH_BASE + 71;

    // 行为量测标题刷新
    public static final int PI_BEHAVIORAL_TITLE_REF = CONSTRUCTION_REFRESH_BASE + 72;
    // wifi列表刷新
    public static final int WIFI_LIST_REF = CONSTRUCTION_REFRESH_BASE + 73;
    // wifi信号强度
    public static final int WIFI_UUID_REF = CONSTRUCTION_REFRESH_BASE + 74;

    //定位信息
    public static final int PERSON_LOCATION_REF = CONSTRUCTION_REFRESH_BASE + 75;
    // 安全交底
    public static final int SAFETY_TRAINING = CONSTRUCTION_REFRESH_BASE + 76;
    //安全交底被交底人员
    public static final int SAFETY_TRAINING_PEOPLE = CONSTRUCTION_REFRESH_BASE + 77;
    //安全交底工人
    public static final int SAFETY_TRAINING_WORKER_PEOPLE = CONSTRUCTION_REFRESH_BASE + 78;
    //交底工人
    public static final int SAFETY_TRAINING_PEOPLE_CHOOSE = CONSTRUCTION_REFRESH_BASE + 79;
    //被交底工人
    public static final int SAFETY_TRAINING_WORKER_PEOPLE_CHOOSE = CONSTRUCTION_REFRESH_BASE + 80;

    /**
     * Offsets 100 to 107 give 10100 to 10107; 105 is not assigned.
     */
    public static final int SPECIALCHECK = CONSTRUCTION_REFRESH_BASE + 100;
    public static final int PROGRESS_REPLY = CONSTRUCTION_REFRESH_BASE + 101;
    public static final int PROGRESS_MAN = CONSTRUCTION_REFRESH_BASE + 102;
    public static final int COMMUNISTBUILD_ADD = CONSTRUCTION_REFRESH_BASE + 103;
    public static final int ATTENDANCE_ADD = CONSTRUCTION_REFRESH_BASE + 104;
    public static final int INSPECT_STATISTICS_REFRESH = CONSTRUCTION_REFRESH_BASE + 106;
    public static final int TOWER_HEAD_REFRESH = CONSTRUCTION_REFRESH_BASE + 107;
    /**
     * Offsets 82 to 91 (10082 to 10091) continue the 71 to 80 run, even though they appear after
     * the 100-range codes.
     */
    public static final int IS_IDCARD_UUID = CONSTRUCTION_REFRESH_BASE + 82;
    public static final int IS_IDCARD_COMMIT = CONSTRUCTION_REFRESH_BASE + 83;
    public static final int TASK_REPLY = CONSTRUCTION_REFRESH_BASE + 84;
    public static final int TASKMANAGE_ADD = CONSTRUCTION_REFRESH_BASE + 85;

    /** 进度填报 */
    public static final int PLANMANAGE_ADD = CONSTRUCTION_REFRESH_BASE + 86;
    public static final int PLANFILL = CONSTRUCTION_REFRESH_BASE + 87;

    /** 项目综评的退场人员 */
    public static final int PARTICIPATION_EXITPERSONNE = CONSTRUCTION_REFRESH_BASE + 88;
    // 综评批量添加为黑名单
    public static final int PARTICIPATION_BATCHADDBLACK = CONSTRUCTION_REFRESH_BASE + 89;
    // 综评添加修改为黑名单
    public static final int PARTICIPATION_EDITBLACK = CONSTRUCTION_REFRESH_BASE + 90;
    public static final int SWITCHPROJECT = CONSTRUCTION_REFRESH_BASE + 91;

    // 已退场人员转确认新进场人员
    public static final int WORKOFF_CHANGE_PJ = 47;

    /**
     * Stores the given code through the parent constructor and does no range check.
     */
    public ConstructionRefreshEnum(int type) {
        super(type);
    }

}
