/*
 * Shared constants and code tables for the task module: string keys and request codes, plus nested
 * enums that pair an int code with a display label (and, for flow operations, a drawable). Callers
 * store or receive the int codes and turn them back into constants through each enum's static
 * valueOf(int), an overload beside the enum's built-in valueOf(String). What a lookup does with an
 * unknown code varies by enum. RemindType, CCBimTaskTypeEnum, TaskClassEnums and
 * FlowOperationEnums return null, TaskLevel and TaskStatusEnum fall back to a default constant,
 * and ApprovalStatusEnum returns only the label string.
 */
package cn.dorbetec.module.ccbim.task.handle;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.service.SerachInterface;

public class TaskEnum {

	public static final String PROJECT_ID = "project_id";

	/**
	 * Request codes are matched by value, so each must differ from any other code used by the same
	 * screen; REQUESTCODE_MODIFY_TASK (110) is declared further down.
	 */
	public static final int
			REQUESTCODE_REMIND = 3,
			REQUESTCODE_ADMIN = 106;

	/**
	 * Key strings are matched by their exact text, so changing a value here breaks any reader
	 * still looking up the old string.
	 */
	public static final String
			KEY_SEL_PROGRESS = "sel_progress",
			KEY_TKID = "key_tkid",
			KEY_TASK_FATHER_TKID = "key_task_father_tkid",
			KEY_TASK_FILES = "key_task_files",
			KEY_MSG_ADD_TASK = "msg_add_task",
			/** 任务关联的对象类型(动态id) */
			KEY_ORI_TYPE = "originType",
			//编辑该任务前的名字
			KEY_MODIFY_NAME = "name",
			//添加子任务的所属父任务的PID
			CHILDERN_TASK_PROJECT_ID = "childern_task_project_id";

	/** 任务关联的对象数据 */
	public static final String KEY_ORI_STR = "originObject";

	public static final int REQUESTCODE_MODIFY_TASK = 110;


	public static final String DB_PRE_TASK = "TASK_";
	/** 提醒类型 **/
	public static final String KEY_REMID_TYPE = "remind_type";
	/** 提醒时间 **/
	public static final String KEY_REMID_TIME = "remind_time";

	public static final String KEY_MSG_ADD_TASK_DETAILS = "msg_add_task_details";

	/**
	 * Search fields: key() is the field name to search on, and isSelectMan() is true only for
	 * TASK_ADMIN.
	 */
	public enum TaskSearchEnum implements SerachInterface{
		TASK_TITLE(1, "任务名称", "title", false),
		TASK_ADMIN(2, "负责人", "prin", true);

		private int value;
		private String description, key;
		private boolean selectMan;

		TaskSearchEnum(int value, String description, String key, boolean selectMan) {
			this.value = value;
			this.description = description;
			this.key = key;
			this.selectMan = selectMan;
		}

		public int value() {
			return value;
		}

		public String description() {
			return description;
		}

		public boolean isSelectMan() {
			return selectMan;
		}

		public String key() {
			return key;
		}
	}

	public enum RemindType {

		/**
		 * Codes run 1 to 8 in declaration order, so value() equals ordinal() + 1 for every
		 * constant.
		 */
		REMIND_ONLY(1, "仅一次"), REMIND_DAY(2, "每天"), REMIND_WEEKDAY(3,
				"每工作日（周一到周五）"), REMIND_WEEK(4, "每周"), REMIND_MONTH(5, "每月"), REMIND_YEAR(
				6, "每年"), REMIND_NO(7, "从不提醒"), REMIND_CUSTOM(8, "自定义提醒");

		private int value;
		private String strName;

		private RemindType(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return strName;
		}

		public int value() {
			return value;
		}

		/**
		 * Exact, case-sensitive match on the display label. A null or unknown label fails every
		 * equals test and returns null.
		 */
		public static RemindType nameOf(String strName) {
			for (RemindType t : RemindType.values()) {
				if (t.strName().equals(strName)) {
					return t;
				}
			}

			return null;
		}

		/**
		 * Linear scan over values(). Any code outside 1 to 8, such as valueOf(0), returns null, so
		 * callers must check before use.
		 */
		public static RemindType valueOf(int value) {
			for (RemindType t : RemindType.values()) {
				if (t.value == value) {
					return t;
				}
			}

			return null;
		}
	}

	public enum TaskLevel {
		TK_LEVEL_COMMON(1, "普通"), TK_LEVEL_URGENT(2, "紧急");

		private int value;
		private String nameString;

		private TaskLevel(int value, String nameString) {
			this.value = value;
			this.nameString = nameString;
		}

		public String strName() {
			return nameString;
		}

		public int value() {
			return value;
		}

		/**
		 * Never returns null: an unknown code such as 0 or 3 falls back to TK_LEVEL_COMMON.
		 */
		public static TaskLevel valueOf(int value) {
			for (TaskLevel t : TaskLevel.values()) {
				if (t.value == value) {
					return t;
				}
			}

			return TK_LEVEL_COMMON;
		}

	}

	public enum TaskStatusEnum {
		/**
		 * Codes are not in declaration order and not contiguous: -1, 1, 2, 3, 6, 7 and 8 are used,
		 * while 4 and 5 are not.
		 */
		TK_STATE_NORMAL(2, "待完成"), TK_STATE_COMPLETE(3, "待验收"), TK_STATE_DELAY(
				-1, "过期"), TK_STATE_RECEIVE(1, "待接收"), TK_STATE_CHECK(7, "已验收"), TK_STATE_PAUSE(
				6, "暂缓"), TK_STATE_DRAFT(8, "草稿");

