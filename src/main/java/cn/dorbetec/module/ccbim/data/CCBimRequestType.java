/*
 * Maps each remote request this module can make to an integer code, a name string and a service
 * alias, and exposes them through RequestInterface's strName(), order() and serviceAlias()
 * accessors. Callers holding a constant read those three stored values directly. Callers holding
 * only a code use valueOf(int), which scans the constants in declaration order and returns the
 * first whose code matches, or null. Some codes appear on more than one constant, so a code can
 * resolve to a different constant than the one it came from. Constants with the "bimplatform"
 * alias store a path such as "/task/findToDoList" as their name, while the others store a
 * description.
 */
package cn.dorbetec.module.ccbim.data;

import com.sytevio.wq.service.RequestInterface;

/**
 * Constant order matters: valueOf(int) walks values(), which Java returns in declaration order, so
 * moving a constant above another with the same code changes which one that code resolves to.
 */
public enum CCBimRequestType implements RequestInterface {
	/**
	 * Each constant passes its code, name and alias, in that order, to the constructor; the code
	 * is what order() returns, not the enum's ordinal.
	 */
	BIM_COLLECT_STUTAS(23527, "文件是否收藏", "ccbim"), // 文件是否收藏
	BIM_MODEL_STYLE(23618, "获取模型类别", "ccbim"),
	TOP_PROJECT(23525, "置顶项目", "ccbim"),
	GET_CURRENT_PROJECT(23524, "得到当前项目", "ccbim"),
	BIM_SWITCH_PROJECT(23523, "切换项目", "ccbim"), // 切换项目
	BIM_PROJECT_DETAIL(23502, "项目详情", "ccbim"), // 项目详情
	BIM_PROJECT_MEMBER(23503, "项目成员", "ccbim"), // 项目成员
	BIM_PROJECT_ADD(23504, "新增项目", "ccbim"), // 新增项目
	BIM_PROJECT_CHANGE(23506, "项目修改", "ccbim"), // 项目修改
	/**
	 * Shares code 210251 and the same path with FIND_MODEL_INFO below; being declared first, this
	 * is the constant valueOf(210251) returns.
	 */
	BIM_PROJECT_MODE_DETIAL(210251, "/file/findFileInfo", "bimplatform"),// 模型信息
	BIM_PROJECT_MODE_VERSION(23604, "模型历史版本", "ccbim"),// 模型历史版本
	BIM_PROJECT_MODE_SET_VERSION(23607, "设置当前版本", "ccbim"),// 设置当前版本
	/**
	 * Code 23615 is also used by BIM_PROJECT_FILE_UPLOAD; valueOf(23615) yields this constant
	 * because it comes first.
	 */
	BIM_PROJECT_MODE_UPLOAD(23615, "模型新增或更新", "ccbim"),// 模型新增或更新
	BIM_PROJECT_MODE_RENAME(23902, "模型重命名", "ccbim"),// 模型重命名
	BIM_PROJECT_MODE_DEL(23903, "模型删除", "ccbim"),// 模型删除
	MODE_LIST(23603, "模型列表", "ccbim"),// 模型列表
	BIM_PROJECT_MODE_DOWNLOAD(23905, "模型下载", "ccbim"),// 模型下载
	BIM_PROJECT_POS_LIST(23702, "获取标注点", "ccbim"),// 获取模型上的标注点
	/**
	 * Identical in code, name and alias to BIM_PROJECT_MODE_DETIAL, so both report the same three
	 * values; only comparing the enum constants themselves tells them apart.
	 */
	FIND_MODEL_INFO(210251, "/file/findFileInfo", "bimplatform"),// 属性列表
	
	BIM_PROJECT_FILE_HISTORY(23511, "项目文件历史记录", "ccbim"),
	BIM_PROJECT_DIR_NEW(23521, "新建文件夹", "ccbim"),
	BIM_PROJECT_FILE_DYNAMIC_LIST(23602, "模型文件动态列表", "ccbim"),
	BIM_PROJECT_MODE_DYNAMIC_DEL(23601, "模型文件动态删除", "ccbim"),
	BIM_PROJECT_MODE_DYNAMIC_ADD(23600, "回复模型文件进展", "ccbim"),

