/*
 * Provides integer refresh codes for the BIM module. Each code is an offset added to a common base
 * of 10000, which keeps these codes apart from values defined elsewhere. The codes are static ints
 * and not instances of the class.
 */
package cn.dorbetec.module.ccbim.data;

import cn.dorbetec.contactmodule.data.ContactRefreshEnum;

public class CCBimRefreshEnum extends ContactRefreshEnum {
    public CCBimRefreshEnum(int value) {
        super(value);
    }

    /**
     * Every code below is computed from this base. Changing it shifts all of them, for example
     * MODE_DYNAMIC_LIST from 10021 to the new base plus 21.
     */
    public static final int CCBIM_REFRESH_BASE = 10000; // ccBim刷新基数
    public static final int MODE_DYNAMIC_LIST = CCBIM_REFRESH_BASE + 21;// ccBim模型动态列表刷新
    public static final int PROHECT_LIST = CCBIM_REFRESH_BASE + 22;// ccBim项目列表刷新
    public static final int RECORD_LIST = CCBIM_REFRESH_BASE + 23;// ccBim办理记录列表刷新
    public static final int RECORD_LIST_DB = CCBIM_REFRESH_BASE + 25;// ccBim办理记录列表刷新
    public static final int REFRESH_PROJECT_LIST_UNREAD_COUNT = CCBIM_REFRESH_BASE + 26;// ccBim项目列表 成员未读数 刷新
    public static final int TK_DETAIL = CCBIM_REFRESH_BASE + 27;// TK任务 详情刷新刷新
    public static final int TK_MEMBER = CCBIM_REFRESH_BASE + 28;// TK任务 成员刷新刷新
    public static final int TK_DYNAMIC = CCBIM_REFRESH_BASE + 29;// TK动态
    /**
     * Declared out of numeric order. It resolves to 10056, which is above HOTWORK_CHECK at 10055,
     * and each offset in this class is used only once.
     */
    public static final int TK_DYNAMIC_REPLY = CCBIM_REFRESH_BASE + 56; // TK 动态回复
    public static final int TK_NEW = CCBIM_REFRESH_BASE + 30;// TK任务 新建
    public static final int HAS_CHILD_TASK = CCBIM_REFRESH_BASE + 31;// 有子任务刷新列表
    public static final int PATROL_REFRESH = CCBIM_REFRESH_BASE + 44; // 安全类的刷新
    public static final int INSPECT_LIST = CCBIM_REFRESH_BASE + 50; // 检查列表
    public static final int LOCATION_LIST = CCBIM_REFRESH_BASE + 51; // 定位整改记录
    public static final int RECTIFY_ADD = CCBIM_REFRESH_BASE + 52; // 新建整改记录
    public static final int DETECTION_ADD = CCBIM_REFRESH_BASE + 53; // 新建检查记录
    public static final int ACCEPTANCE_ADD = CCBIM_REFRESH_BASE + 54; // 新建验收记录
    public static final int HOTWORK_CHECK = CCBIM_REFRESH_BASE + 55; // 动火审批


}
