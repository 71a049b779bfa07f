/*
 * Groups the app's fixed code tables as nested enums, each pairing a numeric or string code with a
 * display label and, in some, a key, drawable id, class or index. Code flows one way through
 * value() or a getter, and back the other way through static lookups (valueOf(int), midOf, keyOf,
 * idOf) that scan values() in declaration order and return the first match, or null when nothing
 * matches. Several of these lookups return the label string rather than the constant, so check
 * each return type before use. Fields are assigned only in constructors. Only SearchEnum reads an
 * app resource while it is initialized.
 */
package com.sytevio.wq.data;

import com.baidu.mapapi.search.core.PoiInfo;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.data.global.SytevioApplication;
import com.sytevio.wq.data.net.contact.EnterpriseContact;
import com.sytevio.wq.data.net.loginreg.CompanyInfoData;
import com.sytevio.wq.data.net.member.MemberData;
import com.sytevio.wq.data.net.work.approval.ApprovalData;
import com.sytevio.wq.data.net.work.discuss.DiscussData;
import com.sytevio.wq.data.net.work.discuss.DiscussProgress;
import com.sytevio.wq.data.net.wq.talk.MsgData;
import com.sytevio.wq.modules.work.crm.data.Customer;

/**
 * Only a holder for the nested enums; it has no state or methods of its own.
 */
public class WorkEnum {
	/**
	 * The P_ codes (1, 3, 4, 8) and A_ codes (11 to 14) are separate ranges, and some labels
	 * repeat across constants: A_WAIT and A_DOING share one, as do P_FAILPASS and A_NOTPASS.
	 */
	public enum ApprovalStatusEnum {
		P_WAITRES(1, "审批中"), P_ALLPASS(3, "已通过"), P_FAILPASS(4, "已驳回"), P_BACK(8, "已撤回"), A_WAIT(11,
				"待审批"), A_DOING(12, "待审批"), A_PASS(13, "已同意"), A_NOTPASS(14, "已驳回");

		private int value;
		private String str;

		ApprovalStatusEnum(int value, String str) {
			this.value = value;
			this.str = str;
		}

		public int value() {
			return this.value;
		}

		public String str() {
			return this.str;
		}

		/**
		 * Returns the label, not the constant, so valueOf(12) yields A_DOING's text, and an
		 * unknown code such as 2 yields null. This overloads the compiler's valueOf(String), which
		 * still looks up by constant name.
		 */
		public static String valueOf(int value) {
			for (ApprovalStatusEnum typeEnum : values()) {
				if (typeEnum.value() == value) {
					return typeEnum.str();
				}
			}
			return null;
		}
	}

	/**
	 * Each constant carries a third field, key, alongside its code and label, and valueOf(int)
	 * returns the constant so all three are reachable.
	 */
	public enum ProjectCatelogEnums {
		PROJECT_NAME(1, "项目名称", "title")
		,PROJECT_PRIN(2, "负责人", "prin")
		,PROJECT_ENDP(3, "委托单位", "endp");

		private int value;
		private String description;
		private String key;

		ProjectCatelogEnums(int value, String description,String key) {
			this.value = value;
			this.description = description;
			this.key=key;
		}

		public int value() {
			return this.value;
		}

		public String description() {
			return this.description;
		}

		public String key() {
			return this.key;
		}
		
		public static ProjectCatelogEnums valueOf(int value) {
			for (ProjectCatelogEnums typeEnum : values()) {
				if (typeEnum.value() == value) {
					return typeEnum;
				}
			}
			return null;
		}
	}
	