	BIM_PROJECT_MODE_GET_SHARE(23612, "获取分享链接", "ccbim"),
	BIM_PROJECT_MODE_RESOLVE_SHARE(23613, "解析分享链接", "ccbim"),

	/**
	 * A reverse lookup of 23615 never returns this constant, since BIM_PROJECT_MODE_UPLOAD is
	 * found earlier in the scan.
	 */
	BIM_PROJECT_FILE_UPLOAD(23615, "文件新增或更新", "ccbim"),
	BIM_PROJECT_FILE_RENAME(23605, "重命名文件", "ccbim"),
	BIM_PROJECT_FILE_DEL(23606, "文件删除", "ccbim"),
	BIM_PROJECT_FILE_LIST(23507, "项目文件列表", "ccbim"),
	BIM_PROJECT_FILE_DOWNLOAD(23599, "文件下载", "ccbim"),
	BIM_FILE_SHARE(23634, "文件分享", "ccbim"),
	BIM_FILE_RESET_CONVERT(23623, "文件重转", "ccbim"),
	
	/**
	 * Alias "newccbim" differs from the "ccbim" used by the surrounding constants, so
	 * serviceAlias() reports a separate alias for these two requests even though their codes sit
	 * among the 236xx ccbim codes.
	 */
	BIM_RELATION_LIST(23626, "图模联动列表", "newccbim"),
	BIM_RELATION_HIS_LOG(23627, "图模联动详情历史记录", "newccbim"),

	BIM_PROJECT_CAD_UPLOAD(23801, "图纸新增或更新", "ccbim"),
	BIM_PROJECT_CAD_RENAME(23802, "图纸重命名", "ccbim"),
	BIM_PROJECT_CAD_DEL(23803, "图纸删除", "ccbim"),
	BIM_PROJECT_CAD_LIST(23617, "项目CAD列表", "ccbim"),
	BIM_PROJECT_CAD_DOWNLOAD(23805, "图纸下载", "ccbim"),

	/**
	 * Codes 24201 through 24208 run consecutively across these eight sample-list constants.
	 */
	BIM_PROJECT_HIBIM_LIST(24201, "示例HiBIM", "ccbim"),
	BIM_PROJECT_BIM5D_LIST(24202, "示例BIM5D", "ccbim"),
	BIM_PROJECT_IBIM_LIST(24203, "示例iBIM", "ccbim"),
	BIM_PROJECT_BIMTEMPLATE_LIST(24204, "示例BIM模板", "ccbim"),
	BIM_PROJECT_BIMSCAFFOLD_LIST(24205, "示例BIM脚手架", "ccbim"),
	BIM_PROJECT_BIMPLAN_LIST(24206, "示例BIM施工策划", "ccbim"),
	BIM_PROJECT_CIVIL_LIST(24207, "示例BIM土建算量", "ccbim"),
	BIM_PROJECT_INSTALL_LIST(24208, "示例BIM安装算量", "ccbim"),
	// 上传文件接口
	BIM_UP_LOAD_FILE(10000, "上传文件", "file"),

	//收藏
	BIM_PROJECT_COLLECT_ADD(23515, "添加收藏", "ccbim"),
	BIM_PROJECT_COLLECT_LIST(23516, "收藏列表", "ccbim"),
	BIM_PROJECT_COLLECT_DEL(23517, "删除收藏", "ccbim"),
	BIM_PROJECT_COLLECT_HISTORY(23518, "收藏历史记录", "ccbim"),

	BIM_PROJECT_GET_QR(22201, "获取项目二维码", "ccbim"),
	BIM_RESOLVE_QR_RUL(22200, "解析二维码", "ccbim"),

	BIM_MEMBER_DETAIL(20806, "好友或者项目成员个人信息", "ccbim"),
	BIM_PROJECT_INVITE_JOIN(20803, "邀请加入项目", "ccbim"),
	BIM_PROJECT_APPLY_JOIN(20800, "申请加入项目", "ccbim"),

