/*
 * Shared keys and codes for the task screens: Intent extra keys, activity request codes and menu
 * action ids.
 */
package cn.dorbetec.module.ccbim.task.handle;

public class TaskConstants {
	public static final String KEY_PARAM_ENTITY = "param_discuss";
	/**
	 * Request code for the approver picker. `ApprovalHandler.onActivityResult` matches it.
	 */
	public static final int REQUESTCODE_AT_PEOPLE = 3;
	public static final String KEY_CONTACT_NO_TALK = "contact_no_talk";
	/**
	 * This key, `KEY_CONTACT_NO_TALK` and `KEY_COID` are the extras sent to the contact detail
	 * screen.
	 */
	public static final String KEY_CONTACT = "contact";
	public static final int REQUESTCODE_NEW_TASK_PROGRESS = 109;
	public static final String KEY_BASE_DATA = "KEY_BASE_DATA";
	
	public static final String SPIT_SENDMEDIA = "=";
	public static final String KEY_COID = "param_coid";


	/**
	 * Action ids follow. The numbers are not continuous.
	 */
	public static final int ID_EDIT = 1;// 编辑
	public static final int ID_COMPLETE = 2;// 完成
	public static final int ID_DELETE = 3;// 去除
	public static final int ID_RESTART = 4;// 重新开始
	public static final int ID_REMIND = 7;// 通知
	public static final int ID_OVER = 8;  // 完结
	public static final int ID_DELETE_PART_IN = 25; //删除我负责的任务
	public static final int ID_TASK_MOVE = 26;  // 任务转移
}
