/*
 * Defines a fixed catalogue of request types, one enum constant per request, each carrying an
 * integer code, a name and a service alias. The name is either a readable label or a request path
 * beginning with "/", and the enum treats both forms the same. The three values are set once, when
 * the enum class is initialised, and are read back through the RequestInterface accessors
 * strName(), order() and serviceAlias(). The reverse direction, from a code to its constant, goes
 * through valueOf(int), which scans the constants in declaration order and returns null when no
 * code matches. Aliases come either from string literals or from the nested ConstructionInterfaces
 * constants, and codes are not checked for uniqueness: 3095 and 4104 each appear on two constants,
 * and the earlier declaration is the one a lookup returns.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.service.RequestInterface;

/**
 * Each constant is a singleton created once when the class initialises, and it implements
 * RequestInterface, so any code typed against that interface can take a constant directly.
 * Identity comes from the integer code, not from ordinal() or position, except where codes repeat.
 * A new constant needs a code no other constant uses; otherwise valueOf(int) can never return it.
 * Declaration order still matters in two ways: it decides ordinal() and the order of values(), and
 * it decides which of two constants sharing a code a lookup finds.
 */
public enum ConstructionRequestType implements RequestInterface {

    // -----------------------mapper接口

    /**
     * 修改密码
     */
    MODIFY_PW(309, "modify_pw", "passport"),

    // ******************************************************************************************
    // 3000开始，人员管理
    /**
     * 修改最后使用的施工项目id
     */
    WORKER_LASTPROJECTID(3001, "修改最后使用的施工项目id", "project"),

    /**
     * 统计当前各劳务公司在场工人数
     */
    WORKER_PIE(3030, "统计当前各劳务公司在场工人数", "person"),

    /**
     * 统计最近一周出工人数
     */
    WORKER_LINE(3021, "统计最近一周出工人数", "person"),
    /**
     * 统计异常人数
     */
    WORKER_EXCEPTION(3012, "统计异常人数", "person"),

    /**
     * 文档即将到期的工人
     */
    WORKER_OVER_AGE(3013, "WORKER_OVER_AGE", "lw"),

    /**
     * 人员详情
     */
    WORKER_WORKER_DETAILS(3011, "人员详情接口", "person"),

    /**
     * 出工列表接口
     */
    WORKER_WORK(3020, "出工列表接口", "person"),

    /**
     * 某月/某年出勤统计
     */
    WORKER_SUM(3091, "某月/某年出勤统计", "person"),

    /**
     * 个人当月每天出勤详情
     */
    WORKER_DAY_DETAILS(3092, "个人当月每天出勤详情", "person"),

    /**
     * 获取分享URL
     */
    WORKER_SHARE_URL(3093, "获取分享URL", "person"),

    /**
     * 当前施工人员
     */
    WORKER_WORK_ON(3023, "当前施工人员", "person"),

    /**
     * 将在场人员离场
     */
    WORKER_WORK_OFF(3024, "将在场人员离场", "person"),

    /**
     * 安全培训
     */
    WORKER_SAFETYTRINING(3014, "WORKER_SAFETYTRINING", "person"),

    /**
     * Carries no label of its own, so strName() returns the literal "WORKER_GROUP_LIST". That
     * string is separate from the constant's identifier, so renaming the constant leaves strName()
     * unchanged. Code 3031 sits next to WORKER_PIE's 3030 numerically even though the two are
     * declared far apart, which shows that codes are not kept in declaration order.
     */
    WORKER_GROUP_LIST(3031, "WORKER_GROUP_LIST", "lw"),

    /**
     * 修改卡片
     */
    WORKER_MODIFY_CARD(3015, "WORKER_MODIFY_CARD", "lw"),

    /**
     * 安全培训详情-左
     */
    WORKER_WORK_DETAILS(3022, "WORKER_SAFETYTRINING_DETAILS", "person"),

    /**
     * 安全培训详情-右
     */
    WORKER_SAFETYTRINING_DETAILS(3040, "WORKER_SAFETYTRINING_DETAILS", "person"),
    /**
     * 人员搜索结果,参建单位
     */
    WORKER_SEARCH(3077, "参建单位搜索", "person"),

    /**
     * Uses the literal alias "lw" while nearby codes such as 3077 and 3091 use "person". Aliases
     * are assigned one constant at a time and cannot be worked out from where a code falls in a
     * numeric range. Code 3089 is used once, so valueOf(3089) returns this constant.
     */
    WORKER_HEAD_STATISTICS(3089, "人员概况头部统计", "lw"),

    // 工人画像（左侧列表，统计，右侧工人的出勤列表）
    WORKER_PORTRAIT(3090, "人员概况工人画像", "lw"),

    /**
     * The name is a path and the alias is the literal "smz". Its code 32504 falls in the same
     * numeric run as the LABOR_FILE_* constants (32501 to 32503), which use the LABOUR alias. The
     * 3250x run is therefore split across two aliases, so code neighbours do not necessarily share
     * a service.
     */
    WORKER_ATTENDANCE(32504, "/managerAttendanceProject/countCompanyTodayAttendance", "smz"),

    /**
     * Shares the "/managerAttendanceProject/" path prefix and the "smz" alias with
     * WORKER_ATTENDANCE. It takes the next code, 32505, which no other constant uses, so
     * valueOf(32505) returns this constant.
     */
    WORKER_ATTENDANCE_LIST(32505, "/managerAttendanceProject/companyAvgAttendanceList", "smz"),

    /**
     * Switches to the "/managerAttendanceWorker/" path prefix but keeps the alias "smz". This and
     * the two constants above are the only ones whose alias is the literal "smz", and they use
     * codes 32504 to 32506.
     */
    WORKER_ATTENDANCE_PEOPLE_LIST(32506, "/managerAttendanceWorker/projectAttendanceManagerMonthList", "smz"),

    /**
     * 3050开始，(项目组成员管理)
     */
    WORKER_PJ_MEMBER(3053, "项目组成员 3053", "project"),
    /**
     * 通讯里的项目列表
     */
    WORKER_PJ_LIST(3054, "项目列表-通讯里用 3054", "project"),
    /**
     * 申请加入施工项目
     */
    WORKER_JOIN_LIST(3060, "申请加入施工项目列表", "project"),

    /**
     * 加入施工项目审核
     */
    WORKER_JOIN_CHECK(3061, "加入施工项目审核", "project"),

    /**
     * 班组 - 新增
     */
    WORKERGROUP_ADD(3746, "班组-新增", "lw"),

    /**
     * 班组 - 修改
     */
    WORKERGROUP_EIDT(3747, "班组-修改", "lw"),

    /**
     * 班组 - 详情
     */
    WORKERGROUP_DETAILS(3748, "班组-详情", "lw"),

    /**
     * 获取项目所有人，负责人，  根据项目 和 班组查询
     */
    GET_INSPECT_MAN(3758, "获取项目里面所有人和班组长", "project"),

    /**
     * 是否项目成员
     */
    IS_PROJECT_MEMBER(3759, "是否项目成员", "project"),

    /**
     * 删除组织
     */
    DELETE_OPERATION(3762, "删除组织", "lw"),

    /**
     * 工人详情--参与信息
     */
    PARTICIPATING_EXIT_PERSONNEL(3080, "退场人员、黑名单人员人数信息", "person"),

    /**
     * 工人详情--参与信息--退场人员
     */
    PARTICIPATING_EXIT_LIST(3081, "退场人员列表信息", "person"),

    /**
     * 工人详情--参与信息--黑名单人员
     */
    PARTICIPATING_BLACK_LIST(3082, "黑名单人员列表信息", "person"),

    /**
     * 工人详情--参与信息--退场人员恢复进场
     */
    PARTICIPATING_RESUMPTION_OF_APPROACH(3083, "退场人员恢复进场", "person"),

    /**
     * 工人详情--参与信息--移除黑名单
     */
    PARTICIPATING_REMOVE_BLACKLIST(3084, "移除黑名单", "person"),

    /**
     * 工人详情--参与信息--批量退场
     */
    PARTICIPATING_BATCHEXIT(3085, "批量退场", "person"),

    /**
     * 工人详情--参与信息--批量添加黑名单
     */
    PARTICIPATING_BATCHADDBLACK(3086, "批量添加黑名单", "person"),

    /**
     * 工人详情--参与信息--黑名单信息
     */
    PARTICIPATING_BLACKMESSAGE(3087, "黑名单信息", "person"),

    /**
     * 工人详情--参与信息--黑名单信息编辑
     */
    PARTICIPATING_BLACKEDIT(3088, "黑名单信息编辑", "person"),

    /**
     * 劳务公司 - 新增
     */
    LABOR_ADD(3753, "劳务公司-新增", "lw"),

    /**
     *  分包模块（新增工人）
     */
    LABOR_WORKER_NEW(3076, "劳务分包新增工人", "lw"),

    /**
     * 修改劳务公司信息
     */
    LABOR_EDIT(4501, "修改劳务公司信息", "lw"),

    /**
     * 删除劳务公司
     */
    LABOR_DELETE(4502, "删除劳务公司", "lw"),

    /**
     * 银行类型
     */
    LABOR_BANK_TYPE(3095, "银行类型", "person"),

    /**
     * 特殊作业工种
     */
    LABOR_SPECIAL_WORKER_TYPE(3095, "特殊作业工种", "lw"),

    /**
     * 工种列表
     */
    WORKER_PROFESSION(4503, "工种列表", "lw"),

    /**
     * 资格证书列表
     */
    LABOR_CERTIFICATE_LIST(4504, "资格证书列表", "lw"),

    /**
     * 新增资格证书
     */
    LABOR_CERTIFICATE_NEW(4505, "新增资格证书", "lw"),

    /**
     * 删除资格证书
     */
    LABOR_CERTIFICATE_DELETE(4506, "删除资格证书", "lw"),

    /**
     * 编辑工人
     */
    LABOR_WORKER_EDIT(4507, "编辑工人", "person"),

    /**
     * 删除现薪工凭据
     */
    LABOR_DELETE_WORKER_SALARIED(3078, "删除现薪工凭据", "lw"),

    /**
     * 工人离场
     */
    LABOR_WORKER_LEAVE(4508, "工人离场", "lw"),

    /**
     * 编辑资格证书
     */
    LABOR_CERTIFICATE_EDIT(4509, "编辑资格证书", "lw"),

    /**
     * 劳务公司 - 列表劳务分包模块
     */
    LABOR_LIST_LS(4510, "劳务公司-列表劳务分包模块", "lw"),

    /**
     * 行为安全之星_劳务列表
     */
    SAFET_LABOR_LIST_LS(4517, "行为安全之星_劳务", "lw"),

    /**
     * 获取人员工种分类
     */
    SAFET_PERSON_TYPE(4392, "获取人员类型", "lw"),


    /**
     * 参建单位类型列表
     */
    LABOR_PARTICIPATION_TYPE(4515, "参建单位类型列表", "lw"),

    /**
     * 人员工种数据
     */
    LABOR_PARTICIPATION_POST_TYPE(37016, "/api/lw/app/getPositionsByCooperator", ConstructionInterfaces.LABOUR),

    /**
     * 违章原因-新增 4113
     */
    VIOLATION_REASON_NEW(4113, "违章原因-新增", ConstructionInterfaces.MACHINE),

    /**
     * 违章原因-列表 4114
     */
    VIOLATION_REASON_LIST(4114, "违章原因-列表", ConstructionInterfaces.MACHINE),

    /**
     * 违章-详情 4006
     */
    VIOLATION_DETAIL(4006, "违章-详情", ConstructionInterfaces.MACHINE),

    /**
     * 违章-新增 4007
     */
    VIOLATION_NEW(4007, "违章-新增", ConstructionInterfaces.MACHINE),

    /**
     * 是否设备管理人员 4101
     */
    IS_MACHINE_ADMIN(4101, "是否设备管理人员", ConstructionInterfaces.MACHINE),

    /**
     * 检查-加入项目 3721
     */
    INSPECT_JOIN_PJ(3721, "检查-加入项目", ConstructionInterfaces.INSPECT),

    /**
     * 检查-审核项目 3722
     */
    INSPECT_JOIN_PJ_CHECK(3722, "检查-审核项目", ConstructionInterfaces.INSPECT),

    /**
     * 检查-生成项目二维码 3723
     */
    INSPECT_PJ_QR(3723, "检查-生成项目二维码", ConstructionInterfaces.INSPECT),

    /**
     * 项目-新增 3724
     */
    INSPECT_NEW_PROJECT(3724, "项目-新增", ConstructionInterfaces.INSPECT),

    /**
     * 项目-编辑 3725
     */
    INSPECT_EDIT_PROJECT(3725, "项目-编辑", ConstructionInterfaces.INSPECT),

    /**
     * 项目-列表 3727
     */
    INSPECT_PROJECT_LIST(3727, "项目-列表", ConstructionInterfaces.INSPECT),

    /**
     * 检查-项目部人员 3728
     */
    INSPECT_MAN_PROJECT(3728, "检查-项目部人员", ConstructionInterfaces.INSPECT),

    /**
     * 检查-部门人员 3729
     */
    INSPECT_MAN_DEP(3729, "检查-部门人员", ConstructionInterfaces.INSPECT),

    /**
     * 检查-项目状态修改 3743
     */
    INSPECT_PROJECT_STATUS(3743, "检查-项目状态修改", ConstructionInterfaces.INSPECT),

    /**
     * 随机抽查 4166
     */
    CHECK_ACCOUNT_RANDOM(4166, "随机抽查", ConstructionInterfaces.MACHINE),