	/**
	 * Declaration order does not follow the codes: TASK is 1 but declared near the end, so
	 * ordinal() and value() differ and only valueOf(int) maps a code back. The codes 1 to 25 are
	 * each used once.
	 */
	public enum RefeshKey {
		PROJECT(2, "项目")
		, CCPROJECT(3, "工程项目")
		, PROJECT_DYNAMIC(4, "项目动态")
		, PROJECT_TASK(5, "项目任务")
		, PROJECT_ATTACH(6, "项目附件")
		, PROJECT_MEM(18, "项目成员")
		, CC_PROJECT_DYNAMIC(7, "工程项目动态")
		, CC_PROJECT_TASK(8, "工程项目任务")
		, CC_PROJECT_ATTACH(9, "工程项目任务")
		, WEBO(10, "微博")
		, CONTACT(12, "通讯录")
		, ENTERPRISE_INFO(13, "企业信息")
		, MEMBER(15, "朋友")
		, DISCUSS(14,"会议")
		, DISCUSS_DETAIL(16,"会议详情")
		, DISCUSS_BG(17,"会议背景")
		, TASK(1, "任务")
		, TASK_DYNAMIC(11,"任务动态")
		, TASK_MEM(19,"任务成员")
		, DEPARTMENT(20,"添加部门")
		, TALK_STATE(21,"聊天状态")
		, MSG_NEW(22,"新聊天或者会议消息")
		, APPROVAL_STATUS(23,"审批状态")
		, APPROVAL_MY_STATUS(24,"我的审批状态")
		, APPROVAL_DETAIL(25,"刷新审批详情")
		;

		private int value;
		private String description;

		RefeshKey(int value, String description) {
			this.value = value;
			this.description = description;
		}

		public int value() {
			return this.value;
		}

		public String description() {
			return this.description;
		}

		/**
		 * Finds the constant by its code, not by its position, so valueOf(1) returns TASK even
		 * though TASK is not declared first.
		 */
		public static RefeshKey valueOf(int value) {
			for (RefeshKey typeEnum : values()) {
				if (typeEnum.value() == value) {
					return typeEnum;
				}
			}
			return null;
		}
	}
	
	/**
	 * OTHER holds 9 but is declared after the constants for 10 and 11, so look constants up by
	 * value() and never by ordinal().
	 */
	public enum ProjectProfessionTypeEnums {
		MUNICIPAL(1, "市政")
		, BUILDING(2, "建筑")
		, INSTALL(3, "安装")
		, GARDENS(4, "园林")
		, WATERCON(5, "水利")
		, TRAFFIC(6, "交通")
		, MUNICIPAL_ROAD(7, "市政道路")
		, MUNICIPAL_BRIDGE(8, "市政桥梁")
		, JINGZHUANG(10, "精装")
		, MUQIANG(11, "幕墙")
		, OTHER(9, "其它")
		;
		
		private int value;
		private String description;

		ProjectProfessionTypeEnums(int value, String description) {
			this.value = value;
			this.description = description;
		}

		public int value() {
			return this.value;
		}

		public String description() {
			return this.description;
		}

		public static ProjectProfessionTypeEnums valueOf(int value) {
			for (ProjectProfessionTypeEnums typeEnum : values()) {
				if (typeEnum.value() == value) {
					return typeEnum;
				}
			}
			return null;
		}
	}
	
	/**
	 * The fourteen codes run 1 to 7 for the first group and 8 to 14 for the second, in declaration
	 * order.
	 */
	public enum ProjectServiceTypeEnums {
		BUDGET_COMPILE(1, "预算编制")
		, BALANCE_COMPILE(2, "工程结算编制")
		, BID_OFFER_COMPILE(3, "投标报价编制")
		, INVENTORY_CONTROLPRICE_COMPILE(4, "清单及控制价编制")
		, INVENTORY_COMPILE(5, "清单编制")
		, ESTIMATES_COMPILE(6, "概算编制")
		, RECKON_COMPILE(7, "估算编制")
		, BUDGET_AUDIT(8, "预算审核")
		, BALANCE_AUDIT(9, "工程结算审核")
		, BID_OFFER_AUDIT(10, "投标报价审核")
		, INVENTORY_CONTROLPRICE_AUDIT(11, "清单及控制价审核")
		, INVENTORY_AUDIT(12, "清单审核")
		, ESTIMATES_AUDIT(13, "概算审核")
		, RECKON_AUDIT(14, "估算审核")
		;
		