	BIM_PROJECT_JOIN_LIST(20801, "新项目成员列表", "ccbim"),
	/**
	 * Shares 20801 with BIM_PROJECT_JOIN_LIST just above, so valueOf(20801) returns
	 * BIM_PROJECT_JOIN_LIST, never this constant.
	 */
	BIM_PROJECT_DEL_JOIN_LIST(20801, "删除申请记录", "ccbim"),
	BIM_PROJECT_CHECK_JOIN(20804, "审核加入人员", "ccbim"),

	BIM_FRIEND_REVIEW_LIST(21302, "好友审核列表", "ccbim"),
	BIM_FRIEND_REMARKS_CHANGE(21258, "好友备注修改", "ccbim"),
	BIM_FRIEND_REVIEW(21303, "好友验证", "ccbim"),

	// 项目日志接口
	CHECKIN_DELETE(24101, "项目日志删除", "ccbim"),
	CHECKIN_LIST(24104, "项目日志列表", "ccbim"),
	CHECKIN_DETAIL(24103, "checkin_detail", "ccbim"),
	CHECKIN_ADD(24100, "新增项目日志", "ccbim"),
	GET_SYSTIME(21550, "获取系统时间", "ccbim"),
	RECORD_HISTORY_LIST(23305, "获取项目日志历史地址列表", "ccbim"),
	NEW_RECORD_ADDR(23306, "新增项目日志地址", "ccbim"),
	REMOVE_RECORD_ADDR(23307, "移除项目日志地址", "ccbim"),
	EDIT_RECORD_ADDR(23308, "编辑项目日志地址", "ccbim"),
	RECORD_TYPE_LIST(23310, "项目日志类别列表", "ccbim"),

	RECORD_FORM_DETAIL(21015, "项目日志自定义表单详情", "ccbim"),
	CHECKIN_UPDATE(24102, "更新项目日志", "ccbim"),

	CONVERT_URL(23611, "获取转化地址", "ccbim"),

	GET_RECORD_NOTE_TYPE_DATA(20749, "获取施工日志类型", "ccbim"),

	/**
	 * From here most task constants store lowercase identifier-style names instead of
	 * descriptions; strName() returns whatever string is stored, so its form varies by constant.
	 */
	GET_TASK_LIST(20701, "get_task_list", "ccbim"),
	GET_TASK_DETAIL(20702, "get_task_detail", "ccbim"),
	GET_TASK_PROGRESS(20703, "get_task_progress", "ccbim"),
	PUBLISH_TASK(20704, "publish_task", "ccbim"),

	ADD_TASK_PROGRESS(20706, "add_task_progress", "ccbim"),
	TASK_COMPLETE(20709, "task_complete", "ccbim"),
	TASK_RESTART(20710, "task_restart", "ccbim"),
	TASK_UP_FILE(20711, "task_up_file", "ccbim"),
	TASK_MODIFY_SINGLE(20723, "task_modify_single", "ccbim"),
	TASK_MAN_LIST(20724, "task_man_list", "ccbim"),
	TASK_MAN_ADD(20725, "task_man_add", "ccbim"),
	TASK_MAN_TRANSFER(20727, "task_man_transfer", "ccbim"),
	TASK_NOTICE(20731, "TASK_NOTICE", "ccbim"),

	TASK_SHADE(20734, "TASK_SHADE", "ccbim"),

	TASK_UP_FILE_ADD(20728, "task_up_file_add", "ccbim"),
	TASK_ATTACH_LIST(20720, "task_attach_list", "ccbim"),
	TASK_ATTACH_DEL(20721, "任务附件删除", "ccbim"),
	TASK_MAN_DELETE(20726, "task_man_delete", "ccbim"),

	SHOW_DELETE_TASK_LIST(20736, "已删除任务列表", "ccbim"),
	BACK_DELETE_TASK(20737, "恢复已删除任务", "ccbim"),
	TASK_SUM(20722, "任务统计", "ccbim"),

	TASK_MOVE(20730, "task_move", "ccbim"),
	TASK_CHANGE_STATUS(20733, "task_edit_status", "ccbim"),

	// 任务问题类型
	TASK_PROBLEM_TYPE_LIST(21000, "任务问题类型列表", "ccbim"),
	TASK_PROBLEM_TYPE_ADD(21001, "任务问题类型添加", "ccbim"),
	TASK_PROBLEM_TYPE_DELETE(21002, "任务问题类型删除", "ccbim"),
	