    /**
     * 检查记录 4167
     */
    CHECK_ACCOUNT_OPINION(4167, "检查记录", ConstructionInterfaces.MACHINE),

    /**
     * 重点关注 4168
     */
    CHECK_ACCOUNT_IMPORT(4168, "重点关注", ConstructionInterfaces.MACHINE),

    /**
     * 重点关注
     */
    CHECK_ACCOUNT_IMPORT_NEW(4054, "重点关注", ConstructionInterfaces.MACHINE),

    /**
     * 设备列表 4169
     */
    CHECK_ACCOUNT_MACHINE_LIST(4169, "设备列表", ConstructionInterfaces.MACHINE),

    /**
     * 项目列表 4170
     */
    CHECK_ACCOUNT_PROJECT_LIST(4170, "项目列表", ConstructionInterfaces.MACHINE),


    /**
     * 查询设备台账节点录入是否完善
     */
    FIND_MACHINE_NODE_MISS(4329, "查询设备台账节点录入是否完善", ConstructionInterfaces.MACHINE),
    // -----------------------巡更服务

    /**
     * 提交巡更记录 3300
     */
    PATROL_LOG_ADD(3300, "3300 巡更记录提交", ConstructionInterfaces.PATROL),

    /**
     * 查询巡更记录 3301
     */
    PATROL_LIST(3301, "3301 巡更记录查询", ConstructionInterfaces.PATROL),

    /**
     * 我的巡更路线 3302
     */
    PATROL_ROUTE_LIST(3302, "3302 我的巡更路线查询", ConstructionInterfaces.PATROL),

    /**
     * 根据巡更路线查询其巡更点 3303
     */
    PATROL_POINT_LIST(3303, "3303 线路巡更点列表", ConstructionInterfaces.PATROL),

    /**
     * 巡更点查询 3304
     */
    PATROL_POINT_DETAIL(3304, "3304 巡更点查询", ConstructionInterfaces.PATROL),

    /**
     * 删除巡更日志 3305
     */
    PATROL_LOG_DELETE(3305, "3305 删除巡更日志", ConstructionInterfaces.PATROL),

    /**
     * 巡更日志 3306
     */
    PATROL_LOG_DETAIL(3306, "3306 巡更日志", ConstructionInterfaces.PATROL),

    // -----------------------检查，3700+

    /**
     * 添加检查 3701
     */
    INSPECT_ADD(3701, "添加检查", ConstructionInterfaces.INSPECT),
    /**
     * 检查列表 3702
     */
    INSPECT_LIST(3702, "检查列表", ConstructionInterfaces.INSPECT),
    /**
     * 检查-阅读 3703
     */
    INSPECT_READ(3703, "检查-阅读", ConstructionInterfaces.INSPECT),
    /**
     * 检查-完成 3704
     */
    INSPECT_FINISH(3704, "检查-完成", ConstructionInterfaces.INSPECT),
    /**
     * 检查-评论 3705
     */
    INSPECT_REPLY(3705, "检查-评论", ConstructionInterfaces.INSPECT),

    /**
     * 检查-评论-删除 3706
     */
    INSPECT_REPLY_DELETE(3706, "检查-评论-删除", ConstructionInterfaces.INSPECT),
    /**
     * 检查-赞 3707
     */
    INSPECT_ZAN(3707, "检查-赞", ConstructionInterfaces.INSPECT),
    /**
     * 检查-赞-删除 3708
     */
    INSPECT_ZAN_DELETE(3708, "检查-赞-删除", ConstructionInterfaces.INSPECT),

    /**
     * 检查-统计 3709
     */
    INSPECT_SUM(3709, "检查-统计", ConstructionInterfaces.INSPECT),

    /**
     * 检查-集中程度 3710
     */
    INSPECT_FOCUS(3710, "检查-集中程度", ConstructionInterfaces.INSPECT),

    /**
     * 检查-删除 3713
     */
    INSPECT_DELETE(3713, "检查-删除", ConstructionInterfaces.INSPECT),

    /**
     * 检查-综合统计 3714
     */
    INSPECT_SUM_COMPANY(3714, "检查-综合统计", ConstructionInterfaces.INSPECT),

    /**
     * 检查-查看详情 3715
     */
    INSPECT_COMPANY_DETAILS(3715, "检查-查看详情", ConstructionInterfaces.INSPECT),

    /**
     * 检查-综合统计-新增问题详情 3716
     */
    INSPECT_NEWDETAILS(3716, "检查-综合统计-新增问题详情", ConstructionInterfaces.INSPECT),

    /**
     * 检查-综合统计-管理的项目 3717
     */
    INSPECT_SUM_COMPANY_MANAGE_PROJECT(3717, "检查-综合统计-管理的项目", ConstructionInterfaces.INSPECT),

    /**
     * 检查-检查项目 3719
     */
    INSPECT_ITEMS(3719, "检查-检查项目", ConstructionInterfaces.INSPECT),

    /**
     * 个人统计列表 3720
     */
    INSPECT_SUM_PERSON(3720, "个人统计列表", ConstructionInterfaces.INSPECT),

    /**
     * 单元列表
     */
    INSPECT_UNIT_LIST(31301, "/inspect/findUnitList", ConstructionInterfaces.INSPECT),

    /**
     * 单元新增接口
     */
    INSPECT_ADD_UNIT(31302, "/inspect/insertUnit", ConstructionInterfaces.INSPECT),

    /**
     * 单元删除接口
     */
    INSPECT_DELETE_UNIT(31303, "/inspect/deleteUnit", ConstructionInterfaces.INSPECT),

    /**
     * 参建单位列表
     */
    INSPECT_COOPERATOR_LIST(31304, "/inspect/findCooperatorList", ConstructionInterfaces.INSPECT),

    /**
     * 查询签名
     */
    INSPECT_FIND_SIGN(31305, "/inspect/findSign", ConstructionInterfaces.INSPECT),

    /**
     * 首页
     */
    INSPECT_INDEX(31306, "/inspect/index", ConstructionInterfaces.INSPECT),

    /**
     * 优秀/不合格率数据统计饼图
     */
    INSPECT_PASS_RATE(31307, "/inspect/personPassRate", ConstructionInterfaces.INSPECT),

    /**
     * 是否监区检查公司
     */
    INSPECT_IS_ZJXJ(31308, "/inspect/isZJXJCompany", ConstructionInterfaces.INSPECT),

    /**
     * 安全技术交底-新增
     */
    DISCLOSURE_NEW(4019, "安全技术交底-新增", ConstructionInterfaces.MACHINE),

    /**
     * 安全技术交底-编辑
     */
    DISCLOSURE_EDIT(4020, "安全技术交底-编辑", ConstructionInterfaces.MACHINE),

    /**
     * 安全技术交底-详情
     */
    DISCLOSURE_DETAIL(4021, "安全技术交底-详情", ConstructionInterfaces.MACHINE),

    /**
     * 安拆告知-新增
     */
    INFORM_NEW(4022, "安拆告知-新增", ConstructionInterfaces.MACHINE),

    /**
     * 安拆告知-编辑
     */
    INFORM_EDIT(4023, "安拆告知-编辑", ConstructionInterfaces.MACHINE),

    /**
     * 安拆告知-详情
     */
    INFORM_DETAIL(4024, "安拆告知-详情", ConstructionInterfaces.MACHINE),

    /**
     * 安装验收-新增
     */
    ACCEPTANCE_NEW(4030, "安装验收-新增", ConstructionInterfaces.MACHINE),

    /**
     * 安装验收-编辑
     */
    ACCEPTANCE_EDIT(4031, "安装验收-编辑", ConstructionInterfaces.MACHINE),

    /**
     * 安装验收-详情
     */
    ACCEPTANCE_DETAIL(4032, "安装验收-详情", ConstructionInterfaces.MACHINE),

    /**
     * 加节-新增
     */
    ADD_FESTIVALL_NEW(4038, "加节-新增", ConstructionInterfaces.MACHINE),

    /**
     * 加节-编辑
     */
    ADD_FESTIVALL_EDIT(4039, "加节-编辑", ConstructionInterfaces.MACHINE),

    /**
     * 加节-详情
     */
    ADD_FESTIVALL_DETAIL(4040, "加节-详情", ConstructionInterfaces.MACHINE),

    /**
     * 维修保养-新增
     */
    MAINTAIN_NEW(4041, "维修保养-新增", ConstructionInterfaces.MACHINE),

    /**
     * 维修保养-编辑
     */
    MAINTAIN_EDIT(4042, "维修保养-编辑", ConstructionInterfaces.MACHINE),

    /**
     * 维修保养-详情
     */
    MAINTAIN_DETAIL(4043, "维修保养-详情", ConstructionInterfaces.MACHINE),

    /**
     * 附墙安装-新增
     */
    WALL_INSTALL_NEW(4044, "附墙安装-新增", ConstructionInterfaces.MACHINE),

    /**
     * 附墙安装-编辑
     */
    WALL_INSTALL_EDIT(4045, "附墙安装-编辑", ConstructionInterfaces.MACHINE),

    /**
     * 附墙安装-详情
     */
    WALL_INSTALL_DETAIL(4046, "附墙安装-详情", ConstructionInterfaces.MACHINE),
    // 设备进退场
    /**
     * 计划进场-新增
     */
    ENTERPLAN_NEW(4141, "计划进场-新增", ConstructionInterfaces.MACHINE),

    /**
     * 计划进场-详情
     */
    ENTERPLAN_DETAIL(4142, "计划进场-详情", ConstructionInterfaces.MACHINE),

    /**
     * 计划进场-编辑
     */
    ENTERPLAN_EDIT(4143, "计划进场-编辑", ConstructionInterfaces.MACHINE),

    /**
     * 专项方案-新增
     */
    SPECIAL_PLAN_NEW(4144, "专项方案-新增", ConstructionInterfaces.MACHINE),

    /**
     * 专项方案-编辑
     */
    SPECIAL_PLAN_EDIT(4145, "专项方案-编辑", ConstructionInterfaces.MACHINE),

    /**
     * 专项方案-详情
     */
    SPECIAL_PLAN_DETAIL(4146, "专项方案-详情", ConstructionInterfaces.MACHINE),

    /**
     * 安装条件复核-新增
     **/
    INSTALL_REVIEW_NEW(4176, "安装条件复核-新增", ConstructionInterfaces.MACHINE),

    /**
     * 安装条件复核-详情
     **/
    INSTALL_REVIEW_DETAIL(4177, "安装条件复核-详情", ConstructionInterfaces.MACHINE),

    /**
     * 安装条件复核-编辑
     **/
    INSTALL_REVIEW_EDIT(4178, "安装条件复核-编辑", ConstructionInterfaces.MACHINE),

    /**
     * 垂直测量-新增
     **/
    MEASURE_NEW(4179, "垂直测量-新增", ConstructionInterfaces.MACHINE),

    /**
     * 垂直测量-编辑
     **/
    MEASURE_EDIT(4180, "垂直测量-编辑", ConstructionInterfaces.MACHINE),

    /**
     * 垂直测量-详情
     **/
    MEASURE_DETAIL(4181, "垂直测量-详情", ConstructionInterfaces.MACHINE),

    /**
     * 新增-拆除条件复核
     */
    DISMANTLE_REVIEW_NEW(4118, "新增-拆除条件复核", ConstructionInterfaces.MACHINE),

    /**
     * 编辑-拆除条件复核
     */
    DISMANTLE_REVIEW_EDIT(4119, "编辑-拆除条件复核", ConstructionInterfaces.MACHINE),

    /**
     * 查询详情-拆除条件复核
     */
    DISMANTLE_REVIEW_DETAIL(4120, "查询详情-拆除条件复核", ConstructionInterfaces.MACHINE),

    /**
     * 安全教育记录列表
     **/
    SAFETYEDUCATION_RECORDLIST(4121, "安全教育记录列表", ConstructionInterfaces.MACHINE),

    /**
     * 新增 安全教育记录
     **/
    ADD_SAFETYEDUCATION_RECORD(4122, "新增 安全教育记录", ConstructionInterfaces.MACHINE),

    /**
     * 删除 安全教育记录
     **/
    DELETE_SAFETYEDUCATION_RECORD(4123, "删除 安全教育记录", ConstructionInterfaces.MACHINE),
    /**
     * 查看 安全教育记录详情
     **/
    SAFETYEDUCATION_RECORD_DETAIL(4124, "查看 安全教育记录详情", ConstructionInterfaces.MACHINE),
    /**
     * 退场-新增
     */
    EXIT_SITE_ADD(4050, "退场-新增", ConstructionInterfaces.MACHINE),

    /**
     * 退场-修改
     */
    EXIT_SITE_UPDATE(4051, "退场-修改", ConstructionInterfaces.MACHINE),

    /**
     * 退场-详情
     */
    EXIT_SITE_DETAILS(4052, "退场-详情", ConstructionInterfaces.MACHINE),

    /**
     * 节点-删除
     */
    NODE_DELETE(4053, "节点-删除", ConstructionInterfaces.MACHINE),

    /**
     * 根据name解析其enum
     */
    MACHINE_ENUMS_LIST(31414, "/machine/getMachineEnumsList", ConstructionInterfaces.MACHINE),

    /**
     * 根据name解析其enum
     */
    MACHINE_NODE_ENUMS_LIST(31424, "/machine/getNodeMachineEnumsList", ConstructionInterfaces.MACHINE),