		private int value;
		private String description;

		ProjectServiceTypeEnums(int value, String description) {
			this.value = value;
			this.description = description;
		}

		public int value() {
			return this.value;
		}

		public String description() {
			return this.description;
		}

		/**
		 * Returns the matching constant, or null for any code outside 1 to 14.
		 */
		public static ProjectServiceTypeEnums valueOf(int value) {
			for (ProjectServiceTypeEnums typeEnum : values()) {
				if (typeEnum.value() == value) {
					return typeEnum;
				}
			}
			return null;
		}
	}
	
	public enum TaskClassEnums {
		TASK_CLASS_DISABLE(1, "不分级"), TASK_CLASS_ENABLE(2, "分级");

		private int value;
		private String description;

		TaskClassEnums(int value, String description) {
			this.value = value;
			this.description = description;
		}

		public int value() {
			return this.value;
		}

		public String description() {
			return this.description;
		}

		public static TaskClassEnums valueOf(int value) {
			for (TaskClassEnums typeEnum : values()) {
				if (typeEnum.value() == value) {
					return typeEnum;
				}
			}
			return null;
		}
	}
	
	/**
	 * Has no lookup method, so mapping a stored code back to a constant means comparing it with
	 * value() by hand.
	 */
	public enum DynamicEnum {
		DYNAMIC_SYSTEM(1, "system"), DYNAMIC_USER(2, "user");

		private int value;
		private String strName;

		DynamicEnum(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return this.strName;
		}

		public int value() {
			return this.value;
		}

	}

	public enum LocalContactEnum {
		NOT_IN_SYTEVIO(1, "邀请"),
		NOT_REQ(2, "添加"),
		IN_REQ(3, "等待验证"),
		REQED(4, "接受"),
		IS_FRIEND(5, "已添加"),
		IS_BLOCK(6, "黑名单"),
		;

		/**
		 * Stored as a boxed Integer, but the constructor takes an int and value() unboxes it, so
		 * the field is never null.
		 */
		private Integer value;
		private String strName;

		LocalContactEnum(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return this.strName;
		}

		public int value() {
			return this.value;
		}
	}
	
	/**
	 * Codes 1 to 3 and 101 to 108 form two separate ranges, and each constant names the row class
	 * its results are expected to use.
	 */
	public enum SearchEnum {
		S_MEMBER(1, "搜索联系人", MemberData.class)
		, S_CONTACT(2, "搜索联系人", EnterpriseContact.class)
		, S_TALKLIST(3, "搜索", BaseData.class)
		, S_NET_COMPANY(101, "请输入"+SytevioApplication.getInstance().getResources().getString(R.string.co_co_wq_str), CompanyInfoData.class)
		, S_NET_DISCUSS(102, "搜索微会议", DiscussData.class)
		, S_NET_MEMBER(103, "搜索朋友", MemberData.class)
		, S_NET_MSG(104, "搜索聊天记录", MsgData.class)
		, S_NET_DPROGRESS(105,"搜索会议记录", DiscussProgress.class)
		, S_NET_POIINFO(106,"搜索附近位置", PoiInfo.class)
		, S_NET_CUSTOMER(107, "搜索客户", Customer.class)
		, S_NET_APPROVAL(108, "搜索审批", ApprovalData.class)
		;
		/**
		 * Boxed like LocalContactEnum's code, and value() unboxes it the same way.
		 */
		private Integer value;
		private String hint;
		private Class<?> cls;
		
		SearchEnum(int value, String hint, Class<?> cls) {
			this.value = value;
			this.hint = hint;
			this.cls = cls;
		}
		public String getHint() {
			return hint;
		}
		public int value() {
			return value;
		}
		
