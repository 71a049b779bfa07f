/*
 * Fixed keys and values for project screens: a server host name, string tags whose text matches
 * their own names, a check-update frequency of 1 and the boxed code 1001.
 */
package cn.dorbetec.module.ccbim.global;

public class ProjectContants {

	public static final String SERVER_IP = "server.example";

	public static final String  BIM_UPLOAD_FILE_REFRESH = "BIM_UPLOAD_FILE_REFRESH";
	public static final String  COMMON_FILE_LIST_REFRESH = "COMMON_FILE_LIST_REFRESH";
	public static final String  COMMON_FILE_DELETE = "COMMON_FILE_DELETE";
	public static final String  COMMON_FILE_RENAME = "COMMON_FILE_RENAME";


	public static final String  MODE_FILE_LIST_REFRESH= "MODE_FILE_LIST_REFRESH";
	public static final String  MODE_FILE_DELETE = "MODE_FILE_DELETE";
	public static final String  COLLECT_FILE_DELETE = "COLLECT_FILE_DELETE";


	public static final int  FREQUENCY_OF_CHECK_UPDATE = 1;//检查更新频次

	/**
	 * Declared as Integer, not int, and 1001 lies outside the small boxed-value cache, so compare
	 * it with equals rather than ==.
	 */
	public static final Integer WANT_SHOW_CHECK_FAIL_DIALOG =  1001;

	public static final String REFRESH_CHECK_FAIL_DIALOG= "REFRESH_CHECK_FAIL_DIALOG";


	public static final String KEY_NEW_CHECK = "new_check";

	public static final String REFRESH_PROJECT_LIST_UNREAD_COUNT = "REFRESH_PROJECT_LIST_UNREAD_COUNT";//刷新项目列表

	public static final String REFRESH_NEW_FRIND_UNREAD_COUNT = "REFRESH_NEW_FRIND_UNREAD_COUNT";//刷新新的朋友数据

	public static final String REFRESH_PROJECT_NEW_MEM_UNREAD_COUNT = "REFRESH_PROJECT_NEW_MEM_UNREAD_COUNT";//刷新项目成员列表

	public static final String SEND_PORT_SUCCESS = "SEND_PORT_SUCCESS";


}