    /**
     * The first of nine constants, codes 31415 to 31423, that form three add, detail and update
     * triples over the education, disclosure and start-bill "Strategy" paths. Together with
     * MACHINE_ENUMS_LIST at 31414 and MACHINE_NODE_ENUMS_LIST at 31424, the codes 31414 to 31424
     * are all taken, so a new machine path entry needs a code outside that run.
     */
    MACHINE_ADDPERSON_EDUCATION(31415, "/machine/addPersonEducationStrategy", ConstructionInterfaces.MACHINE),
    /**
     * Detail counterpart of the education add at 31415. Its path starts with "find", while the add
     * and update paths use "add" and "update". All three share the MACHINE alias, so the path is
     * the only part of the constant that tells them apart.
     */
    MACHINE_DETAIL_PERSON(31416, "/machine/findPersonEducationDetailStrategy", ConstructionInterfaces.MACHINE),
    /**
     * Closes the education triple at 31417. Like the rest of this group it has no label: strName()
     * returns the path, and serviceAlias() returns the MACHINE value "machine".
     */
    MACHINE_UPDATE_PERSON(31417, "/machine/updatePersonEducationStrategy", ConstructionInterfaces.MACHINE),
    /**
     * Opens the disclosure triple at 31418, following the same add, detail, update code pattern as
     * the education triple above. Each code is used once, so valueOf(31418) returns this constant.
     */
    MACHINE_ADD_DISCLOSURE(31418, "/machine/addPersonDisclosureStrategy", ConstructionInterfaces.MACHINE),
    /**
     * Detail entry of the disclosure triple, code 31419, with a "find...DetailStrategy" path in
     * the same shape as 31416 in the education triple.
     */
    MACHINE_DETAIL_DISCLOSURE(31419, "/machine/findPersonDisclosureDetailStrategy", ConstructionInterfaces.MACHINE),
    /**
     * Update entry of the disclosure triple, code 31420, which completes the second of the three
     * triples.
     */
    MACHINE_UPDATE_DISCLOSURE(31420, "/machine/updatePersonDisclosureStrategy", ConstructionInterfaces.MACHINE),
    /**
     * Opens the start-bill triple at 31421. Its path names the machine rather than the person,
     * unlike the two triples before it, but the alias is still MACHINE.
     */
    MACHINE_ADD_BILL(31421, "/machine/addMachineStartBillStrategy", ConstructionInterfaces.MACHINE),
    /**
     * Detail entry of the start-bill triple, code 31422, read through the "find...DetailStrategy"
     * path like the other detail entries.
     */
    MACHINE_DETAIL_BILL(31422, "/machine/findMachineStartBillDetailStrategy", ConstructionInterfaces.MACHINE),
    /**
     * Update entry at 31423, the last code in the run. The next code, 31424, belongs to
     * MACHINE_NODE_ENUMS_LIST, which is declared earlier in the list.
     */
    MACHINE_UPDATE_BILL(31423, "/machine/updateMachineStartBillStrategy", ConstructionInterfaces.MACHINE),

    /**
     * 轻劳务签字模板
     */
    LABOR_FILE_TEMPLATE(32501, "/api/lw/app/getFileTemplate", ConstructionInterfaces.LABOUR),
    /**
     * Shares the "/api/lw/app/" path prefix and the LABOUR alias with LABOR_FILE_TEMPLATE. Its
     * alias resolves to "labour", which differs from the literal "lw" used by the label-named
     * labor constants, so changing one alias value does not affect the other group.
     */
    LABOR_FILE_UPLOAD_WORKER_SIGN(32502, "/api/lw/app/uploadWorkerSign", ConstructionInterfaces.LABOUR),
    /**
     * Takes code 32503, the last of the LABOUR run that starts at 32501. The next code, 32504,
     * belongs to WORKER_ATTENDANCE under the "smz" alias.
     */
    LABOR_FILE_LIST_TEMPLATE(32503, "/api/lw/app/listFileTemplate", ConstructionInterfaces.LABOUR),

    /**
     * 新增项目设备
     **/
    MACHINE_ADD(4171, "新增项目设备", ConstructionInterfaces.MACHINE),

    /**
     * 修改项目设备
     **/
    MACHINE_UPDATE(4172, "修改项目设备", ConstructionInterfaces.MACHINE),

    /**
     * 项目设备 详情
     **/
    MACHINE_DETAILS(4173, "项目设备 详情", ConstructionInterfaces.MACHINE),

    /**
     * 项目设备 统计
     **/
    MACHINE_SUM(4174, "项目设备 统计", ConstructionInterfaces.MACHINE),

    /**
     * 设备退场
     **/
    MACHINE_EXIT(4175, "设备退场", ConstructionInterfaces.MACHINE),

    /**
     * 根据项目id判断此设备为项目设备还是租赁设备
     */
    MACHINE_QR(4189, "设备二维码", ConstructionInterfaces.MACHINE),

    /**
     * 项目设备 搜索
     **/
    MACHINE_SEARCH(4080, "项目设备 搜索", ConstructionInterfaces.MACHINE),

    /**
     * 统计项目是否有检查
     **/
    CHECK_PROJECT(4097, "统计项目是否有检查", ConstructionInterfaces.INSPECT),

    /**
     * 项目检查完成率列表
     **/
    CHECK_PROJECT_FINISH_RATE(4098, "项目检查完成率列表", ConstructionInterfaces.INSPECT),

    /**
     * 年度趋势图
     **/
    CHECK_PROJECT_TU(4099, "年度趋势图", ConstructionInterfaces.INSPECT),

    /**
     * 查询在用设备总量和子向项目列表
     ***/
    USING_EQUIP_TITAL(4190, "查询在用设备总量和子向项目列表", ConstructionInterfaces.MACHINE),

    /**
     * 查询在用设备总量里面的设备编号
     ***/
    USING_EQUIP_NUM(4191, "查询在用设备总量里面的设备编号", ConstructionInterfaces.MACHINE),

    /**
     * 查询在用设备下面项目列表 和 下面的设备列表
     ***/
    USING_EQUIP_PRO(4192, "查询在用设备下面项目列表 和 下面的设备列表", ConstructionInterfaces.MACHINE),

    /**
     * 查询在用设备省市分布
     ***/
    USING_EQUIP_DISTRI(4193, "查询在用设备省市分布", ConstructionInterfaces.MACHINE),

    /**
     * 当月租赁设备履约
     ***/
    EQUIP_CURRENT_MONTH(4196, "租赁设备履约", ConstructionInterfaces.MACHINE),

    /**
     * 公司层租赁设备履约
     ***/
    EQUIP_HONOUR(4197, "公司层租赁设备履约", ConstructionInterfaces.MACHINE),

    /**
     * 编辑履约信息
     ***/
    EQUIP_EDIT(4198, "修改租赁设备履约", ConstructionInterfaces.MACHINE),

    /**
     * 机管风险传感器报警 4330
     */
    MACHINEMANAGE_COMALARMSENSOR(4330, "传感器报警", ConstructionInterfaces.MACHINE),

    /**
     * 设备运营监控 4165
     */
    EQUIUP_MONITOR(4165, "设备运营监控 4165", ConstructionInterfaces.MACHINE),

    /**
     * 机管根据业务不同进行合规校查 4108
     */
    CHECK_SCORE_INFO(4108, "机械管理合规校查", ConstructionInterfaces.MACHINE),

    /**
     * 节点缺失数据 4105
     */
    CHECKANDRATE_NOTE(4105, "节点缺失数据", ConstructionInterfaces.MACHINE),
    /**
     * 节点缺失数据设备 4104
     */
    CHECKANDRATE_NOTE_EQUIP(4104, "节点缺失数据设备", ConstructionInterfaces.MACHINE),

    /**
     * 逾期未传定期检查 4106
     */
    CHECKANDRATE_DUE_TIME(4106, "逾期未传定期检查", ConstructionInterfaces.MACHINE),

    /**
     * 逾期未传定期检查列表 4107
     */
    CHECKANDRATE_DUE_TIME_LIST(4107, "逾期未传定期检查列表", ConstructionInterfaces.MACHINE),

    /**
     * 逾期未传维保检查 4103
     */
    CHECKANDRATE_DUE_UP(4103, "逾期未传维保检查", ConstructionInterfaces.MACHINE),

    /**
     * 逾期未传维保检查列表 4102
     */
    CHECKANDRATE_DUE_UP_LIST(4102, "逾期未传维保检查列表", ConstructionInterfaces.MACHINE),

    /**
     * 节点缺失数据设备 4104
     */
    PROCHECK_NOTE(4104, "节点缺失数据设备 4104", ConstructionInterfaces.MACHINE),

    /**
     * 机管 首页 统计 4090
     */
    MACHINE_INDEX_SUM(4090, "首页统计", ConstructionInterfaces.MACHINE),

    /**
     * 机管 人员管理 4091
     */
    MACHINE_MAN_MANAGER(4091, "设备人员管理", ConstructionInterfaces.MACHINE),

    /**
     * 机管 项目列表 4092
     */
    MACHINE_MAN_PROJECT_LIST(4092, "项目列表", ConstructionInterfaces.MACHINE),

    /**
     * 机管 根据企业统一设备编码查询有关信息 4182
     */
    MACHINE_QUERY_BY_CODE(4182, "根据企业统一设备编码查询有关信息", ConstructionInterfaces.MACHINE),

    /**
     * 机管 查询设备规格型号 4185
     */
    MACHINE_MODE_LIST(4185, "查询设备规格型号", ConstructionInterfaces.MACHINE),

    /**
     * 机管 新增设备规格型号 4186
     */
    MACHINE_MODE_ADD(4186, "新增设备规格型号", ConstructionInterfaces.MACHINE),

    /**
     * 机管 查询厂家列表 4184
     */
    MACHINE_FACTORY_LIST(4184, "查询厂家列表", ConstructionInterfaces.MACHINE),

    /**
     * Pairs with MACHINE_FACTORY_LIST at 4184 and is named by a label, not a path. Codes 4185 to
     * 4187 hold the model list, model add and this factory add, so 4187 is used once and
     * valueOf(4187) returns this constant.
     */
    MACHINE_FACTORY_ADD(4187, "新增厂家", ConstructionInterfaces.MACHINE),

    /**
     * 自编号是否可用 4195
     */
    MACHINE_NUMBER_CANBEUSR(4195, "自编号是否可用", ConstructionInterfaces.MACHINE),

    /**
     * 机管 人员类型列表 4088
     */
    MACHINE_MAN_TYPE_LIST(4088, "人员类型列表", ConstructionInterfaces.MACHINE),

    /**
     * 机管 人员列表 4087
     */
    MACHINE_MAN_LIST(4087, "人员列表", ConstructionInterfaces.MACHINE),

    /**
     * 机管 机管大师 公司层 项目经理-选择检查人员 3760
     */
    MACHINE_MAN_LIST_COMPANY(3760, "机管大师公司层选择检查人", ConstructionInterfaces.MACHINE),

    /**
     * 机管 删除人员 4086
     */
    MACHINE_MAN_DELETE(4086, "删除人员", ConstructionInterfaces.MACHINE),

    /**
     * 机管 人员 详情 4085
     */
    MACHINE_MAN_DETAILS(4085, "设备人员 详情", ConstructionInterfaces.MACHINE),

    /**
     * 机管 人员 修改 4084
     */
    MACHINE_MAN_UPDATE(4084, "设备人员 修改", ConstructionInterfaces.MACHINE),

    /**
     * 机管 人员 新增 4083
     */
    MACHINE_MAN_ADD(4083, "设备人员 新增", ConstructionInterfaces.MACHINE),

    /**
     * 机管 人员 证件逾期或缺少 4095
     */
    MACHINE_MAN_DOCUMENT_OVERDUE(4095, "设备人员 证件逾期或缺少", ConstructionInterfaces.MACHINE),

    /**
     * 机管 维修保养 本月 4081
     */
    MAINTENANCE_THIS_MONTH(4081, "维修保养 本月", ConstructionInterfaces.MACHINE),
    /**
     * 机管 维修保养 统计 4082
     */
    MAINTENANCE_SUM(4082, "维修保养 统计", ConstructionInterfaces.MACHINE),
    /**
     * 机管 维修保养 下月 4089
     */
    MAINTENANCE_NEXT_MONTH(4089, "维修保养 下月", ConstructionInterfaces.MACHINE),
    /**
     * 机管 维保管理 4094
     */
    MAINTENANCE_MANAGE(4094, "维保管理", ConstructionInterfaces.MACHINE),
    /**
     * 机管 维保管理 公司 4096
     */
    MAINTENANCE_COMPANY(4096, "维保管理 公司", ConstructionInterfaces.MACHINE),

    /**
     * 机管 安拆合同 详情 4151
     */
    INSTALLATION_DETAILS(4151, "安拆合同 详情", ConstructionInterfaces.MACHINE),
    /**
     * 机管 安拆合同 修改 4152
     */
    INSTALLATION_UPDATE(4152, "安拆合同 修改", ConstructionInterfaces.MACHINE),
    /**
     * 机管 安拆合同 新增 4150
     */
    INSTALLATION_ADD(4150, "安拆合同 新增", ConstructionInterfaces.MACHINE),

    /**
     * 机管 维保合同 详情 4154
     */
    MAINTENANCE_DETAILS(4154, "维保合同 详情", ConstructionInterfaces.MACHINE),
    /**
     * 机管 维保合同 修改 4155
     */
    MAINTENANCE_UPDATE(4155, "维保合同 修改", ConstructionInterfaces.MACHINE),
    /**
     * 机管 维保合同 新增 4153
     */
    MAINTENANCE_ADD(4153, "维保合同 新增", ConstructionInterfaces.MACHINE),