		public Class<?> getCls() {
			return cls;
		}
		/**
		 * Uses the same linear scan as the other lookups: valueOf(104) returns S_NET_MSG, and an
		 * unmatched code returns null.
		 */
		public static SearchEnum valueOf(int tmpValue) {
			for (SearchEnum se : SearchEnum.values()) {
				if (se.value() == tmpValue) {
					return se;
				}
			}
			return null;
		}
	}

	/**
	 * In every constant, type and body hold the same number, 0 to 3.
	 */
	public static enum SelTypeEnum {
		SEL_CONTACT(0, 0) // 人员
		, SEL_DEP(1, 1) // 部门
		, SEL_TAG(2, 2) // 标签
		, SEL_ALL(3, 3);// 全体员工

		private int type;
		private int body;

		SelTypeEnum(int type, int body) {
			this.type = type;
			this.body = body;
		}

		public int getType() {
			return this.type;
		}

		public int getBody() {
			return this.body;
		}

		/**
		 * Strips the "type=" marker from a selection string. Null or empty input gives "".
		 * SEL_CONTACT (type 0) returns the input unchanged. Any other type removes every
		 * occurrence of its prefix, so SEL_DEP turns "1=42" into "42", and String.replace also
		 * turns "1=5,1=6" into "5,6".
		 */
		public String getRealId(String bodyStr) {
			String rid = "";
			if (StrUtil.isEmptyOrNull(bodyStr)) {
				rid = "";
			} else {
				if (this.type == 0) {
					rid = bodyStr;
				} else {
					rid = bodyStr.replace(this.type + "=", "");
				}
			}
			return rid;
		}
	}

	/**
	 * Most mids are negative, from -100 to -106, while DEPARTMENT alone uses 5; pic holds a
	 * drawable resource id.
	 */
	public enum MemberEnum {
		
		NEW_FRIEND(-100, "新的朋友", R.drawable.icon_newf), // 新的朋友
		NEW_CO_WORKER(-101, "新的同事", R.drawable.icon_workmate),
		DISCUSS(-102,"微会议",R.drawable.icon_meeting), 
		LABEL(-103,"标签",R.drawable.icon_label), 
		DEPARTMENT(5,"部门",R.drawable.department_icon), 
		ATTENTION(-104,"关注的人",R.drawable.attention_icon), 
		ALL_CONTACT(-105,"全体员工",R.drawable.icon_allren), 
		MY_FRIEND(-106,"我的朋友",R.drawable.icon_myfriend)
		;
		

		private int mid;
		private String name;
		private Integer pic;
		

		MemberEnum(int mid, String name, Integer pic) {
			this.mid = mid;
			this.name = name;
			this.pic = pic;
		}

		public int getMid() {
			return mid;
		}

		public String getName() {
			return name;
		}

		public Integer getPic() {
			return pic;
		}
		
		/**
		 * Matches on mid, so midOf(5) returns DEPARTMENT and a mid not listed, such as 0, returns
		 * null.
		 */
		public static MemberEnum midOf(int paramMid) {
			for (MemberEnum me : values()) {
				if (me.getMid() == paramMid) {
					return me;
				}
			}
			return null;
		}
	}

	/**
	 * Each item has two lookup codes: a string key and an int id running 1 to 16 in declaration
	 * order.
	 */
	public enum WorkItemEnum {
		