	/**
	 * Codes in the 210xxx range pair with the "bimplatform" alias and a path as the name; the code
	 * and the path are separate values, each readable from the constant.
	 */
	GET_APPROVAL_TODO_LIST(210200, "/task/findToDoList", "bimplatform"), // 获取待办任务列表
	GET_APPROVAL_DONE_LIST(210201, "/task/findHaveDoneList", "bimplatform"), // 获取已办任务列表
	GET_APPROVAL_LIST(210202, "/task/findTaskList", "bimplatform"), // 获取我发起的任务列表
	PUBLICK_APPROVAL(210203, "/task/publishTask", "bimplatform"), 
	DELETE_TASK(210204, "/task/delTask", "bimplatform"), 
	FIND_HISTORY_NODES(210205, "/flowNode/findHistoryNodes", "bimplatform"), // 任务进展列表
	TASK_APPROVAL_DETAIL(210206, "/task/findTaskDetail", "bimplatform"),// 任务详情
	TASK_APPROVAL(210207, "/task/approvalTask", "bimplatform"),// 审批
	DELETE_TASK_PROGRESS(210208, "/task/delTaskReply", "bimplatform"),// 删除进展
	GET_TASK_STATISTICS_DETAIL(210209, "/task/commonTaskStats", "bimplatform"),// 统计详情

	// 审批表单相关
	APPROVAL_FORM_LIST(21013, "审批表单列表", "ccbim"),
	APPROVAL_FORM_DETAIL(21014, "审批表单详情", "ccbim"),

	// 档案相关
	GET_CLASSIFY_LIST(1021, "归档列表", "ccbim"),
	CLASSIFY_ADD(1020, "归档新增", "ccbim"),
	CLASSIFY_UPDATE(1022, "归档更新", "ccbim"),
	TASK_CLASSIFY(1023, "任务归档操作", "ccbim"),
	/**
	 * Archive codes are four digits (1020 to 1067), well below the other ranges, yet valueOf(int)
	 * treats them like any other because it compares plain ints.
	 */
	TASK_CLASSIFY_LIST(1061,"任务归档列表","ccbim"),
	GET_APPROVAL_FINISHED_LIST(1057, "审批完成", "ccbim"), // 获取审批完成后的列表
	TASK_PROGRESS_REPLY(1030, "任务进展回复", "ccbim"),

	GET_APPROVAL_FLOW(1063, "获取任务审批流", "ccbim"),
	EDIT_FLOW_TASK(1062, "流程任务编辑", "ccbim"),
	// 其它的
	CHANGE_TASK_MANS(1064, "修改审批人或者知会人", "ccbim"),
	DELETE_TASK_APPROVAL(1066, "删除任务", "ccbim"),
	GET_APPROVAL_FLOWNODE(1067, "获取关联生产任务的表格", "ccbim"),
	
	// 品质相关
	QUERY_5D(23710,"查询5D信息","ccbim"),
	/**
	 * Codes 23700 to 23711 are declared out of numeric order here; declaration order, not code
	 * order, is what valueOf(int) follows.
	 */
	QUERY_5D_FILE(23711,"查询模型5D变更单附件","ccbim"),
    ADD_INFO(23708,"新增批注信息","ccbim"),
    QUERY_INFO(23703,"查询批注信息","ccbim"),
    DELETE_INFO(23704,"删除批注信息","ccbim"),
    ADD_INFO_PIC(23705,"添加信息图片","ccbim"),
    DELETE_INFO_PIC(23706,"删除信息图片","ccbim"),
    UPDATE_INFO(23707,"更新批注","ccbim"),
    QUERY_INFOS(23709,"查询批注列表","ccbim"),
    ADD_PORT(23700,"新增视口","ccbim"),
	GET_PROJECT_MEMBER_POWER(25031,"获取项目分组成员权限信息","ccbim"),
	
	/**
	 * These two use codes 11000 and 11002 with the "ccbim" alias, while BIM_UP_LOAD_FILE above
	 * uses 10000 with the "file" alias.
	 */
	FAST_UP_FILE(11002, "文件秒传查询接口", "ccbim"),
	UP_LOAD_FILE_SIZE(11000, "预占用接口", "ccbim"),