    /**
     * 机管 租赁合同 详情 4148
     */
    RENT_OUT_DETAILS(4148, "租赁合同 详情", ConstructionInterfaces.MACHINE),
    /**
     * 机管 租赁合同 修改 4149
     */
    RENT_OUT_UPDATE(4149, "租赁合同 修改", ConstructionInterfaces.MACHINE),
    /**
     * 机管 租赁合同 新增 4147
     */
    RENT_OUT_ADD(4147, "租赁合同 新增", ConstructionInterfaces.MACHINE),

    /**
     * 机管 定期检查 新增 4036
     */
    INSPECT_REGULAR_ADD(4036, "INSPECT_REGULAR_ADD", ConstructionInterfaces.MACHINE),
    /**
     * 机管 定期检查 修改 4111
     */
    INSPECT_REGULAR_UPDATE(4111, "INSPECT_REGULAR_UPDATE", ConstructionInterfaces.MACHINE),
    /**
     * 机管 定期检查 详情 4037
     */
    INSPECT_REGULAR_DETAILS(4037, "INSPECT_REGULAR_DETAILS", ConstructionInterfaces.MACHINE),

    /**
     * 机管 检查周期录入 新增 4047
     */
    INSPECT_CYCLE_ADD(4047, "INSPECT_CYCLE_ADD", ConstructionInterfaces.MACHINE),
    /**
     * 机管 检查周期录入 修改 4048
     */
    INSPECT_CYCLE_UPDATE(4048, "INSPECT_CYCLE_UPDATE", ConstructionInterfaces.MACHINE),
    /**
     * 机管 检查周期录入 详情 4049
     */
    INSPECT_CYCLE_DETAILS(4049, "INSPECT_CYCLE_DETAILS", ConstructionInterfaces.MACHINE),

    /**
     * 机管 使用登记 新增 4033
     */
    USE_REGISTER_ADD(4033, "USE_REGISTER_ADD", ConstructionInterfaces.MACHINE),
    /**
     * 机管 使用登记 修改 4034
     */
    USE_REGISTER_UPDATE(4034, "USE_REGISTER_UPDATE", ConstructionInterfaces.MACHINE),
    /**
     * 机管 使用登记 详情 4035
     */
    USE_REGISTER_DETAILS(4035, "USE_REGISTER_DETAILS", ConstructionInterfaces.MACHINE),

    /**
     * 机管 电子台账 项目和设备数量 4156
     */
    MACHINE_ACCOUNT_MACHINE_LIST(4156, "MACHINE_ACCOUNT_MACHINE_LIST", ConstructionInterfaces.MACHINE),
    /**
     * 机管 电子台账 项目列表 4157
     */
    MACHINE_ACCOUNT_LIST(4157, "MACHINE_ACCOUNT_LIST", ConstructionInterfaces.MACHINE),

    /**
     * 机管 电子台账 检查-记录 4161
     */
    MACHINE_ACCOUNT_CHECK_LIST(4161, "电子台账检查记录", ConstructionInterfaces.MACHINE),

    /**
     * 机管 重点节点督导计划 安装拆卸 4194
     */
    IMPORTANT_NODES_INSTALL(4194, "重点节点督导计划-安装拆卸", ConstructionInterfaces.MACHINE),
    /**
     * 机管 重点节点督导计划 加节 4160
     */
    IMPORTANT_NODES_ADDNODES(4160, "重点节点督导计划-加节", ConstructionInterfaces.MACHINE),
    /**
     * 机管 加节记录表 4164
     */
    IMPORTANT_ADDNODES_LIST(4164, "加节记录表", ConstructionInterfaces.MACHINE),

    /**
     * 机管 检查意见回复 新增 4162
     */
    OPINION_REPLY_ADD(4162, "检查意见回复新增", ConstructionInterfaces.MACHINE),

    /**
     * 机管 检查意见 新增 4100
     */
    OPINION_ADD(4100, "检查意见新增", ConstructionInterfaces.MACHINE),
    /**
     * 机管 检查意见 列表 4163
     */
    OPINION_LIST(4163, "检查意见列表", ConstructionInterfaces.MACHINE),
    /**
     * 机管 传感器预警 列表 4109
     */
    MONITOR_INFO(4109, "传感器报警", ConstructionInterfaces.MACHINE),

    // 应急预警
    /**
     * 查询应急措施列表
     */
    EMERGENCY_ACTION_QUERY(4125, "查询应急措施列表", ConstructionInterfaces.EMERGENCY),

    /**
     * 新增应急措施
     */
    EMERGENCY_ACTION_ADD(4126, "新增应急措施-项目管理员、项目经理", ConstructionInterfaces.EMERGENCY),

    /**
     * 修改应急措施
     */
    EMERGENCY_ACTION_UPDATE(4127, "修改应急措施", ConstructionInterfaces.EMERGENCY),

    /**
     * 删除应急措施
     */
    EMERGENCY_ACTION_DELETE(4128, "删除应急措施", ConstructionInterfaces.EMERGENCY),

    /**
     * 新增短信通知内容
     */
    EMERGENCY_SMS_ADD(4129, "新增短信通知内容", ConstructionInterfaces.EMERGENCY),

    /**
     * 查询手机号和发送内容
     */
    EMERGENCY_SMS_PHONES(4131, "查询手机号和发送内容", ConstructionInterfaces.EMERGENCY),

    /**
     * 启动应急
     */
    EMERGENCY_START(4132, "启动应急", ConstructionInterfaces.EMERGENCY),

    /**
     * 关闭应急
     */
    EMERGENCY_STOP(4133, "关闭应急", ConstructionInterfaces.EMERGENCY),

    /**
     * 设置安全总监
     */
    EMERGENCY_SET_ADMIN(4134, "设置安全总监", ConstructionInterfaces.EMERGENCY),
    /**
     * 详情-企业和项目
     */
    EMERGENCY_DETAILS_ON(4135, "一键应急启动后的详情", ConstructionInterfaces.EMERGENCY),
    /**
     * 详情-企业和项目
     */
    EMERGENCY_DETAILS(4136, "应急措施详情", ConstructionInterfaces.EMERGENCY),
    /**
     * 是否有启动权限
     */
    EMERGENCY_ISCAN_START(4137, "是否有启动权限", ConstructionInterfaces.EMERGENCY),

    /**
     * 查询安全总监
     */
    EMERGENCY_MANAGER_QUERY(4138, "查询安全总监", ConstructionInterfaces.EMERGENCY),

    /**
     * 是否有操作权限
     */
    EMERGENCY_ISCAN_OPERATION(4139, "是否有操作权限", ConstructionInterfaces.EMERGENCY),

    /**
     * 检查当前应急状态
     */
    EMERGENCY_STATUS(4140, "当前状态", ConstructionInterfaces.EMERGENCY),

    // 安全之星
    /**
     * 安全之星列表(正向和负向) 4601
     */
    PI_SAFE_LIST(4601, "安全之星列表(正向和负向) 4601", ConstructionInterfaces.POSITIVEINCENTIVE),

    /**
     * 班组统计（和班组搜索） 4602
     */
    PI_SAFE_GROUPS(4602, "班组统计（和班组搜索） 4602", ConstructionInterfaces.POSITIVEINCENTIVE),

    /**
     * 评选资格 4603
     */
    PI_SAFE_CANCLE(4603, "评选资格 4603", ConstructionInterfaces.POSITIVEINCENTIVE),

    /**
     * 扣分清零 4604
     */
    PI_SAFE_REDUCE(4604, "扣分清零 4604", ConstructionInterfaces.POSITIVEINCENTIVE),

    /**
     * 企业项目行为统计 4605
     */
    PROJECT_BEHAVIOR_STATISTICS(4605, "企业项目行为统计 4605", ConstructionInterfaces.POSITIVEINCENTIVE),

    /**
     * 个人行为统计 4606
     */
    PERSONAL_BEHAVIOR_STATISTICS(4606, "个人行为统计 4605", ConstructionInterfaces.POSITIVEINCENTIVE),

    /**
     * 今日行为数，今日兑换统计 4607
     */
    TODAY_BEHAVIOR_EXCHANGE(4607, "今日行为数，今日兑换统计 4607", ConstructionInterfaces.POSITIVEINCENTIVE),

    /**
     * 查询企业下项目列表 4608
     */
    GET_PROJECT_LIST(4608, "查询企业下项目列表 4608", ConstructionInterfaces.POSITIVEINCENTIVE),

    /**
     * 查询企业下参见单位 4609
     */
    GET_UNIT_LIST(4609, "查询企业下参见单位 4609", ConstructionInterfaces.POSITIVEINCENTIVE),

    /**
     * 查询班组 4610
     */
    GET_GROUP_LIST(4610, "查询班组 4610", ConstructionInterfaces.POSITIVEINCENTIVE),

    /**
     * 行为安全之星 通用配置 4611
     */
    PI_COMMON_CONFIG(4611, "行为安全之星 通用配置 4611", ConstructionInterfaces.POSITIVEINCENTIVE),

    /**
     * 新增行为记录 4630
     */
    PI_BEHAVIORAL_ADD(4630, "新增行为记录 4630", ConstructionInterfaces.POSITIVEINCENTIVE),

    /**
     * 删除行为记录 4631
     */
    PI_BEHAVIORAL_DELETE(4631, "删除行为记录 4631", ConstructionInterfaces.POSITIVEINCENTIVE),

    /**
     * 查询行为记录列表 4632
     */
    PI_BEHAVIORAL_LIST(4632, "查询行为记录列表 4632", ConstructionInterfaces.POSITIVEINCENTIVE),

    /**
     * 查询行为记录详情 4633
     */
    PI_BEHAVIORAL_DETAILS(4633, "查询行为记录详情 4633", ConstructionInterfaces.POSITIVEINCENTIVE),

    /**
     * 行为事件列表 4634
     */
    PI_EVENT_LIST(4634, "行为事件列表 4634", ConstructionInterfaces.POSITIVEINCENTIVE),

    /**
     * 查询人员行为记录 4635
     */
    PI_BEHAVIORAL_PERSON_DETAIL(4635, "查询人员行为记录 4635", ConstructionInterfaces.POSITIVEINCENTIVE),

    /**
     * 正向激励操作权限： 企管、超管、项目管理员、项目经理、安全员  4636
     */
    PI_BEHAVIORAL_CAN_OP(4636, "正向激励操作权限： 企管、超管、项目管理员、项目经理、安全员 4636", ConstructionInterfaces.POSITIVEINCENTIVE),

    /**
     * 查询一级事件 4637
     */
    PI_GET_FIRST_EVENT(4637, "查询一级事件 4637", ConstructionInterfaces.POSITIVEINCENTIVE),

    /**
     * 答题记录
     */
    WIFI_RECORD_LIST(4770, "答题记录 4770", ConstructionInterfaces.WIFI),

    /**
     * 题库列表
     */
    WIFI_LIBRARY_LIST(4771, "题库列表  4771", ConstructionInterfaces.WIFI),

    /**
     * 避雷针题目列表
     */
    WIFI_QUESTION_LIST(4772, "题目列表  4772", ConstructionInterfaces.WIFI),

    /**
     * 避雷针题目详情
     */
    WIFI_QUESTION_DETAILS(4773, "题目详情  4773", ConstructionInterfaces.WIFI),

    /**
     * 答题设置
     */
    WIFI_QUESTION_SETTING(4774, "答题设置 4774", ConstructionInterfaces.WIFI),

    /**
     * 项目层避雷针应用情况
     */
    WIFI_SITUATION(4785, "项目层-应用情况 4785", ConstructionInterfaces.WIFI),

    /**
     * 错误率高的避雷针题目
     */
    WIFI_WRONG_QUESTION_LIST(4786, "错误率高的题目展示 4786", ConstructionInterfaces.WIFI),

    /**
     * 项目层P1
     */
    WIFI_QUESTION_TYPE(4787, "安全教育题目类型分布 4787", ConstructionInterfaces.WIFI),

    /**
     * 项目层P2
     */
    WIFI_WRONG_PERCENT(4788, "安全教育错误类型比例 4788", ConstructionInterfaces.WIFI),

    /**
     * WIFI设备列表
     */
    WIFI_DEVICE_LIST(4775, "设备管理列表 4775", ConstructionInterfaces.WIFI),
    /**
     * WIFI设备 新增
     */
    WIFI_DEVICE_ADD(4776, "添加WIFI设备 4776", ConstructionInterfaces.WIFI),
    /**
     * WIFI设备 修改
     */
    WIFI_DEVICE_UPDATE(4777, "修改WIFI设备 4777", ConstructionInterfaces.WIFI),

    /**
     * WIFI设备 删除
     */
    WIFI_DEVICE_DELETE(4778, "删除WIFI设备 4778", ConstructionInterfaces.WIFI),
    /**
     * WIFI设备 详情
     */
    WIFI_DEVICE_DETAILS(4779, "设备详情 4779", ConstructionInterfaces.WIFI),
    /**
     * 答题设置 修改
     */
    WIFI_QUESTION_SETTING_UPDATE(4780, "修改答题设置 4780", ConstructionInterfaces.WIFI),
    /**
     * 答题设置 详情
     */
    WIFI_QUESTION_SETTING_DETAILS(4781, "答题设置详情 4781", ConstructionInterfaces.WIFI),