		NOTICE("notice", "公告", R.drawable.btn_announcement, 1),
		WORK_SUM("stats", "统计", R.drawable.btn_census, 2),
		CHECK_IN("sign", "考勤", R.drawable.btn_qiandao, 3),
		WEBO("weibo", "同事圈", R.drawable.btn_cof, 4),
		TASK("task", "任务", R.drawable.btn_assignment, 5),
		PROJECT("project", "项目", R.drawable.btn_project, 6),
		FILE("file", "文件", R.drawable.btn_document, 7),
		DISCUSS("meeting", "微会议", R.drawable.btn_mc, 8),
		APPROVAL("approve", "审批", R.drawable.btn_shenpi, 9),
		DAYREPORT("daily", "日报", R.drawable.btn_journal, 10),
		CCPROJECT("cost_project", "咨询项目", R.drawable.btn_projectconsulting, 11),
		BLANK("blank", "", R.drawable.icon_blank, 12), 
		MORE("more", "更多", R.drawable.btn_more, 13),
		CUSTOMER("customer", "客户", R.drawable.btn_kehu, 14),
		CUSTOMER_VISIT("customer_visit", "客户拜访", R.drawable.btn_kehubaif, 15),
		TRAJECTORY("track", "轨迹定位", R.drawable.icon_guijidingwei, 16)
		;
		
		private String key;
		private String name;
		private Integer pic;
		private int id;

		WorkItemEnum(String key, String name, Integer pic, int id) {
			this.key = key;
			this.name = name;
			this.pic = pic;
			this.id = id;
		}

		public String getKey() {
			return key;
		}

		public String getName() {
			return name;
		}

		public Integer getPic() {
			return pic;
		}

		public int getId() {
			return id;
		}

		/**
		 * Compares keys ignoring case, so "Sign" finds CHECK_IN. A null argument matches nothing,
		 * because equalsIgnoreCase(null) is false, and the method returns null.
		 */
		public static WorkItemEnum keyOf(String paramMid) {
			for (WorkItemEnum wie : values()) {
				if (wie.getKey().equalsIgnoreCase(paramMid)) {
					return wie;
				}
			}
			return null;
		}
		
		/**
		 * Looks up by the numeric id, so idOf(13) returns MORE and any id outside 1 to 16 returns
		 * null.
		 */
		public static WorkItemEnum idOf(int paramId) {
			for (WorkItemEnum wie : values()) {
				if (wie.getId() == paramId) {
					return wie;
				}
			}
			return null;
		}
	}

	public enum PunchStatusEnum {
		NORMAL(0, "正常"), DELAY(1, "迟到"), LEAVE_EARLY(2, "早退"), OUTSIDE(3, "范围外"),
		NEW_DEVICE(4, "新设备"), NO_PUNCH(5, "未打卡"), EATRA_DAY(6, "加班"), NO_END(7, "未签退"), NO_START(8,
				"未签到");

		private int value;
		private String str;

		PunchStatusEnum(int value, String str) {
			this.value = value;
			this.str = str;
		}

		public int value() {
			return this.value;
		}

		public String str() {
			return this.str;
		}

		/**
		 * Returns the label string for a code 0 to 8, or null otherwise, rather than the constant.
		 */
		public static String valueOf(int value) {
			for (PunchStatusEnum typeEnum : values()) {
				if (typeEnum.value() == value) {
					return typeEnum.str();
				}
			}
			return null;
		}
	}

	public enum PunchManEnum {
		MAN(1, "个人"), DEP(2, "部门"), ALL(3, "全体员工");

		private int value;
		private String str;

		PunchManEnum(int value, String str) {
			this.value = value;
			this.str = str;
		}

		public int value() {
			return this.value;
		}

		public String str() {
			return this.str;
		}

		/**
		 * Like the other string lookups, gives the label for codes 1 to 3 and null for anything
		 * else.
		 */
		public static String valueOf(int value) {
			for (PunchManEnum typeEnum : values()) {
				if (typeEnum.value() == value) {
					return typeEnum.str();
				}
			}
			return null;
		}
	}

	/**
	 * Numbering starts at Monday = 1 and ends at Sunday = 7.
	 */
	public enum WorkDayEnum {
		Monday(1, "一", "星期一"),
		Tuesday(2, "二", "星期二"),
		Wednesday(3, "三", "星期三"),
		Thursday(4, "四", "星期四"),
		Friday(5, "五", "星期五"),
		Saturday(6, "六", "星期六"),
		Sunday(7, "日", "星期日");