		private int value;
		private String strName;

		private TaskStatusEnum(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return strName;
		}

		public int value() {
			return value;
		}

		/**
		 * Unknown codes fall back to TK_STATE_NORMAL, so valueOf(4) and valueOf(5) both read as
		 * code 2 and the original code is lost.
		 */
		public static TaskStatusEnum valueOf(int value) {
			for (TaskStatusEnum t : TaskStatusEnum.values()) {
				if (t.value() == value) {
					return t;
				}
			}

			return TK_STATE_NORMAL;
		}
	}

	/**
	 * No valueOf(int) is defined here, so only the built-in name lookup exists for this enum.
	 */
	public enum TaskTypeEnum {
		TK_TYPE_TIME(1, "按日期查看"), TK_TYPE_STATE(2, "按状态查看"), TK_TYPE_DEFAULT(
				3, "查看全部");

		private int value;
		private String strName;

		private TaskTypeEnum(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return strName;
		}

		public int value() {
			return value;
		}
	}

	public enum SendErrorType {
		PROJECT_PROGRESS(1, "ProjectProgress"), TASKP_ROGRESS(2,
				"TaskProgress"), WEBO(3, "Webo"), TASK(4, "task"), TALK(5,
				"talk"), DISCUSS_PROGRESS(6, "discuss"),WORK_CENTER(7, "discuss");

		private int value;
		private String strName;

		private SendErrorType(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return strName;
		}

		public int value() {
			return value;
		}
	}

	public enum CCBimTaskTypeEnum {
		/**
		 * Codes are 1, 2, 3 and 5; there is no constant for 4.
		 */
		SECURITYTASK(2, "安全任务"),QUALITYTASK(1,"质量任务"),PROGRESSTASK(3,"进度任务"),OTHERTASK(5,"其他任务");
		private int value;
		private String strName;
		private CCBimTaskTypeEnum(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}
		public String strName() {
			return strName;
		}
		public int value() {
			return value;
		}
		/**
		 * Returns null for any code not listed, including 4.
		 */
		public static CCBimTaskTypeEnum valueOf(int value) {
			for (CCBimTaskTypeEnum t : CCBimTaskTypeEnum.values()) {
				if (t.value() == value) {
					return t;
				}
			}
			return null;
		}
	}

	public enum TaskClassEnums {
		TASK_CLASS_DISABLE(1,"不分级"),TASK_CLASS_ENABLE(2,"分级");
		private int value;
		private String description;
		private TaskClassEnums(int value,String description){
			this.value = value;
			this.description = description;
		}
		public int value(){
			return this.value;
		}
		public String description(){
			return this.description;
		}
		public static TaskClassEnums valueOf(int value){
			for(TaskClassEnums t:TaskClassEnums.values()){
				if(t.value() == value){
					return t;
				}
			}
			return null;
		}
	}

	/**
	 * 流程操作类型枚举
	 */
	public enum FlowOperationEnums {
		/**
		 * resId holds an Android drawable id. Operations 1, 2 and 8 share one background, 3 and 4
		 * share another, and 5 to 7 share a third.
		 */
		OPERAT_APPLY(1, "新建", R.drawable.bg_approval_type),
		OPERAT_ADOPT(2, "提交", R.drawable.bg_approval_type),
		OPERAT_REJECT(3, "驳回", R.drawable.bg_approval_type_return),
		OPERAT_NOTIFY(4, "否决", R.drawable.bg_approval_type_return),
		OPERAT_ZHIHUI(5, "知会", R.drawable.bg_approval_type_progress),
		OPERAT_PROGRESS(6, "进展", R.drawable.bg_approval_type_progress),
		OPERAT_DISCUSS(7, "评论", R.drawable.bg_approval_type_progress),
		OPERAT_CONFIRM(8, "确认完成", R.drawable.bg_approval_type);

		private int value;
		private String description;
		private int resId;

		FlowOperationEnums(int value, String description, int resId) {
			this.value = value;
			this.description = description;
			this.resId = resId;
		}

		public int value() {
			return value;
		}

		public String description() {
			return description;
		}

		public int resId() {
			return resId;
		}

		/**
		 * Returns null for codes outside 1 to 8.
		 */
		public static FlowOperationEnums valueOf(int val) {
			for (FlowOperationEnums t : FlowOperationEnums.values()) {
				if (t.value() == val) {
					return t;
				}
			}
			return null;
		}
	}

	/**
	 * 流程状态枚举
	 */
	public enum ApprovalStatusEnum {
		/**
		 * Labels repeat, since A_WAIT and A_DOING share one text, as do P_FAILPASS and A_NOTPASS,
		 * so a label cannot be mapped back to a single code.
		 */
		P_WAITRES(1, "审批中"), P_ALLPASS(3, "已通过"), P_FAILPASS(4, "已驳回"),
		P_BACK(8,"已撤回"), A_PAID(9, "已付款"), A_WAIT(11, "待审批"), A_DOING(12, "待审批"), A_PASS(
				13, "已同意"), A_NOTPASS(14, "已驳回");

		private int value;
		private String str;

		ApprovalStatusEnum(int value, String str) {
			this.value = value;
			this.str = str;
		}

		public int value() {
			return value;
		}

		public String str() {
			return str;
		}

		/**
		 * Returns the label string rather than the constant, and null for an unknown code such as
		 * 2.
		 */
		public static String valueOf(int val) {
			for (ApprovalStatusEnum t : ApprovalStatusEnum.values()) {
				if (t.value() == val) {
					return t.str();
				}
			}
			return null;
		}
	}

}