    /**
     * 设置题库
     */
    WIFI_LIBRARY_CHANGE_STATUS(4782, "全部启用 1  部分启用 2  禁用 3 删除 4   - 题库 4782", ConstructionInterfaces.WIFI),

    /**
     * 启用题目
     */
    WIFI_QUESTION_ON(4783, "启用    - 题目 4783", ConstructionInterfaces.WIFI),

    /**
     * 删除题目
     */
    WIFI_QUESTION_DELETE(4784, "删除题目   4784", ConstructionInterfaces.WIFI),

    /**
     * 所有区域信息接口（区域层级关系）   PERSONLOCATION_LISTAREA 30801
     */
    PERSONLOCATION_LISTAREA(30801, "/personLocation/listArea", ConstructionInterfaces.PERSON_LOCATION),

    /**
     * 查询子区域    PERSONLOCATION_LISTCHILDAREA 30802
     */
    PERSONLOCATION_LISTCHILDAREA(30802, "/personLocation/listChildArea", ConstructionInterfaces.PERSON_LOCATION),

    /**
     * 统计当前在线区域施工人数和各工种数量  PERSONLOCATION_QUERY_COUNT_BY_WORK_TYPE 30803
     */
    PERSONLOCATION_QUERY_COUNT_BY_WORK_TYPE(30803, "/personLocation/queryCountByWorkType", ConstructionInterfaces
            .PERSON_LOCATION),

    /**
     * 查询当前各区域施工人员·坐标信息    PERSONLOCATION_LISTPERSONPOSITION  30804
     */
    PERSONLOCATION_LISTPERSONPOSITION(30804, "/personLocation/listPersonPosition", ConstructionInterfaces
            .PERSON_LOCATION),

    /**
     * 查询每个区域的所有工人的实时位置坐标    PERSONLOCATION_WORKERPOSITION     30805
     */
    PERSONLOCATION_WORKERPOSITION(30805, "/personLocation/workerPosition", ConstructionInterfaces.PERSON_LOCATION),

    /**
     * 查询每个区域的所有工人详情     PERSONLOCATION_LISTWORKER     30806
     */
    PERSONLOCATION_LISTWORKER(30806, "/personLocation/listWorker", ConstructionInterfaces.PERSON_LOCATION),

    /**
     * 根据用户id查询用户一周的位置信息    PERSONLOCATION_WORKERDETAIL    30807
     */
    PERSONLOCATION_WORKERDETAIL(30807, "/personLocation/workerDetail", ConstructionInterfaces.PERSON_LOCATION),

    /**
     * 获取所有工种    PERSONLOCATION_LISTPROFESSION    30808
     */
    PERSONLOCATION_LISTPROFESSION(30808, "/personLocation/listProfession", ConstructionInterfaces.PERSON_LOCATION),

    /**
     *  查询报警信息     PERSONLOCATION_FINDPOLICENOTELIST      30809
     */
    PERSONLOCATION_FINDPOLICENOTELIST(30809, "/personLocation/findPoliceNoteList", ConstructionInterfaces
            .PERSON_LOCATION),

    /**
     * 根据区域请求人员，时间分布
     */
    PERSONLOCATION_QUERYWORKTYPECOUNTBYAREAS(30810, "/personLocation/queryWorkTypeCountByAreas", ConstructionInterfaces
            .PERSON_LOCATION),

    /**
     * 查询区域内实时工人人数
     */
    PERSONLOCATION_QUERYPERSONLISTBYAREA(30811, "/personLocation/queryPersonListByArea",
            ConstructionInterfaces.PERSON_LOCATION),

    /**
     * 入场截图
     */
    PERSONLOCATION_AREAPICTURE(30812, "/personLocation/areaPicture", ConstructionInterfaces.PERSON_LOCATION),

    /**
     * Uses a path-free name equal to the constant's identifier and the literal alias "project",
     * the same alias as WORKER_LASTPROJECTID and the other project-membership entries. It sits
     * among the person-location constants in declaration order, but its code 6000 is outside their
     * 30801 to 30813 run. Only declaration order changes if it is moved.
     */
    PROJECT_MAN_INFO(6000, "PROJECT_MAN_INFO", "project"),

    //根据beaconid 查询报警信息接口
    POLICE_NOTE_LIST_BY_BEACONID(30813, "/personLocation/findPoliceNoteListByBeaconId", ConstructionInterfaces
            .PERSON_LOCATION),

    //人员定位---tms系统的接口
    //gps接口地址 GPS_FIND_AREA_LIST 30901
    GPS_FIND_AREA_LIST(30901, "/gps/findAreaList", ConstructionInterfaces.PERSON_LOCATION_GPS),
    //查询指定区域列表人员坐标信息   GPS_FIND_POSITION_LIST    30902
    GPS_FIND_POSITION_LIST(30902, "/gps/findPositionList", ConstructionInterfaces.PERSON_LOCATION_GPS),
    //根据beaconId查询指定人员轨迹信息   GPS_FIND_TRAJECTORY_INFO    30903
    GPS_FIND_TRAJECTORY_INFO(30903, "/gps/findTrajectoryInfo", ConstructionInterfaces.PERSON_LOCATION_GPS),

    //查询GPS报警列表
    GPS_FIND_GPS_ALARM_LIST(30904, "/gps/findGpsAlarmList", ConstructionInterfaces.PERSON_LOCATION_GPS),

    //根据区域id查询在该区域并且正在出工的人员列表    GPS_FIND_PERSON_DTOBYAREAID    30905
    GPS_FIND_PERSON_DTOBYAREAID(30905, "/gps/findPersonDtoByAreaId", ConstructionInterfaces.PERSON_LOCATION_GPS),
    //按照角色去统计区域内的任一点出工人员信息
    GPS_PERSONNEL_DISTRIBUTION(30906, "/gps/personnelDistribution", ConstructionInterfaces.PERSON_LOCATION_GPS),
    //在区域id查询工种信息 GPS_AREA_PROFESSION_DISTRI     30907
    GPS_AREA_PROFESSION_DISTRI(30907, "/gps/areaProfessiondistri", ConstructionInterfaces.PERSON_LOCATION_GPS),
    //根据amp地图id 查询 地图中心和地图级别    GPS_FIND_AREA_CENTER_AND_ZOOM   30908
    GPS_FIND_AREA_CENTER_AND_ZOOM(30908, "/gps/findAreaCenterAndZoom", ConstructionInterfaces.PERSON_LOCATION_GPS),
    //根据工人id查询工人详情 GPS_FIND_WORKER_DETAIL_BY_WORKERID    30909
    GPS_FIND_WORKER_DETAIL_BY_WORKERID(30909, "/gps/findWorkerDetailByWorkerId", ConstructionInterfaces
            .PERSON_LOCATION_GPS),
    //根据起始时间查询轨迹信息    GPS_FIND_TRAJECTORYINFO_EXACT    30910
    GPS_FIND_TRAJECTORYINFO_EXACT(30910, "/gps/findTrajectoryInfoExact", ConstructionInterfaces.PERSON_LOCATION_GPS),
    //地图底图信息    GPS_FIND_TILELAYER_CONFIG 30911
    GPS_FIND_TILELAYER_CONFIG(30911, "/gps/findTileLayerConfig", ConstructionInterfaces.PERSON_LOCATION_GPS),
    //地图底图信息 GPS_FIND_TILELAYER_LIST 30912
    GPS_FIND_TILELAYER_LIST(30912, "/gps/findTileLayerList", ConstructionInterfaces.PERSON_LOCATION_GPS),


    // 教育记录列表
    FIND_TRAINING_NOTE_LIST(31001, "/training/note/findTrainingNoteList", ConstructionInterfaces.SAFETY_TRAINING),

    // 添加VR教育
    ADD_TRAINING_VR(31002, "/training/vr/addTrainingVR", ConstructionInterfaces.SAFETY_TRAINING),
    // VR教育列表
    TRAINING_VR_LIST(31003, "/training/vr/trainingVRList", ConstructionInterfaces.SAFETY_TRAINING),
    // 删除VR教育
    DEL_TRAINING_VR(31004, "/training/vr/delTrainingVR", ConstructionInterfaces.SAFETY_TRAINING),
    // 新增教育记录
    ADD_TRAINING_NOTE(31005, "/training/note/addTrainingNote", ConstructionInterfaces.SAFETY_TRAINING),
    // 教育记录详情
    FIND_TRAINING_NOTE_DETAIL(31006, "/training/note/findTrainingNoteDetail", ConstructionInterfaces.SAFETY_TRAINING),
    // 编辑教育记录信息
    UPDATE_TRAINING_NOTE(31007, "/training/note/updateTrainingNote", ConstructionInterfaces.SAFETY_TRAINING),
    // 查找人员
    FIND_MEMBER_OR_WORKER(31008, "/training/note/findMemberOrWorker", ConstructionInterfaces.SAFETY_TRAINING),
    // 考勤签到
    SCENE_SIGN(31009, "/training/man/sceneSign", ConstructionInterfaces.SAFETY_TRAINING),
    // 人脸识别考勤设备
    TRAIN_DEVICE_LIST(31010, "/training/attendance/deviceList", ConstructionInterfaces.SAFETY_TRAINING),
    // 添加人脸识别考勤设备
    ADD_ATTENDANCE_DEVICE(31011, "/training/attendance/addDevice", ConstructionInterfaces.SAFETY_TRAINING),
    // 删除人脸识别考勤设备
    DEL_ATTENDANCE_DEVICE(31012, "/training/attendance/delDevice", ConstructionInterfaces.SAFETY_TRAINING),
    // 二维码分享
    FIND_TRAINING_NOTE_QR_CODE(31013, "/training/note/findTrainingNoteQrcode", ConstructionInterfaces.SAFETY_TRAINING),
    // 新增参建人员
    UPDATE_MEMBER(31014, "/training/note/updateMember", ConstructionInterfaces.SAFETY_TRAINING),
    // 新增通讯录人员
    UPDATE_WORKER(31015, "/training/note/updateWorker", ConstructionInterfaces.SAFETY_TRAINING),
    // 删除二维码扫描人员
    DEL_TRAINING_NOTE_MAN(31016, "/training/man/delTrainingNoteMan", ConstructionInterfaces.SAFETY_TRAINING),
    //项目评分与排名 4321
    MM_RANKING(4321, "项目评分与排名(默认查询最新排名)", ConstructionInterfaces.MACHINE),
    //点击某个项目查询该项目的评分项列表 4322
    MM_QUERY_GRADE_LIST(4322, "点击某个项目查询该项目的评分项列表", ConstructionInterfaces.MACHINE),
    //查询项目历史评分列表 4323
    MM_HISTORY_GRADE_LIST(4323, "查询项目历史评分列表", ConstructionInterfaces.MACHINE),
    //点击某个项目评分项 换回设备或人员列表 MM_GRADE_PERPLE_DETAILS  4325
    MM_GRADE_PERPLE_DETAILS(4325, "项目评分项下的设备或人员详细(项目层)", ConstructionInterfaces.MACHINE),
    //修改保存评分 MM_MODYFY_SCORE 4326
    MM_MODYFY_SCORE(4326, "修改保存评分", ConstructionInterfaces.MACHINE),
    //历史评分折线统计图    MM_HISTORY_SCORE    4327
    MM_HISTORY_SCORE(4327, "历史评分折线统计图", ConstructionInterfaces.MACHINE),
    //查询项目层总分 MM_PROJECT_SCORE  4328
    MM_PROJECT_SCORE(4328, "查询项目层总分", ConstructionInterfaces.MACHINE),

    //获取报表server MM_ZHUANGSERVER  4331
    MM_ZHUANGSERVER(4331, "获取报表server", ConstructionInterfaces.MACHINE),

    /**
     * 任务管理
     */
    TASK_PROJECT_MANAGE_LIST(31101, "/zhgd/project/task/taskManage/list", ConstructionInterfaces.GDDNTASK),
    /**
     * Company-level counterpart of TASK_PROJECT_MANAGE_LIST at 31101: the paths differ only in the
     * "company" segment where the other has "project". Both use the GDDNTASK alias, so the path is
     * the only difference between them.
     */
    TASK_COMPANY_MANAGE_LIST(31102, "/zhgd/company/task/taskManage/list", ConstructionInterfaces.GDDNTASK),
    /**
     * Holds 31112, the highest code in the GDDNTASK run, yet it is declared third. Because every
     * code in 31101 to 31112 is used once, declaration order has no effect on valueOf(int) for
     * this group.
     */
    TASKMANAGE_FINISH(31112, "/zhgd/project/task/taskManage/finish", ConstructionInterfaces.GDDNTASK),
    /**
     * Project-level reply add at 31110. Its company-level twin, TASK_COMPANY_TASKREPLY, has 31109;
     * the two paths differ only in the "project" or "company" segment.
     */
    TASK_PROJECT_TASKREPLY(31110, "/zhgd/project/task/taskReply/add", ConstructionInterfaces.GDDNTASK),
    /**
     * Its path has no "task" segment, but the constant still uses the GDDNTASK alias, which shows
     * that aliases are set per constant and cannot be inferred from path prefixes. Code 31103 is
     * used only here.
     */
    PROJECT_LIST(31103, "/zhgd/company/project/list", ConstructionInterfaces.GDDNTASK),
    /**
     * Company-level reply add at 31109. It uses the same alias as the project-level entry at
     * 31110, and the two are told apart by code and path.
     */
    TASK_COMPANY_TASKREPLY(31109, "/zhgd/company/task/taskReply/add", ConstructionInterfaces.GDDNTASK),
    /**
     * Delete under the company path at 31108. Its project-level neighbours in the group use
     * "/zhgd/project/", so the path prefix tells which level a constant belongs to, not the alias.
     */
    TASKMANAGE_DELETE(31108, "/zhgd/company/task/taskManage/delete", ConstructionInterfaces.GDDNTASK),
    /**
     * Company-level add at 31106. The matching delete (31108) and read-detail (31107) are also
     * company paths, while finish (31112) and view (31111) are project paths.
     */
    TASKMANAGE_ADD(31106, "/zhgd/company/task/taskManage/add", ConstructionInterfaces.GDDNTASK),
    /**
     * Reads the project worker list at 31104 under GDDNTASK. It is unrelated to the many WORKER_*
     * constants earlier in the list, which use label names with the "person", "lw" or "project"
     * aliases.
     */
    WORKER_LIST(31104, "/zhgd/project/worker/list", ConstructionInterfaces.GDDNTASK),
    /**
     * Company-level read detail at 31107, alongside the company add at 31106 and delete at 31108.
     */
    TASKMANAGE_READDETAIL(31107, "/zhgd/company/task/taskManage/readDetail", ConstructionInterfaces.GDDNTASK),
    /**
     * Project-level view at 31111. It shares the "/zhgd/project/task/taskManage/" prefix with
     * finish at 31112 and task detail at 31105.
     */
    TASKMANAGE_VIEW(31111, "/zhgd/project/task/taskManage/view", ConstructionInterfaces.GDDNTASK),
    /**
     * The last GDDNTASK constant. With it, each code from 31101 to 31112 is used exactly once, so
     * a new task entry needs a code outside that run to stay reachable through valueOf(int).
     */
    TASKDETAIL(31105, "/zhgd/project/task/taskManage/taskDetail", ConstructionInterfaces.GDDNTASK),