		private int value;
		private String str;
		private String displayname;

		WorkDayEnum(int value, String str, String displayname) {
			this.value = value;
			this.str = str;
			this.displayname = displayname;
		}

		public int value() {
			return this.value;
		}

		public String str() {
			return this.str;
		}

		public String displayName() {
			return this.displayname;
		}

		/**
		 * Returns the short str form, not displayName(), so valueOf(7) gives the one-character
		 * Sunday label.
		 */
		public static String valueOf(int value) {
			for (WorkDayEnum typeEnum : values()) {
				if (typeEnum.value() == value) {
					return typeEnum.str();
				}
			}
			return null;
		}
	}

	/**
	 * Yes and no are coded 1 and 2 here, but the sibling yes/no enums below use other pairs, so a
	 * code is only meaningful against its own enum.
	 */
	public enum IsAllEnum {
		YES(1, "是"), NO(2, "否");

		private int value;
		private String str;

		IsAllEnum(int value, String str) {
			this.value = value;
			this.str = str;
		}

		public int value() {
			return this.value;
		}

		public String str() {
			return this.str;
		}
	}

	/**
	 * YES is 2 and NO is 1, the reverse of IsAllEnum, and EarlyEnum uses the same mapping.
	 */
	public enum DelayEnum {
		YES(2, "是"), NO(1, "否");

		private int value;
		private String str;

		DelayEnum(int value, String str) {
			this.value = value;
			this.str = str;
		}

		public int value() {
			return this.value;
		}

		public String str() {
			return this.str;
		}
	}

	public enum EarlyEnum {
		YES(2, "是"), NO(1, "否");

		private int value;
		private String str;

		EarlyEnum(int value, String str) {
			this.value = value;
			this.str = str;
		}

		public int value() {
			return this.value;
		}

		public String str() {
			return this.str;
		}
	}

	/**
	 * Uses 1 and 0 for yes and no.
	 */
	public enum DeviceNewEnum {
		YES(1, "是"), NO(0, "否");

		private int value;
		private String str;

		DeviceNewEnum(int value, String str) {
			this.value = value;
			this.str = str;
		}

		public int value() {
			return this.value;
		}

		public String str() {
			return this.str;
		}
	}

	/**
	 * YES is 0 and NO is 1, and INIT (-1) is a third state that is neither.
	 */
	public enum PunchAdminEnum {
		INIT(-1, "INIT"), YES(0, "是"), NO(1, "否");

		private int value;
		private String str;

		PunchAdminEnum(int value, String str) {
			this.value = value;
			this.str = str;
		}

		public int value() {
			return this.value;
		}

		public String str() {
			return this.str;
		}
	}

	/**
	 * Unlike PunchAdminEnum, YES is 1 and NO is 0, with INIT again at -1.
	 */
	public enum PunchCanSeeEnum {
		INIT(-1, "INIT"), YES(1, "是"), NO(0, "否");

		private int value;
		private String str;

		PunchCanSeeEnum(int value, String str) {
			this.value = value;
			this.str = str;
		}

		public int value() {
			return this.value;
		}

		public String str() {
			return this.str;
		}
	}

	/**
	 * WORK_OFF_NOON is 4 but declared before WORK_ON_NOON at 3, so ordinal() does not follow the
	 * codes.
	 */
	public enum PunchWorkEnum {
		WORK_START(1, "上班"), WORK_END(2, "下班"), WORK_OFF_NOON(4, "上午下班"), WORK_ON_NOON(
				3, "下午上班");

		private int value;
		private String str;

		PunchWorkEnum(int value, String str) {
			this.value = value;
			this.str = str;
		}

		public int value() {
			return this.value;
		}

		public String str() {
			return this.str;
		}

