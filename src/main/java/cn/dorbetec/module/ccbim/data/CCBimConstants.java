package cn.dorbetec.module.ccbim.data;

public class CCBimConstants {

    /**
     * The diameter must stay twice the radius: 2 × 10 = 20.
     */
    public static final int CLOUD_LINE_RADIUS = 10;// 云线圆半径
    public static final int CLOUD_LINE_DIA = 20;// 云线圆直径

    /**
     * These strings are event keys. Senders and listeners must use the same constant, so changing
     * a value breaks matching on both sides.
     */
    public static final String BIM_UPLOAD_FILE_REFRESH = "BIM_UPLOAD_FILE_REFRESH";

    public static final String COMMON_FILE_DELETE = "COMMON_FILE_DELETE";
    public static final String COMMON_FILE_LIST_REFRESH = "COMMON_FILE_LIST_REFRESH";
    public static final String COMMON_FILE_RENAME = "COMMON_FILE_RENAME";
    public static final String COLLECT_FILE_DELETE = "COLLECT_FILE_DELETE";
    public static final String MODE_FILE_LIST_REFRESH = "MODE_FILE_LIST_REFRESH";
    public static final String MODE_FILE_DELETE = "MODE_FILE_DELETE";

    public static final String REFRESH_PROJECT_NEW_MEM_UNREAD_COUNT = "REFRESH_PROJECT_NEW_MEM_UNREAD_COUNT";
    public static final String REFRESH_NEW_FRIND_UNREAD_COUNT = "REFRESH_NEW_FRIND_UNREAD_COUNT";

    public static final String SELECT_DISCUSS = "SELECT_DISCUSS";//关联讨论
    public static final String SELECT_TASK = "SELECT_TASK";//关联任务

    public static final String REFRESH_PROJECT_LIST_UNREAD_COUNT = "REFRESH_PROJECT_LIST_UNREAD_COUNT";
    public static final String REFRESH_CHECK_FAIL_DIALOG = "REFRESH_CHECK_FAIL_DIALOG";
}