    /**
     * 进度计划
     */
    SCHEDULE_ADD(31208, "/zhgd/project/schedule/add", ConstructionInterfaces.GDDNSCHEDULE),
    /**
     * Its path contains a "task" segment ("/zhgd/project/task/schedule/"), unlike SCHEDULE_ADD's
     * "/zhgd/project/schedule/". strName() returns each path exactly as written, so the difference
     * reaches callers unchanged. Code 31211 is used once.
     */
    SCHEDULE_DELETE(31211, "/zhgd/project/task/schedule/delete", ConstructionInterfaces.GDDNSCHEDULE),
    /**
     * Project-level "all" view at 31214, one of three project views with month (31212) and year
     * (31213). The company-level versions use 31203 to 31205.
     */
    PROJECT_SCHEDULE_ALL(31214, "/zhgd/project/schedule/all/view", ConstructionInterfaces.GDDNSCHEDULE),
    /**
     * Project-level schedule detail at 31215; the company-level twin COMPANY_SCHEDULE_DETAIL has
     * 31206.
     */
    PROJECT_SCHEDULE_DETAIL(31215, "/zhgd/project/schedule/detail", ConstructionInterfaces.GDDNSCHEDULE),
    /**
     * Shares the "/zhgd/project/task/schedule/" prefix with SCHEDULE_DELETE. Code 31210 falls
     * between SCHEDULE_DETIALLIST at 31209 and SCHEDULE_DELETE at 31211.
     */
    SCHEDULE_SAVEORUPDATE(31210, "/zhgd/project/task/schedule/saveOrUpdate", ConstructionInterfaces.GDDNSCHEDULE),
    /**
     * Project month view at 31212. It follows the "/zhgd/project/schedule/<span>/view" path shape
     * shared with the year and all views.
     */
    PROJECT_SCHEDULE_MONTH(31212, "/zhgd/project/schedule/month/view", ConstructionInterfaces.GDDNSCHEDULE),
    /**
     * Project year view at 31213, completing the month, year and all trio for the project level.
     */
    PROJECT_SCHEDULE_YEAR(31213, "/zhgd/project/schedule/year/view", ConstructionInterfaces.GDDNSCHEDULE),
    /**
     * The path segment "detialList" is spelled the same as in the constant name. strName() returns
     * it character for character, so renaming the constant would not change the path. Code 31209
     * is used once.
     */
    SCHEDULE_DETIALLIST(31209, "/zhgd/project/schedule/detialList", ConstructionInterfaces.GDDNSCHEDULE),
    /**
     * Code 31207 sits just below SCHEDULE_ADD's 31208. Both are project-level schedule paths under
     * the GDDNSCHEDULE alias.
     */
    SCHEDULE_TOTALPLAN(31207, "/zhgd/project/schedule/totalPlan", ConstructionInterfaces.GDDNSCHEDULE),
    /**
     * Company month view at 31203, the counterpart of PROJECT_SCHEDULE_MONTH at 31212. The two
     * paths differ only in the "company" or "project" segment.
     */
    COMPANY_SCHEDULE_MONTH(31203, "/zhgd/company/schedule/month/view", ConstructionInterfaces.GDDNSCHEDULE),
    /**
     * Company year view at 31204, counterpart of 31213 at the project level.
     */
    COMPANY_SCHEDULE_YEAR(31204, "/zhgd/company/schedule/year/view", ConstructionInterfaces.GDDNSCHEDULE),
    /**
     * Company "all" view at 31205, counterpart of 31214 at the project level.
     */
    COMPANY_SCHEDULE_ALL(31205, "/zhgd/company/schedule/all/view", ConstructionInterfaces.GDDNSCHEDULE),
    /**
     * Company detail at 31206, counterpart of PROJECT_SCHEDULE_DETAIL at 31215.
     */
    COMPANY_SCHEDULE_DETAIL(31206, "/zhgd/company/schedule/detail", ConstructionInterfaces.GDDNSCHEDULE),
    /**
     * Holds 31201, the lowest code in the GDDNSCHEDULE run, and the only entry with a
     * province-list path.
     */
    COMPANY_SCHEDULE_PROVINCELIST(31201, "/zhgd/company/schedule/provinceList", ConstructionInterfaces.GDDNSCHEDULE),
    /**
     * Company project list at 31202. It is distinct from PROJECT_LIST at 31103, which uses a
     * different path and the GDDNTASK alias.
     */
    COMPANY_SCHEDULE_PROJECTLIST(31202, "/zhgd/company/schedule/projectList", ConstructionInterfaces.GDDNSCHEDULE),
    /**
     * Takes 31216, the highest schedule code. With it, every code from 31201 to 31216 is used
     * once, so new schedule entries need codes outside that run.
     */
    UPDATE_SCHEDULE(31216, "/zhgd/project/schedule/updateSchedule", ConstructionInterfaces.GDDNSCHEDULE),


    /**
     * 扬尘
     */
    MONITOR_VENDOR_LIST(32081, "/dust/supply/list", ConstructionInterfaces.GDDNDUST),

    /**
     * 安监总局数据统计接口
     */
    AD_ANNUALSUMMARY(3101, "年度总结", "person"),
    /**
     * Covered by the javadoc above AD_ANNUALSUMMARY, as the second of the pair at 3102. It uses a
     * readable label instead of a path and the literal "person" alias.
     */
    AD_ACTIVITYSTATISTICS(3102, "活动统计", "person"),


    /**
     * OCR上传识别（身份证，银行卡，营业执照）
     */
    UPLOAD_OCR_IMG(3094, "OCR上传识别", "person"),

    /**
     * 银行卡OCR上传识别
     */
    UPLOAD_OCR_BANKCARD(3096, "银行卡OCR上传识别", "person"),

    /**
     * 设备应用 移动考勤列表
     * 移动考勤列表
     */
    ATTENDANCE_MAIN_LIST(4000, "移动考勤列表", "person"),

    /**
     * 新增移动考勤
     */
    ATTENDANCE_CREATE(4001, "新增移动考勤", "person"),

    /**
     * 上传考勤记录
     */
    ATTENDANCE_UPLOAD(4002, "上传考勤记录", "person"),

    /**
     * 工人人脸数据
     */
    ATTENDANCE_FACE(4003, "工人人脸数据", "person"),

    /**
     * 移除移动考勤
     */
    ATTENDANCE_REMOVE(4004, "移除移动考勤", "person"),

    /**
     * 移动考勤详情
     */
    ATTENDANCE_DETAILS(4005, "移动考勤详情", "person"),

    /**
     * 设置权限
     */
    ATTENDANCE_JURISDICTION(4008, "设置权限", "person"),

    /**
     * 分区设备人员
     */
    ATTENDANCE_REGION(4009, "分区设备人员", "person"),

    /**
     * 人证核验
     */
    ATTENDANCE_FACE_VERIFY(4010, "人证核验", "person"),

    /**
     * 人证核验权限
     */
    ATTENDANCE_FACE_VERIFY_AUTHORITY(4011, "人证核验权限", "person"),

    /**
     * 移动考勤绑定时 是否需要上传头像
     */
    ATTENDANCE_NEED_UPLOAD_PHOTO(4203, "是否需要上传头像", "person"),
    /**
     * 检查-任务宣贯状态
     */
    MEASURE_SPREAD_TASK_STATUS(32301, "/measure/task/findSpreadTaskStatus", ConstructionInterfaces.MEASURE),
    /**
     * 检查-事故态势统计
     */
    MEASURE_BURST_TREND(32302, "/measure/statistics/getTrend", ConstructionInterfaces.MEASURE),
    /**
     * 检查-工地宝指标进度
     */
    MEASURE_PROGRESS(32303, "/measure/statistics/getMeasureProgress", ConstructionInterfaces.MEASURE),
    /**
     * 检查-任务列表
     */
    MEASURE_TASK_LIST(32304, "/measure/task/list", ConstructionInterfaces.MEASURE),
    /**
     * 检查-模板列表
     */
    MEASURE_TASK_TEMPLATES(32305, "/measure/task/templates", ConstructionInterfaces.MEASURE),
    /**
     * 检查-任务详情
     */
    MEASURE_TASK_DETAIL(32306, "/measure/task/detail", ConstructionInterfaces.MEASURE),
    /**
     * 检查-保存任务
     */
    MEASURE_TASK_SAVE(32307, "/measure/task/save", ConstructionInterfaces.MEASURE),
    /**
     * 检查-本地化
     */
    MEASURE_TASK_LOCAL(32308, "/measure/task/local", ConstructionInterfaces.MEASURE),
    /**
     * 检查-任务详情下获取施工阶段
     */
    MEASURE_TASK_DETAIL_PLACE(32309, "/measure/place/getGradingMeasurePlace", ConstructionInterfaces.MEASURE),

    /**
     * 任务修复
     */
    MEASURE_TASK_FIX(32310, "/measure/task/fix", ConstructionInterfaces.MEASURE),

    /**
     * 任务删除
     */
    MEASURE_TASK_DELETE(32311, "/measure/task/delete", ConstructionInterfaces.MEASURE),


    //问题直达

    /**
     * 问题直达--详情
     */
    CH_PROBLEM_DETAIL(31501, "/zhgd/project/problemDetail", ConstructionInterfaces.GDDN_MOBILE_CHECK),
    /**
     * 问题直达--列表
     */
    CH_LIST_PROBLEM(31502, "/zhgd/project/listProblem", ConstructionInterfaces.GDDN_MOBILE_CHECK),
    /**
     * 问题直达--新增
     */
    CH_ADD_PROBLEM(31503, "/zhgd/project/addProblem", ConstructionInterfaces.GDDN_MOBILE_CHECK),
    /**
     * 问题直达--删除
     */
    CH_DELETE_PROBLEM(31504, "/zhgd/project/delete", ConstructionInterfaces.GDDN_MOBILE_CHECK),
    /**
     * 问题直达--完成
     */
    CH_COMPLETE(31505, "/zhgd/project/complete", ConstructionInterfaces.GDDN_MOBILE_CHECK),
    /**
     * 问题直达--更多发送人员
     */
    CH_PROJECT_MEMBERS(31506, "/zhgd/project/projectMembers", ConstructionInterfaces.GDDN_MOBILE_CHECK),

    /**
     * 问题直达--问题统计
     */
    CH_TROUBLE_STATISTICS(31507, "/zhgd/project/troubleStatistics", ConstructionInterfaces.GDDN_MOBILE_CHECK),

    /**
     * 新到货验收单
     * 新到货验收单 列表
     */
    MACHINE_SPECIAL_CHECK_LIST(31401, "/machine/querySpecialCheckList", ConstructionInterfaces.MACHINE),

    /**
     * 新到货开始验收
     */
    MACHINE_SPECIAL_CHECK_START_LIST(31403, "/machine/getStartSpecialCheckList", ConstructionInterfaces.MACHINE),

    /**
     * 获取当前检查单模板详情
     */
    MACHINE_SPECIAL_GET_STARTSPECIAL_CHECKDETAIL(31404, "/machine/getStartSpecialCheckDetail", ConstructionInterfaces
            .MACHINE),

    /**
     * 获取到货验收单详情
     * 获取到货验收单详情（根据验收单id和设备id）app和web用 动态表单 返回各个类型在各自的接口里面
     */
    MACHINE_SPECIAL_GET_SPECIALCHECK_DETAIL(31405, "/machine/getSpecialCheckDetail", ConstructionInterfaces.MACHINE),

    /**
     * 到货验收单模板填写(app和web用)
     * app和web提交验收测试模板
     */
    MACHINE_SPECIAL_SAVE_TEMPLATEINFO_RESULT(31406, "/machine/saveTemplateInfoResult", ConstructionInterfaces.MACHINE),