		/**
		 * When once is false, codes 1 and 2 return fixed time labels in place of str(); codes 3
		 * and 4 always return str(). An unmatched code returns null whatever once is, because the
		 * override runs only after a match. For example, (1, false) gives the start-time label and
		 * (1, true) gives WORK_START's own str.
		 */
		public static String valueOf(int value, boolean once) {
			for (PunchWorkEnum typeEnum : values()) {
				if (typeEnum.value() == value) {
					if (!once) {
						if (value == 1) {
							return "上班时间";
						} else if (value == 2) {
							return "下班时间";
						}
					}
					return typeEnum.str();
				}
			}
			return null;
		}
	}

	/**
	 * Codes are not contiguous: -1, then 5 to 10 for the EXT_ cases, 11 to 14, then 15 and 16.
	 * Some hints are empty strings.
	 */
	public enum PunchReasonEnum {
		COMMON(-1, "正常", ""), ON(11, "迟到说明", "你迟到啦，请补充理由"), OFF(12, "早退说明",
				"还没到下班时间，请补充理由"), OUTSIDE(13, "范围外说明", "你不在打卡范围内，请拍照说明你的位置"), Overtime(14, "加班说明",
				"今天不是工作日，请补充加班理由"), EXT_ERROR_TIME(5, "打卡时间说明", "已过打卡时间"), EXT_WORK_PUNKED(
				6, "早上已打卡", "早上打过卡了噢"), EXT_NO_RULE(7, "不需要打卡", ""), EXT_TODAY_DONOT(
				8, "今天不需要打卡", ""), EXT_NEW_DEVICE(9, "新设备", ""), EXT_NO_AUTO(10, "没有设置自动",
				""), EXT_EARLY_TIME(15, "还没到自动打卡时间", "还没到自动打卡时间"), NO_SERVER_TIME(16,
				"没有服务器时间", "没有服务器时间");

		private int value;
		private String str;
		private String hint;

		PunchReasonEnum(int value, String str, String hint) {
			this.value = value;
			this.str = str;
			this.hint = hint;
		}

		public int value() {
			return this.value;
		}

		public String str() {
			return this.str;
		}

		public String hint() {
			return hint;
		}

		/**
		 * Returns the constant, so hint() and str() are both reachable; an unmatched code gives
		 * null.
		 */
		public static PunchReasonEnum valueOf(int value) {
			for (PunchReasonEnum typeEnum : values()) {
				if (typeEnum.value() == value) {
					return typeEnum;
				}
			}
			return null;
		}
	}

	public enum ReasonFastEnum {
		NONE(-1, "", ""), OUT(1, "出差", "今天出差了"), BUSI_OUT(2, "外出", "今天外出了");

		private int value;
		private String str;
		private String hint;

		ReasonFastEnum(int value, String str, String hint) {
			this.value = value;
			this.str = str;
			this.hint = hint;
		}

		public int value() {
			return this.value;
		}

		public String str() {
			return this.str;
		}

		public String hint() {
			return hint;
		}

		/**
		 * Returns the hint, not str(), so valueOf(1) gives OUT's hint, valueOf(-1) gives NONE's
		 * empty string, and an unknown code gives null.
		 */
		public static String valueOf(int value) {
			for (ReasonFastEnum typeEnum : values()) {
				if (typeEnum.value() == value) {
					return typeEnum.hint();
				}
			}
			return null;
		}
	}

	/**
	 * index is separate from the code: DS_STATE_NORMAL has code 2 and index 0, and
	 * DS_STATE_COMPLETE has code 3 and index 3.
	 */
	public enum DSStatusEnum {
		DS_STATE_NORMAL(2, "正常", 0), DS_STATE_COMPLETE(3, "完成", 3);

		private int value;
		private String strName;
		private int index;

		DSStatusEnum(int value, String strName, int index) {
			this.value = value;
			this.strName = strName;
			this.index = index;
		}

		public String strName() {
			return this.strName;
		}

		public int value() {
			return this.value;
		}