	COMPONENT_INFO(23620, "构件信息", "ccbim"),
	
	BIM_GET_HSF(20251, "模型材质下载", "ccbim"),
	BIM_GET_HSF_REAL(20001, "模型材质下载真实地址", "ccbim"),
	
	QR_MODE(23616, "模型二维码请求", "ccbim"),
	
	BIM_REPOSITORY_LIST(23624, "知识库列表", "ccbim"),
	BIM_FILE_CLICK(23628, "文件点击","ccbim"),
	BIM_REPOSITORY_PAGE(23629, "知识库首页","ccbim"),
	BIM_RECENT_FILE(23630, "最近打开文件","ccbim"),
	GET_DEPARTMENT_CONTACT(20835, "获取当前部门下的子部门和人员", "ccbim"),

	GET_EXIST_FILE(23632, "判断当前文件是否存在", "ccbim"),
	GET_CLOUD_ENUM(23633, "获取云盘左侧列表", "ccbim"),
	BIM_RECENT_FILE_LIST(23621, "最近使用文件列表", "ccbim"),
	BIM_ADD_RECENT_FILE(23622, "添加最近使用文件", "ccbim"),
	
	ALARM_DETAIL(26000, "查询警报详情", "ccbim"),
	ALARM_CANCEL(26001, "解除警报", "ccbim"),
	ALARM_LIST(26002, "警告列表", "ccbim"),
	
	ALARM_RECORD(26006, "查询硬件操作记录", "ccbim"),
	GET_DEVICE_STARTUS(26007, "查询设备运行状态", "ccbim"),
	GET_DEVICE_LIST(26010, "获取手机端使用设备统计数信息一级列表", "ccbim"),
	GET_DEVICE_LIST_SECOND(26011, "获取手机端使用设备详细信息二级列表", "ccbim"),
	GET_DEVICE_DETAIL(26005, "查询聚合数据", "ccbim"),
	GET_DEVICE_DETAIL_LATEST(26008, "查询设备最新一条上报信息", "ccbim"),
	
	GET_PROJECT_MESSAGE_DETAIL(25036, "公告详情", "ccbim"),
	GET_PROJECT_MESSAGE_LIST(25035, "获取项目公告", "ccbim"),
	
	/**
	 * Another "newccbim" constant, besides the two relation requests.
	 */
	GET_DOMAIN(26004, "获取H5地址域名", "newccbim"),

	//移动建造相关接口
	CONTRACT_INFOS(210100, "/contract/contractInfos", "bimplatform"),// 合同信息列表查询
	CONTRACT_TYPES(210101, "/contract/contractTypes", "bimplatform"),// 合同类型查询
	FINDCONTRACTDETAILINFO(210102, "/contract/findContractDetailInfo", "bimplatform"),// 合同信息详情查询
	CONTRACTPAYMENTINFOS(210103, "/contract/contractPaymentInfos", "bimplatform"),// 付款登记列表查询
	
	FIND_PREFABRICATEDPBIMS(210110, "/qrc/prefabricatedPbims", "bimplatform"),// 预制构件放行清单查询
	SUBMITSCANCOMPS(210111, "/qrc/submitScanComps", "bimplatform"),// 二维码扫一扫登记提交
	COMPSCANSTATS(210112, "/qrc/compScanStats", "bimplatform"),// 构件扫码统计
	COMPSCANSTATSDETAIL(210113, "/qrc/compScanStatsDetail", "bimplatform"),// 构件质检扫一扫汇总记录
	