    /**
     * 到货验收单模板修改(app和web用)
     */
    MACHINE_SPECIAL_UPDATE_TEMPLATEINFO_RESULT(31407, "/machine/updateTemplateInfoResult", ConstructionInterfaces
            .MACHINE),

    /**
     * 到货验收单模板 检查单更新
     */
    MACHINE_SPECIAL_UPDATE_SPECIALCHECK(31409, "/machine/updateSpecialCheck", ConstructionInterfaces.MACHINE),

    /**
     * 保存保养时间
     */
    MACHINE_SPECIAL_SAVE_MACHINE_MAINTENANCE(31410, "/machine/saveMachineSpecialMaintenance", ConstructionInterfaces
            .MACHINE),
    /**
     * 获取某设备人员类型分类
     */
    MACHINE_SPECIAL_GET_PERSONTYPE_OFMACHINE(31411, "/machine/getPersonTypeOfMachine",
            ConstructionInterfaces.MACHINE),

    /**
     * 修改检查单check状态
     */
    MACHINE_CHECKED_STATUS(31412, "/machine/updateSpecialCheckedStatus", ConstructionInterfaces.MACHINE),

    /**
     * 删除到货验收
     */
    MACHINE_DELETE_SPECIALCHECK(31413, "/machine/deleteSpecialCheck",
            ConstructionInterfaces.MACHINE),

    /**
     * 党建
     */
    COMMUNIST_BUILD_MAIN_MSG_LIST(31601, "/partyBuilding/findPartyBuildingList", ConstructionInterfaces
            .COMMUNIST_BUILD),
    /**
     * Resolves its alias through COMMUNIST_BUILD, whose value is "partyBuilding", so
     * serviceAlias() returns "partyBuilding", which matches the "/partyBuilding/" path prefix. The
     * argument list wraps onto the next line only for layout, which does not change the values.
     */
    COMMUNIST_BUILD_MAIN_REPLY_LIST(31602, "/partyBuilding/findPartyBuildingReplyList", ConstructionInterfaces
            .COMMUNIST_BUILD),
    /**
     * Praise at 31603, paired with COMMUNIST_BUILD_MAIN_CANCEL_PRAISE at 31604. Both share the
     * "partyBuilding" alias and differ only by path and code.
     */
    COMMUNIST_BUILD_MAIN_PRAISE(31603, "/partyBuilding/praise", ConstructionInterfaces.COMMUNIST_BUILD),
    /**
     * Undoes the praise above through a separate path and code (31604), and is not reached through
     * the praise entry.
     */
    COMMUNIST_BUILD_MAIN_CANCEL_PRAISE(31604, "/partyBuilding/cancelPraise", ConstructionInterfaces.COMMUNIST_BUILD),
    /**
     * Read at 31605. Like the rest of this group, its strName() is a path, not a label.
     */
    COMMUNIST_BUILD_MAIN_READ(31605, "/partyBuilding/read", ConstructionInterfaces.COMMUNIST_BUILD),
    /**
     * Reply save at 31606, whose path is "savePartyBuildingReply". Its reply-list counterpart is
     * at 31602, and its reply delete is at 31608.
     */
    COMMUNIST_BUILD_MAIN_SEND_REPLY(31606, "/partyBuilding/savePartyBuildingReply", ConstructionInterfaces
            .COMMUNIST_BUILD),
    /**
     * Deletes a whole entry at 31607, as opposed to COMMUNIST_BUILD_MAIN_DELETE_REPLY at 31608,
     * which deletes a reply.
     */
    COMMUNIST_BUILD_MAIN_DELETE_MSG(31607, "/partyBuilding/deletePartyBuilding", ConstructionInterfaces
            .COMMUNIST_BUILD),
    /**
     * Reply delete at 31608. Its path differs from the entry delete at 31607 only by the trailing
     * "Reply".
     */
    COMMUNIST_BUILD_MAIN_DELETE_REPLY(31608, "/partyBuilding/deletePartyBuildingReply", ConstructionInterfaces
            .COMMUNIST_BUILD),
    /**
     * The last of the run 31601 to 31609, each used once. Its path saves the entry info and
     * matches neither the list paths nor the reply paths.
     */
    COMMUNIST_BUILD_MAIN_SAVE_EVENT(31609, "/partyBuilding/savePartyBuildingInfo", ConstructionInterfaces
            .COMMUNIST_BUILD),

    /**
     * bim联合管理获取待办列表
     */
    FIND_TODO_LIST(31701, "/task/findToDoList", ConstructionInterfaces.BIMPLATFORM),
    /**
     * bim联合管理获取已办列表
     */
    FIND_HAVE_DONE_LIST(31702, "/task/findHaveDoneList", ConstructionInterfaces.BIMPLATFORM),
    /**
     * bim联合管理获取任务列表
     */
    FIND_TASK_LIST(31703, "/task/findTaskList", ConstructionInterfaces.BIMPLATFORM),
    /**
     * bim联合管理任务审批
     * (退回和提交操作)
     */
    APP_ROVAL_TASK(31704, "/task/approvalTask", ConstructionInterfaces.BIMPLATFORM),
    /**
     * bim联合管理删除任务
     */
    DEL_TASK(31705, "/task/delTask", ConstructionInterfaces.BIMPLATFORM),
    /**
     * bim联合管理删除回复
     */
    DEL_TASK_REPLY(31706, "/task/delTaskReply", ConstructionInterfaces.BIMPLATFORM),
    /**
     * bim联合管理修改审核人身份
     */
    UPDATE_APPROVER(31707, "/task/updateApprover", ConstructionInterfaces.BIMPLATFORM),
    /**
     * bim在联合管理修改责任人\抄送人
     */
    CHANGE_TASK_MANS(31708, "/task/changeTaskMans", ConstructionInterfaces.BIMPLATFORM),

    /**
     * Closes the BIMPLATFORM run 31701 to 31709. The "/task/" path prefix is also used by
     * SCHEDULE_REPORT_MULTI_LEVEL under the SCHEDULEPLAN alias, so the path prefix alone does not
     * identify the service; the alias does.
     */
    FIND_TASK_DETAIL(31709, "/task/findTaskDetail", ConstructionInterfaces.BIMPLATFORM),
    /**
     * 电老虎 数据板 采集箱 获取数据
     */
    HYDROPOWER_POWER_BOX(31801, "/gddn/distributionBox/distributionBoxSnapshotData", ConstructionInterfaces.SMARTPOWER),

    /**
     * 电老虎统计
     */
    HYDROPOWER_POWER_AREA_STATISTICS(31802, "/gddn/electricity/electricityRunDataByDevice", ConstructionInterfaces
            .SMARTPOWER),

    /**
     * 水气统计
     */
    HYDROPOWER_HYDRO_AREA_STATISTICS(31803, "/gddn/water/waterRunDataByDevice", ConstructionInterfaces.SMARTPOWER),

    /**
     * 电老虎区域 列表
     */
    HYDROPOWER_POWER_AREA_LIST(31806, "/gddn/electricity/electricityAreaDevices", ConstructionInterfaces.SMARTPOWER),

    /**
     * 水气区域 列表
     */
    HYDROPOWER_HYDRO_AREA_LIST(31807, "/gddn/water/AreaDevices", ConstructionInterfaces.SMARTPOWER),

    /**
     * 电老虎统计时间类型列表电
     */
    HYDROPOWER_POWER_TIME_LIST(31808, "/gddn/electricity/electricityRunDataByTime", ConstructionInterfaces.SMARTPOWER),

    /**
     * 水气统计时间类型列表
     */
    HYDROPOWER_HYDRO_TIME_LIST(31809, "/gddn/water/waterRunDataByTime", ConstructionInterfaces.SMARTPOWER),

    /**
     * 电老虎--详情
     */
    HYDROPOWER_POWER_DETAIL(31810, "/gddn/electricity/electricityDeviceDeatail", ConstructionInterfaces.SMARTPOWER),
    /**
     * 数据版--详情
     */
    HYDROPOWER_HYDRO_DETAIL(31811, "/gddn/water/waterDeviceDeatail", ConstructionInterfaces.SMARTPOWER),

    /**
     * 采集箱--详情
     */
    HYDROPOWER_POWER_BOX_DETAIL(31812, "/gddn/distributionBox/distributionBoxDeviceDetail", ConstructionInterfaces
            .SMARTPOWER),

    /**
     * 采集箱--七天运行
     */
    HYDROPOWER_POWER_BOX_MONITOR(31813, "/gddn/distributionBox/distributionBoxSevenDaysRunData", ConstructionInterfaces
            .SMARTPOWER),
    /**
     * 采集箱--新增
     */
    HYDROPOWER_POWER_BOX_ADD(31814, "/gddn/smarthydropower/device/pdx/add", ConstructionInterfaces.SMARTPOWER),
    /**
     * 水电表--新增
     */
    HYDROPOWER_HYDRO_POWER_ADD(31815, "/gddn/smarthydropower/device/hydropower/add", ConstructionInterfaces.SMARTPOWER),
    /**
     * 采集箱--修改
     */
    HYDROPOWER_POWER_BOX_UPDATE(31816, "/gddn/smarthydropower/device/pdx/update", ConstructionInterfaces.SMARTPOWER),
    /**
     * 水电表--修改
     */
    HYDROPOWER_HYDRO_POWER_UPDATE(31817, "/gddn/smarthydropower/device/hydropower/update", ConstructionInterfaces
            .SMARTPOWER),
    /**
     * 采集箱--删除
     */
    HYDROPOWER_POWER_BOX_DELETE(31818, "/gddn/smarthydropower/device/pdx/del", ConstructionInterfaces.SMARTPOWER),
    /**
     * 水电表--删除
     */
    HYDROPOWER_HYDRO_POWER_DELETE(31819, "/gddn/smarthydropower/device/hydropower/del", ConstructionInterfaces
            .SMARTPOWER),
    /**
     * 设备的厂家列表
     */
    HYDROPOWER_DEVICE_FACTORY(31820, "/gddn/smarthydropower/deviceManger/query/vender/query", ConstructionInterfaces
            .SMARTPOWER),
    /**
     * 设备的区域列表
     */
    HYDROPOWER_DEVICE_AREA(31821, "/gddn/smarthydropower/deviceManger/query/area/query", ConstructionInterfaces
            .SMARTPOWER),

    /**
     * 电老虎---设备树，统计时间类型列表
     */
    HYDROPOWER_DEVICE_POWERTIME_LIST(31822, "/gddn/electricity/singleElectricityRunDataByTime", ConstructionInterfaces
            .SMARTPOWER),

    /**
     * 数据板---设备树，统计时间类型列表
     */
    HYDROPOWER_DEVICE_HYDRO_TIME_LIST(31823, "/gddn/water/singleWaterRunDataByTime", ConstructionInterfaces.SMARTPOWER),
	/**
     * 数据板---地图统计数量，状态，经纬度
     */
    HYDROPOWER_ENTERPRISE_MAP_DATA(31824, "/api/pdx/company/getNewMapInfo", ConstructionInterfaces.SMARTPOWER),
    /**
     * 水气统计（企业）
     */
    HYDROPOWER_ENTERPRISE_POWER_AND_HYDRO_AREA_STATISTICS(31825, "/api/waterPower/company/totalAmount/get", ConstructionInterfaces.SMARTPOWER),
    /**
     * 水气设备列表（企业）
     */
    HYDROPOWER_ENTERPRISE_POWER_AND_HYDRO_AREA_STATISTICS_LIST(31826, "/api/waterPower/company/device/get", ConstructionInterfaces.SMARTPOWER),
    /**
     * 电老虎统计时间类型列表电（企业）
     */
    HYDROPOWER_ENTERPRISE_POWER_TIME_LIST(31827, "/api/waterPower/company/electricityRunDataByTime", ConstructionInterfaces
        .SMARTPOWER),
    /**
     * 水气统计时间类型列表（企业）
     */
    HYDROPOWER_ENTERPRISE_HYDRO_TIME_LIST(31828, "/api/waterPower/company/waterRunDataByTime", ConstructionInterfaces
        .SMARTPOWER),
	/**
	 * 埋点上传数据
	 */
	THIRDPARTYSTATS_UPLOAD(32407, "/api/front/thirdpartyStats/upload", ""),


	/**
	 * 危险作业流程图
	 */
	WXZY(6214, "危险作业流程图", "dangerWork"),

	/**
	 * 危险作业查询部门列表
	 */
	WXZY_DEPARTMENT_LIST(6215, "危险作业查询部门列表", "dangerWork"),

	/**
	 * 危险作业按单位统计
	 */
	WXZY_UNIT(6216, "危险作业按单位统计", "dangerWork"),

	/**
	 * 危险作业--首页
	 */
	WXZY_PLUG(6217,"危险作业-首页","dangerWork"),
	
