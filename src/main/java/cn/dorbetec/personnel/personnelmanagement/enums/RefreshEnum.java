/*
 * Holds int refresh codes as static constants, next to a constructor that passes one code to
 * ContactRefreshEnum. Every literal code other than the base is below 100. The codes built from
 * WQCLIENT_REFRESH_BASE land at 20075 to 20082, well apart from the small range. Within this class
 * every value is distinct, but the declarations are not in numeric order.
 */
package cn.dorbetec.personnel.personnelmanagement.enums;

import cn.dorbetec.contactmodule.data.ContactRefreshEnum;

public class RefreshEnum extends ContactRefreshEnum {

    /**
     * The int goes unchanged to the parent constructor, so any int is accepted, including ones not
     * declared here.
     */
    public RefreshEnum(int type) {
        super(type);
    }

    /** 刷新常量基值 */
    public static final int WQCLIENT_REFRESH_BASE = 20000;// 20000
    /** 刷新企微客户端UI的常量 */
    public static final int WC_ADD = 1;
    /** 微薄的更新数据 */
    public static final int WEBO_ADD = 2;
    /** 刷新任务动态信息 */
    public static final int PROJECT_DYNAMIC = 4;
    /** 刷新新建任务页面 */
    public static final int PJ_TASK = 5;
    /** 刷任务调度 */
    public static final int PJ_DYNAMIC = 6;
    /** 刷附件管理 */
    public static final int WORK_ATTACH = 7;
    /** 工人管理刷新 */
    public static final int PJ_MEMBER = 8;

    /**
     * The value 9 sits between PJ_MEMBER (8) and VISIT_DRAFT (10), while 11 and 14 are not
     * declared in this class. A new code must be checked against the whole list, not just its
     * neighbours.
     */
    public static final int PJ_DETAIL = 9;

    /**
     * 安全拜访 离开安全拜访页面刷新拜访列表
     */
    public static final int VISIT_DRAFT = 10;

    /**
     * 客户详情页, 更改客户信息, 返回的是修改后的客户信息
     */
    public static final int CUSTOMER_UPDATE = 12;
    /**
     * 工人考勤报表
     */
    public static final int TK_DYNAMIC = 13;
    /**
     * 工人详情页有参与项目承包人的删除
     */
    public static final int TK_MEMBER = 15;
    /**
     * 工人详情页
     */
    public static final int TK_DETAIL = 16;

    /**
     * 考勤添加后,刷新上一界面
     */
    public static final int TK_NEW = 28;

    /**
     * 重新尝试打卡
     */
    public static final int RE_PUNCH = 29;

    /**
     * 点击下班打卡 尝试获得位置
     */
    public static final int END_PUNCH = 30;

    /**
     * 有参与项目的承包人下没有项目组，提示重新选择项目设置位置信息
     */
    public static final int REPUNCH_REASON = 31;

    /**
     * 子项目
     */
    public static final int HAS_CHILD_TASK = 32;
    /**
     * 列表无数据刷新
     */
    public static final int RELOAD_NO_POSITION_LIST = 33;

    /**
     * 自动下班
     */
    public static final int AUTO_PUNCH_END = 34;
    /**
     * 自动微伯开通提示
     */
    public static final int AUTO_SHOW_WEBO_RED = 35;

    /**
     * 文件回收
     */
    public static final int FILE_RECOVER = 38;

    /**
     * REFRESH_NEEDTO_LIST, SALE_LIST_REFRESH and LINKMAN_LIST_REFRESH use 40, 42 and 43; 41 is
     * left unassigned here.
     */
    public static final int REFRESH_NEEDTO_LIST = 40;

    public static final int SALE_LIST_REFRESH = 42;

    public static final int LINKMAN_LIST_REFRESH = 43;
    /**
     * 违约操作结束 刷新违约列表
     */
    public static final int WORKOFF_REFRESH = 45;

    /**
     * 房产等级刷新
     */
    public static final int CRM_COMPANY_ASSETS = 65;

    /**
     * 基础表--- 周边信息表
     */
    public static final int DISCLOSURE_LIST_REF = 72;

    /**
     * 数据中心 上浮通知
     */
    public static final int PJ_LIST_REF = 71;

    /**
     * 请假刷新
     */
    public static final int WORKER_BREAK = 56;

    /**
     * 无清册刷新
     */
    public static final int WORKER_MAN_BREAK = 57;


    /** 无人申请刷新 */
    public static final int RELOAD_NO_PUNCHMAN_LIST = 24;

    /** 自动刷新 */
    public static final int RELOAD_BY_AUTO = 25;

    /**
     * Codes 20 through 25 are declared out of order in this block: 22 and 23 come before 20 and
     * 21, and 24 and 25 are declared just above.
     */
    public static final int MY_APPROVAL_LIST_REFRESH = 22;
    // 刷新列表
    public static final int RELOAD_PUNCH_LIST = 23;
    /** 审批草稿更新列表 */
    public static final int CHECKIN_DRAFT = 20;
    /** 客户列表更新 */
    public static final int CUSTOMER_LIST_REFRESH = 21;

    /**
     * 18 is a plain literal, whereas the next constant adds 75 to the 20000 base, giving 20075.
     */
    public static final int UPFILE_SUCCESS = 18;

    /** 审批上传UUID */
    public static final int UPFILE_UUID = WQCLIENT_REFRESH_BASE + 75;// 20075

    /**
     * 机会机会列表刷新
     */
    public static final int OPPO_LIST_REF = WQCLIENT_REFRESH_BASE + 76;

    /**
     * 筛选搜索刷新
     */
    public static final int CRM_FILTER = WQCLIENT_REFRESH_BASE + 77;

    /**
     * 筛选搜索结果刷新
     */
    public static final int CRM_FILTER_RESULT = WQCLIENT_REFRESH_BASE + 78;
    /**
     * 智能中心 操作日历刷新
     */
    public static final int AI_MAIN_CALENDAR = WQCLIENT_REFRESH_BASE + 79;
    /**
     * 智能中心 折线图刷新
     */
    public static final int AI_MAIN_MSG_FILTER = WQCLIENT_REFRESH_BASE + 80;
    /**
     * 智能中心 统计刷新
     */
    public static final int AI_MAIN_STATISTICS = WQCLIENT_REFRESH_BASE + 81;
    /**
     * 智能中心上传图片刷新数据
     */
    public static final int UPFILE_WOWRKPESON = WQCLIENT_REFRESH_BASE + 82;

    /**
     * Codes 49 to 52 are declared after the base-offset block, so declaration order does not
     * follow the values.
     */
    public static final int CS_CONTRACT_LIST = 49;

    public static final int CS_CONTRACT_FILE_ADD = 50;

    public static final int CS_CONTRACT_REPLY = 51;

    public static final int CUSTOMER_LIST_REFRESH_NEAR = 52;

}