		public int index() {
			return this.index;
		}

		/**
		 * Matches on the code, not on index, so valueOf(3) returns DS_STATE_COMPLETE and
		 * valueOf(0) returns null.
		 */
		public static DSStatusEnum valueOf(int value) {
			for (DSStatusEnum dsse : values()) {
				if (dsse.value() == value) {
					return dsse;
				}
			}
			return null;
		}
	}
	
	/**
	 * NONE (-1) is the no-filter case, kept apart from the positive codes 1 to 3. There is no
	 * lookup method.
	 */
	public enum DepFilterEnum {
		NONE(-1, "没有filter"), 
		PUNCH_MANAGER(1, "考勤管理员"), 
		PUNCH_CANSEE(2, "考勤查看"),
		FILE_ADMIN(3, "文件管理");
		
		private int value;
		private String str;

		DepFilterEnum(int value, String str) {
			this.value = value;
			this.str = str;
		}

		public int value() {
			return this.value;
		}

		public String str() {
			return this.str;
		}
	}
	
	/**
	 * This enum and the two yes/no enums after it all use 1 for yes and 2 for no.
	 */
	public enum PunchRemindEnum {
		YES(1, "提醒"), NO(2, "不提醒");

		private int value;
		private String str;

		PunchRemindEnum(int value, String str) {
			this.value = value;
			this.str = str;
		}

		public int value() {
			return this.value;
		}

		public String str() {
			return this.str;
		}
	}

	public enum PunchExtEnum {
		YES(1, "还继续自动打卡"), NO(2, "不继续自动打卡");

		private int value;
		private String str;

		PunchExtEnum(int value, String str) {
			this.value = value;
			this.str = str;
		}

		public int value() {
			return this.value;
		}

		public String str() {
			return this.str;
		}
	}

	public enum PunchAutoEnum {
		YES(1, "自动"), NO(2, "不自动");

		private int value;
		private String str;

		PunchAutoEnum(int value, String str) {
			this.value = value;
			this.str = str;
		}

		public int value() {
			return this.value;
		}

		public String str() {
			return this.str;
		}
	}

	/**
	 * Has no lookup method, so incoming codes 1 to 5 must be compared with value().
	 */
	public enum ApprovalEnterEnum {
		MODIFY_SELF(1, "自己修改"), MODIFY_ADMIN(2, "审批人修改"), MODULES(3, "模板"), COPY(
				4, "克隆"), NEW_IN(5, "新建");

		private int value;
		private String str;

		ApprovalEnterEnum(int value, String str) {
			this.value = value;
			this.str = str;
		}

		public int value() {
			return this.value;
		}

		public String str() {
			return this.str;
		}
	}

	public enum ApprovalTypeEnum {
		APPROVAL(1, "通用审批"), REIMBURSE(2, "报销审批"), PUNCH(3, "异常考勤说明");

		private int value;
		private String str;

		ApprovalTypeEnum(int value, String str) {
			this.value = value;
			this.str = str;
		}

		public int value() {
			return this.value;
		}

		public String str() {
			return this.str;
		}

		/**
		 * Returns the label for codes 1 to 3 and null otherwise, not the constant.
		 */
		public static String valueOf(int value) {
			for (ApprovalTypeEnum typeEnum : values()) {
				if (typeEnum.value() == value) {
					return typeEnum.str();
				}
			}
			return null;
		}
	}

	/**
	 * OTHER is coded 9, leaving a gap after 3, and there is no lookup method to map codes back.
	 */
	public enum ApprovalManTypeEnum {
		PROPOSER(1, "申请人"), APPROVER(2, "审批人"), INFORMED(3, "知会人"), OTHER(9, "其它");

		private int value;
		private String str;

		ApprovalManTypeEnum(int value, String str) {
			this.value = value;
			this.str = str;
		}

		public int value() {
			return value;
		}

		public String str() {
			return str;
		}
	}
	
}