	/**
	 * 电梯塔吊设备厂商列表
	 */
	FACE_DEVICE_VENDOR_LIST(32408,"/faceDevice/getFaceDeviceVendorList", "gddnTowerCrane"),
	/**
	 * 添加PC端设备
	 */
	CREATE_DEVICE(32409,"/device/add", "gddnTowerCrane"),
	/**
	 * 校验设备SN码
	 */
	CHECK_FACE_DEVICESN(32410,"/faceDevice/checkFaceDeviceSn", "gddnTowerCrane"),
	/**
	 * 获取劳务公司司机列表
	 */
	TOWER_GET_DRIVER_LIST(32411,"/project/driver/getDriverList", "gddnTowerCrane"),
	/**
	 * 保存PC端设备
	 */
	TOWER_SAVE_FACE_DEVICE(32412,"/faceDevice/checkDeviceSnBySaveFaceDevice", "gddnTowerCrane"),
	/**
	 * 司机照片信息注册
	 */
	TOWER_DRIVER_PHOTO(32413,"/project/faceIdentifyDriver/registerFaceDriverPhoto", "gddnTowerCrane"),
	/**
	 * 获取司机照片注册状态
	 */
	TOWER_POLLING_FACEAPI(32414,"/project/faceIdentifyDriver/pollingFaceApi", "gddnTowerCrane"),
	/**
	 * PC服务更新司机照片信息
	 */
	TOWER_GETFACE_DRIVEINFO(32421,"/project/faceIdentifyDriver/getFaceDriveInfo", "gddnTowerCrane"),
	/**
	 * 监控设备注册司机照片
	 */
	TOWER_REGISTER_DRIVER_LIST(32425,"/project/driver/registerDriverList", "gddnTowerCrane"),
	/**
	 * 创建PC设备
	 */
	TOWER_CREATE_MONITOR_DEVICE(32426,"/device/createMonitorDevice", "gddnTowerCrane"),
		
	
	/**
	 * 获取电梯设备厂家列表
	 */
	LIFT_FACE_DEVICE_VENDOR_LIST(32415,"/app/faceDevice/getFaceDeviceVendorList", "gddnElevator"),
	/**
	 * 校验电梯设备sn码
	 */
	LIFT_CHECK_FACE_DEVICESN(32416,"/app/faceDevice/checkFaceDevice", "gddnElevator"),
	/**
	 * 电梯设备保存
	 */
	LIFT_SAVE_FACE_DEVICE(32417,"/app/faceDevice/saveFaceMonitorDevice", "gddnElevator"),
	/**
	 * 司机照片同步
	 */
	LIFT_REGISTER_DRIVER_LIST(32418,"/project/driver/registerDriverList", "gddnElevator"),
	/**
	 * 下发设备
	 */
	LIFT_DOWNFACE_DEVICE(32419,"/app/faceDriver/downFaceDevice", "gddnElevator"),
	/**
	 * 设备状态同步
	 */
	LIFT_GET_STATUS(32420,"/app/faceDriver/getStatus", "gddnElevator"),

	/**
	 * 司机照片同步 新接口
	 */
	LIFT_FACE_DRIVER_LIST(32422,"/app/faceDriver/registerFaceDriverList", "gddnElevator"),

	/**
	 * 设备下司机数据同步
	 */
	LIFT_DRIVER_LIST(32423,"/app/faceDriver/getFaceDriverList", "gddnElevator"),

	/**
	 * 获取司机信息
	 */
	LIFT_GET_DRIVER_LIST(32424,"/project/driver/getDriverList", "gddnElevator"),
	
	
	/**
	 * Opens the SCHEDULEPLAN run at 32401, which is distinct from the GDDNSCHEDULE entries at
	 * 312xx. serviceAlias() returns "schedulePlan" here, not "gddnSchedule".
	 */
	SCHEDULE_TASK_DETAIL(32401, "/schedulePlan/getTaskDetail", ConstructionInterfaces.SCHEDULEPLAN),
	/**
	 * Code 32402. The constant is named as a list, but its path reads a task record detail;
	 * strName() returns the path as written.
	 */
	SCHEDULE_TASK_LIST(32402, "/schedulePlan/getTaskRecordDetail", ConstructionInterfaces.SCHEDULEPLAN),
	/**
	 * Its path begins "/task/" instead of "/schedulePlan/", yet its alias is SCHEDULEPLAN. This is
	 * why the alias, not the path prefix, decides the service.
	 */
	SCHEDULE_REPORT_MULTI_LEVEL(32403, "/task/findScheduleTaskView", ConstructionInterfaces.SCHEDULEPLAN),
	/**
	 * Another path outside the "/schedulePlan/" prefix, this one under "/deadline/", at code 32404
	 * with the SCHEDULEPLAN alias.
	 */
	SCHEDULE_INDEX_PLAN(32404, "/deadline/getSchedulePlanDeadline", ConstructionInterfaces.SCHEDULEPLAN),
	/**
	 * Deletes a task record at 32405; its save counterpart SCHEDULE_SAVE_TASK_RECORD is at 32406.
	 */
	SCHEDULE_DELETE_TASK_RECORD(32405, "/schedulePlan/deleteTaskRecord", ConstructionInterfaces.SCHEDULEPLAN),
	/**
	 * The semicolon here ends the constant list, and only fields and methods may follow it. A new
	 * constant must go before this line, with the semicolon moved onto the new last constant.
	 */
	SCHEDULE_SAVE_TASK_RECORD(32406, "/schedulePlan/saveTaskRecord", ConstructionInterfaces.SCHEDULEPLAN);


    /**
     * 文件类型标准，此类型用于普通附件文件的上传
     */
    public static final Integer BASE_UPLOAD_FILE_ITYPE = 9999;
    /**
     * Holds the constructor's order argument, boxed to Integer. Its only assignment takes an int,
     * so it is never null, and order() can unbox it without risk of a NullPointerException.
     */
    private Integer value;
    /**
     * Holds either a readable label or a path starting with "/". No format is checked here, so
     * whatever the constant passes in is what strName() returns.
     */
    private String strName;

    /**
     * Holds either a literal such as "person", "lw" or "gddnElevator", or a ConstructionInterfaces
     * constant. Both are plain strings at run time, so a literal equal to a ConstructionInterfaces
     * value behaves the same as the constant.
     */
    private String serviceAlias;

    /**
     * Enum constructors are implicitly private, so this runs once per constant during class
     * initialisation, in declaration order. It stores its arguments as given, without checking
     * code uniqueness or string content. For example, WORKER_PIE(3030, label, "person") leaves
     * value at 3030 and serviceAlias at "person".
     */
    ConstructionRequestType(int order, String strName, String serviceAlias) {
        // The int parameter is auto-boxed here into the Integer field, which is why value cannot
        // hold null.
        this.value = order;
        this.strName = strName;
        this.serviceAlias = serviceAlias;
    }

    @Override
    public String strName() {
        // Returns the stored name unchanged. For example, INSPECT_INDEX yields "/inspect/index",
        // and WORKER_GROUP_LIST yields "WORKER_GROUP_LIST".
        return strName;
    }


    /**
     * Implements the interface's numeric accessor. The field behind it is named value, while the
     * method and the constructor parameter use order.
     */
    @Override
    public int order() {
        // Unboxes the Integer field. For MACHINE_ADD this returns 4171; for
        // LABOR_SPECIAL_WORKER_TYPE it returns 3095, the same as LABOR_BANK_TYPE.
        return value;
    }

    /**
     * Exposes the per-constant alias. Aliases repeat freely, so many constants return the same
     * value.
     */
    @Override
    public String serviceAlias() {
        // For example, MACHINE_ADD returns "machine" through ConstructionInterfaces.MACHINE, while
        // WORKER_PIE returns the literal "person".
        return serviceAlias;
    }

    /**
     * An overload next to the compiler-generated valueOf(String), which looks constants up by
     * identifier; this one looks them up by numeric code. It is a linear scan, so a lookup costs
     * time proportional to the number of constants. With codes 3095 and 4104 each on two
     * constants, valueOf(3095) returns LABOR_BANK_TYPE and valueOf(4104) returns
     * CHECKANDRATE_NOTE_EQUIP, because those are declared first. valueOf(BASE_UPLOAD_FILE_ITYPE),
     * which is 9999, returns null because no constant uses that code.
     */
    public static ConstructionRequestType valueOf(int order) {

        // values() returns a fresh array in declaration order on every call, so the scan order,
        // and with it which duplicate wins, follows the order of the constant list.
        for (ConstructionRequestType type : ConstructionRequestType.values()) {
            // Compares plain ints, since order() has already unboxed the field. No Integer
            // identity comparison is involved.
            if (type.order() == order) {
                // Returns on the first match, so a later constant with the same code is never
                // reached through this method. This is how LABOR_SPECIAL_WORKER_TYPE and
                // PROCHECK_NOTE lose to the earlier constants that share their codes.
                return type;
            }
        }

        // Any code with no constant, including 0 or a negative number, ends here. Callers get
        // null, not an exception, and need to check for it before calling order(), strName() or
        // serviceAlias().
        return null;
    }

    /**
     * Holds the shared alias strings as static final String fields set from literals. These are
     * compile-time constants, so the enum constants above can reference them before this class
     * appears in the source. The value is copied into each reference when the code is compiled.
     * Being abstract, the class cannot be instantiated; its fields are read by class name. Some
     * aliases, such as "gddnTowerCrane", "gddnElevator", "dangerWork", "lw", "person" and
     * "project", have no field here and are written as literals on the constants.
     */
    public abstract class ConstructionInterfaces {

        /**
         * Package-private, so only code in com.sytevio.wq.modules.work.data can use it. Changing a
         * value changes the alias of every constant declared with it. Aliases written as literals
         * elsewhere in the list are not affected.
         */
        static final String PERSON_LOCATION = "personLocation";
        /**
         * Used by the GPS_* constants, codes 30901 to 30912. Its value differs from
         * PERSON_LOCATION, so the GPS and non-GPS location entries report different aliases even
         * though both groups deal with person positions.
         */
        static final String PERSON_LOCATION_GPS = "personLocationGps";
        /**
         * Declared public, unlike most of its neighbours, so code outside this package can read
         * it. Because it is a compile-time constant, classes that read it keep the copied value
         * until they are recompiled after a change.
         */
        public static final String PERSON_CHECK_CONVENIENTLY = "checkConveniently";
        /**
         * Used by the PATROL_* constants, codes 3300 to 3306, all of which take their alias from
         * here.
         */
        static final String PATROL = "patrol";
        /**
         * Public and used by the INSPECT_* constants at 37xx and 313xx, and also by CHECK_PROJECT,
         * CHECK_PROJECT_FINISH_RATE and CHECK_PROJECT_TU. The INSPECT_REGULAR_* and
         * INSPECT_CYCLE_* constants use MACHINE instead, so a constant's name prefix does not
         * decide its alias.
         */
        public static final String INSPECT = "inspect";
        /**
         * The most widely used alias in the list. It covers the violation, disclosure,
         * installation, maintenance, contract, ledger, scoring (43xx) and "/machine/" path
         * constants. Changing it changes serviceAlias() for all of them at once.
         */
        static final String MACHINE = "machine";
        /**
         * Used by the WIFI_* constants, codes 4770 to 4788.
         */
        static final String WIFI = "wifi";
        /**
         * Used by the PI_* constants and the behaviour-statistics, project, unit and group list
         * constants, codes 4601 to 4611 and 4630 to 4637.
         */
        static final String POSITIVEINCENTIVE = "positiveIncentive";// 安全之星
        /**
         * Used by the EMERGENCY_* constants, codes 4125 to 4140, where 4130 is not assigned to any
         * constant.
         */
        static final String EMERGENCY = "emergency"; // 应急预警

        /**
         * Used by the training-note, VR, attendance-device and sign-in constants, codes 31001 to
         * 31016, whose paths begin with "/training/".
         */
        static final String SAFETY_TRAINING = "safetyTraining";// 安全教育-职工教育
        /**
         * Public, like INSPECT, and used by the MEASURE_* constants at 32301 to 32311. Their
         * javadoc labels begin with "检查" ("inspection"), yet they resolve to "measure", not to
         * INSPECT's "inspect".
         */
        public static final String MEASURE = "measure";  // 标准化检查
        /**
         * Used by LABOR_PARTICIPATION_POST_TYPE (37016) and the LABOR_FILE_* constants (32501 to
         * 32503). Its value "labour" is separate from the literal "lw" that the label-named labor
         * constants pass.
         */
        static final String LABOUR = "labour";
        /**
         * Used by the task constants at 31101 to 31112, including PROJECT_LIST and WORKER_LIST,
         * whose paths have no "task" segment.
         */
        static final String GDDNTASK = "gddnTask";

        /**
         * Used only by MONITOR_VENDOR_LIST at 32081.
         */
        static final String GDDNDUST = "gddnDust";

        /**
         * Used by the CH_* constants, codes 31501 to 31507, whose paths share the "/zhgd/project/"
         * prefix with some GDDNTASK entries; the alias is what separates the two groups.
         */
        static final String GDDN_MOBILE_CHECK = "gddnMobileCheck";

		/**
		 * Used by the schedule constants at 31201 to 31216. It is distinct from SCHEDULEPLAN,
		 * which the 32401 to 32406 constants use.
		 */
		static final String GDDNSCHEDULE = "gddnSchedule";

		/**
		 * The field name and its value differ: constants that reference COMMUNIST_BUILD report the
		 * alias "partyBuilding". Anything matching on the alias string must use that value, not
		 * the field name.
		 */
		static final String COMMUNIST_BUILD = "partyBuilding";
		/**
		 * Used by the task and approval constants at 31701 to 31709. Their "/task/" paths overlap
		 * with one SCHEDULEPLAN path, so only this alias tells them apart.
		 */
		static final String BIMPLATFORM = "bimplatform";
		/**
		 * Used by the HYDROPOWER_* constants, codes 31801 to 31828, where 31804 and 31805 are not
		 * assigned. Their paths begin with either "/gddn/" or "/api/", but all resolve to this one
		 * alias.
		 */
		static final String SMARTPOWER="gddnSmartPower";
		/**
		 * Used by the six constants at 32401 to 32406 declared at the end of the constant list.
		 */
		static final String SCHEDULEPLAN="schedulePlan";
    }

}