	// 巡检相关
	FIND_LOCATION_LIST(210300, "/qs/locationList", "bimplatform"),// 获取检查位置列表
	FIND_CHECKITEMLIST(210301, "/checkItem/checkItemList", "bimplatform"),// 获取检查项列表
	ADD_INSPECTION_RECORD(210302, "/inspection/addInspectionRecord", "bimplatform"),// 新增安全巡检记录并保存检查项中的隐患
	FIND_INSPECTIONLIST(210303, "/inspection/inspectionList", "bimplatform"),// 获取安全巡检列表
	FIND_SAFEINSDETAIL(210304, "/inspection/safeInsDetail", "bimplatform"),// 获取安全巡检详情
	FIND_CHECKITEMDETAIL(210305, "/checkItem/checkItemDetail", "bimplatform"),// 获取检查项详情
	FIND_STAGELIST(210306, "/inspection/stageList", "bimplatform"),// 获取阶段列表
	FIND_QUALITYINSDETAIL(210307, "/inspection/qualityInsDetail", "bimplatform"),// 获取质量巡检详情
	FIND_QUALITYINSCHECKITEMDETAIL(210308, "/inspection/qualityInsCheckItemDetail", "bimplatform"),// 获取质量巡检检查项详情
	FIND_QUALITYINSSUMMARY(210309, "/inspection/qualityInsSummary", "bimplatform"),// 质量巡检统计
	FIND_SAFEDAILYINSSUMMARY(210310, "/inspection/safeDailyInsSummary", "bimplatform"),// 安全日常巡检统计
	FIND_INSPECTIONALLFILTERLIST(210311, "/inspection/inspectionAllFilterList", "bimplatform"),// 巡检全部参数项
	FIND_SAFEFIXEDINSSUMMARY(210312, "/inspection/safeFixedInsSummary", "bimplatform"),// 安全定点巡检统计

	// 质检相关
	FIND_PARAMINFOSLIST(210400, "/front/qs/detection/paramInfosList", "bimplatform"),// 获取项目单位工程下param信息
	FIND_SETTINGLIST(210401, "/front/category/settingList", "bimplatform"),// 获取检查项列表
	FIND_FLOORINFOLIST(210402, "/front/floor/floorInfoList", "bimplatform"),// 获取楼层信息列表
	FIND_FLOORUNITINFOLIST(210403, "/front/floor/floorUnitInfoList", "bimplatform"),// 获取单元信息列表
	FIND_DETECTIONANDFORMINFOS(210404, "/front/qs/detection/detectionAndFormInfos", "bimplatform"),// 获取检测项和表单信息列表
	ADD_DETECTION(210405, "/front/qs/detection/addDetection", "bimplatform"),// 新增检测记录
	FIND_DETECTIONLIST(210406, "/front/qs/detection/detectionList", "bimplatform"),// 获取检测记录列表
	FIND_DETECTIONDETAILS(210407, "/front/qs/detection/detectionDetails", "bimplatform"),// 获取检测记录详情
	FIND_STATISTICALCHART(210408, "/front/qs/detection/statisticalChart", "bimplatform"),// 获取统计图
	FIND_DETECTIONFILTER(210409, "/front/qs/detection/detectionFilter", "bimplatform"),// 获取筛选项
	FIND_DETECTIONSTAGE(210410, "/front/qs/detection/detectionStage", "bimplatform"),// 阶段

	// 整改相关
	RECTIFY_LIST(210600, "/rectify/rectifyList", "bimplatform"), // 获取整改单列表
	/**
	 * Despite the CCBIM_ prefix this constant has the "bimplatform" alias and a path name;
	 * serviceAlias() reports the stored string, not anything derived from the constant's name.
	 */
	CCBIM_PROJECT_MEMBER(210601, "/member/projectMembers", "bimplatform"),  //项目成员列表
	RECTIFY_PROBREM_LIST(210602, "/rectify/rectifyInspectionList", "bimplatform"),  //巡检问题列表
	RECTIFY_UNIT_LIST(210603, "/rectify/rectifyUnitList", "bimplatform"),  //整改单位列表
	RECTIFY_RECENT_UNIT_LIST(210604, "/rectify/recentUnitList", "bimplatform"),  //知会人、承办单位列表
	RECTIFY_STATISTICS(210605, "/rectify/rectifyStats", "bimplatform"),  //整改单统计
	RECTIFY_FILTER(210606, "/rectify/rectifyAllFilterList", "bimplatform"),  //获取筛选项
	RECTIFY_MODIFY(210607, "/rectify/addRectify", "bimplatform"),  //新增整改单
	RECTIFY_PRINCIPAL(210608, "/rectify/recentPrincipalList", "bimplatform"),  //最近负责人列表
	RECTIFY_INFORMED(210609, "/rectify/recentInformedPersonList", "bimplatform"),  //最近知会人列表
	RECTIFY_DETAIL(210610, "/rectify/rectifyDetail", "bimplatform"),  //获取整改单详情
	RECTIFY_APPROVE(210611, "/rectify/rectifyApproval", "bimplatform"),  //整改单审批
	
