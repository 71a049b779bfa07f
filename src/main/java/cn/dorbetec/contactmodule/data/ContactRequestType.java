/*
 * Lists the contact module's request types as RequestInterface values. Each constant bundles an
 * int code returned by order(), a Chinese label returned by strName(), and a service alias
 * returned by serviceAlias(). The alias groups requests by backend: project, inspect, lw, app or
 * company. The three fields are final, so each constant is immutable and carries no other state.
 */
package cn.dorbetec.contactmodule.data;

import com.sytevio.wq.service.RequestInterface;

/**
 * Request types of the contact module (projects, members, departments, workers). order() is the itype; the service alias is the first segment of the request path. Codes that the code base shows are kept (3001, 3006 from the old tests, 3723, 3759); the others are distinct values chosen here (3100 and up).
 */
public enum ContactRequestType implements RequestInterface {

    /**
     * Declaration order does not follow the codes. IS_PROJECT_MEMBER (3759) sits between 3115 and
     * 3116, INSPECT_PJ_QR (3723) sits between 3118 and 3119, and the codes jump from 3151 to 3160.
     * Nothing here checks that codes differ, so scan every value before adding one.
     */
    WORKER_LASTPROJECTID(3001, "修改最后使用的施工项目id", "project"),
    PM_EDIT(3006, "编辑项目", "project"),
    PM_ADD(3100, "新建项目", "project"),
    PM_DETAILS(3103, "项目详情", "project"),
    PM_PROJECT_TOP(3104, "项目置顶", "project"),
    PM_PROJECT_CACEL_TOP(3105, "取消项目置顶", "project"),
    PM_LIST_SEARCH(3106, "项目搜索", "project"),
    PM_BANKS(3107, "项目银行列表", "project"),
    PM_MAN_TYPE(3108, "项目成员类型", "project"),
    PM_MAN_LIST(3109, "项目成员列表", "project"),
    PM_MAN_DEP_LIST(3110, "项目部门列表", "project"),
    PM_MAN_DEP_DELETE(3111, "删除项目部门", "project"),
    PROJECT_STATE(3112, "项目状态", "project"),
    PARTIN_PROJECT_LIST(3113, "参与的项目列表", "project"),
    MONITOR_PROJECT_LIST(3114, "监控项目列表", "project"),
    WORKER_PROJECT_LIST(3115, "施工项目列表", "project"),
    IS_PROJECT_MEMBER(3759, "是否项目成员", "project"),
    IS_CAN_OP(3116, "是否可操作", "project"),
    IS_OPEN_ATTENDANCE(3117, "是否开启考勤", "project"),
    INSPECT_DETAILS_PJMANAGER(3118, "项目管理人员", "project"),
    /**
     * This is the only constant whose alias is "inspect".
     */
    INSPECT_PJ_QR(3723, "检查-生成项目二维码", "inspect"),
    WORKER_GROUP_SYNC(3119, "同步班组", "lw"),
    WORKER_WORKER_SYNC(3120, "同步工人", "lw"),
    WORKER_WORKERS_SYNC(3121, "同步班组工人", "lw"),
    SAFET_WORKER_SYNC(3122, "同步安全工人", "lw"),
    SAFET_WORKER_GROUP_SYNCD(3123, "同步安全班组", "lw"),
    LABOR_ROLE(3124, "劳务角色", "lw"),
    LABOR_LIST(3125, "劳务公司列表", "lw"),
    LABOR_GET_PJID(3126, "劳务项目id", "lw"),
    QR_URL_WORKERGROUP(3127, "班组二维码", "app"),
    QR_URL_USERINFO(3128, "个人二维码", "app"),
    COMPANY_LASTCOID(3129, "修改最后使用的企业id", "company"),
    SYNC_DEPARTDATA(3130, "同步部门", "company"),
    CO_CONTACT_DEPARTMENT(3131, "企业通讯录部门", "company"),
    GET_ADMIN_DEP(3132, "管理的部门", "company"),
    MODIFY_DEPARTMENT(3133, "修改部门", "company"),
    GET_USER_INFO(3134, "用户信息", "app"),
    FRIEND_APPLY_FOR(3135, "好友申请", "app"),
    WEBO_ATTENTION(3136, "关注", "app"),
    QUICK_EMNU(3137, "快捷菜单", "app"),
    CONTACT_SYNC(3138, "通讯录同步", "company"),
    MEMBER_SYNC(3139, "好友同步", "app"),
    PROJECT_MEMBER_SYNC(3140, "项目成员同步", "project"),
    TAG_LIST(3141, "标签列表", "company"),
    THIRDPARTY_STATS(3142, "第三方服务使用统计", "app"),
    AREA_LIST(3143, "省市区列表", "app"),
    DEPT_PROJECT_LIST(3144, "部门与项目列表", "company"),
    DEPT_PROJECT_SEARCH(3145, "部门项目搜索", "company"),
    MODULE_FILE_DOWNLOAD(3146, "模块文件下载地址", "app"),
    PM_SEARCH_BY_NO(3147, "按项目ID搜索项目", "project"),
    PM_APPLY_JOIN(3148, "申请加入项目", "project"),
    PM_MAN_DEP_SAVE(3149, "新增或编辑项目部门", "project"),
    PM_INTRODUCE(3150, "项目介绍", "project"),
    PM_INTRODUCE_UPDATE(3151, "修改项目封面图片", "project"),
    CO_CREATE(3160, "创建企业", "company");

    private final int value;
    private final String strName;
    private final String serviceAlias;

    ContactRequestType(int value, String strName, String serviceAlias) {
        this.value = value;
        this.strName = strName;
        this.serviceAlias = serviceAlias;
    }

    /**
     * Returns the code given to the constructor, not ordinal(). Reordering the constants changes
     * ordinal() but leaves order() unchanged.
     */
    @Override
    public int order() {
        return value;
    }

    @Override
    public String strName() {
        return strName;
    }

    @Override
    public String serviceAlias() {
        return serviceAlias;
    }
}