	// 验收相关
	ACCEPTANCE_LIST(210700, "/rectify/acceptanceList", "bimplatform"), // 获取验收单列表
	ACCEPTANCEFILTERLIST(210701, "/rectify/acceptanceFilterList", "bimplatform"), // 获验收单筛选列表
	ADDACCEPTANCE(210702, "/rectify/addAcceptance", "bimplatform"), // 新建验收
	ACCEPTANCEDETAIL(210703, "/rectify/acceptanceDetail", "bimplatform"), // 获取验收单详情
	ACCEPTANCEAPPROVAL(210704, "/rectify/acceptanceApproval", "bimplatform"), // 验收申请审批
	ACCEPTANCE_STATS(210705, "/rectify/acceptanceStats", "bimplatform"), // 验收统计
	ADDHOTWORK(210706, "/rectify/addHotWork", "bimplatform"), // 新建作业	
	HOTWORKDETAIL(210707, "/rectify/hotWorkDetail", "bimplatform"),  // 获取作业详情
	ADDHOTWORKCHECK(210708, "/rectify/addHotWorkCheck", "bimplatform"),  // 作业检查
	HOTWORKSTATS(210709, "/rectify/hotWorkStats", "bimplatform"),  // 作业统计
	
	// 验收、整改公用
	RECTIFYFILTERLIST(210710, "/rectify/rectifyFilterList", "bimplatform"), // 整改单筛选
	/**
	 * Shares 210710 with RECTIFYFILTERLIST declared just above, so valueOf(210710) returns
	 * RECTIFYFILTERLIST.
	 */
	RECENTAPPROVERLIST(210710, "/rectify/recentApproverList", "bimplatform"), // 最近审批人列表

	//计划相关
	QUERYACTIONLIST(210800, "/action/queryActionList", "bimplatform"), // 获取任务列表
	ACTIONINSSUMMARY(210801, "/action/actionInsSummary", "bimplatform"), // 计划统计
	/**
	 * The semicolon ends the constant list; any new constant must go before it, with a comma after
	 * the one preceding it.
	 */
	GET_PROJECT_MODELlIST(210250, "/inspection/projectModelList", "bimplatform");// 模型列表



	/**
	 * Declared as a boxed Integer but only ever assigned from the int constructor argument, so it
	 * is never null and order() can unbox it without a NullPointerException.
	 */
	private Integer value;
	/**
	 * Either a description or, for "bimplatform" constants, a path; strName() returns it as
	 * stored.
	 */
	private String strName;
	/**
	 * One of "ccbim", "newccbim", "bimplatform" or "file" across the declared constants;
	 * serviceAlias() returns it as stored.
	 */
	private String serviceAlias;

	/**
	 * Enum constructors can only run for the constants above; the int code is autoboxed into value
	 * here.
	 */
	private CCBimRequestType(int code, String strName, String serviceAlias) {
		this.value = code;
		this.strName = strName;
		this.serviceAlias = serviceAlias;
	}

	@Override
	public String strName() {
		return strName;
	}

	/**
	 * Returns the request code, for example 23527 for BIM_COLLECT_STUTAS, rather than ordinal(),
	 * which would be 0 for that first constant.
	 */
	@Override
	public int order() {
		return value;
	}

	@Override
	public String serviceAlias() {
		return serviceAlias;
	}

	/**
	 * Overloads the implicit valueOf(String), which looks up by constant name and throws when
	 * nothing matches; this one looks up by code and returns null instead, so callers must check
	 * the result.
	 */
	public static CCBimRequestType valueOf(int code) {
		// values() builds a new array on each call, so every lookup costs one array copy plus a
		// linear scan over the constants.
		for (CCBimRequestType type : CCBimRequestType.values()) {
			// Returns on the first match; for 210710 the scan reaches RECTIFYFILTERLIST before
			// RECENTAPPROVERLIST and stops there.
			if (type.order() == code) {
				return type;
			}
		}
		// Reached for any code that no constant uses, for example 0 or a negative number.
		return null;
	}
}
