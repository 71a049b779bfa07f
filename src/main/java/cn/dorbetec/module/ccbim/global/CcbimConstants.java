/*
 * Constants shared across the module: paths and key names for the packaged module, intent extra
 * keys, request codes, refresh keys, id prefixes and size limits.
 */
package cn.dorbetec.module.ccbim.global;

import com.sytevio.utils.datastorage.file.PathUtil;

public class CcbimConstants {
    /**
     * Evaluated once, when the class loads, from the path PathUtil returns.
     */
    public static final String CCBIM_MODULE_PATH = PathUtil.getFilePath() + "/libs";
    public static final String CCBIM_MODULE_ZIP_NAME = "ccbim.zip";
    /**
     * This is the name of a stored key, not an MD5 value itself.
     */
    public static final String CCBIM_MODULE_MD5 = "CCBIM_MODULE_MD5";
    /**
     * These are boxed Integers above the -128 to 127 cache, so comparing two Integer objects with
     * == can be false even when the values match. Use equals or unbox them first.
     */
    public static final Integer REFRESH_MEMBER_DYNAMIC = 1002; // 刷新工友圈
    public static final Integer REFRESH_FRIEND_DYNAMIC = 1003; // 刷新好友动态

    /** 删除项目联系人成功 */
    public static final int DELETE_PARTIN_SUCCESS = 30;

    public static final String KEY_PARAM_ENTITY = "param_discuss";
    public static final String KEY_BASE_DATA = "KEY_BASE_DATA";

    public static final int MAX_CONTACT_SIZE = 1000;
    public static final int DISCUSS_AVATAR = 4;

    /**
     * 0X27 is 39.
     */
    public static final int TITLTPOP_RECOVER = 0X27;
    // 公司成员是否是全部员工
    public static final String KEY_CONTACT = "contact";
    public static final String KEY_CONTACT_NO_TALK = "contact_no_talk";

    /**
     * MEMBER_ACTIVITY has the same value, 0X3, so a result handler cannot tell these two apart by
     * request code alone.
     */
    public static final int REQUESTCODE_AT_PEOPLE = 0X3;
    /** 添加成员 */
    public static final int REQUESTCODE_PART_IN = 0X6B;
    /** 删除成员 */
    public static final int REQUESTCODE_MANGER = 0X6C;
    /** 添加管理员 */
    public static final int REQUESTCODE_ADMIN = 0X6A;

    /** 选择部门成员 */
    public static final int REQUESTCODE_GET_DEPAETMENT = 0X78;
    public static final int REQUESTCODE_GET_TAG = 0X79;

    public static final int MEMBER_ACTIVITY = 0X3; //企业成员

    public static final int RefKey_CONTACT = 0XC;
    public static final int RefKey_ENTERPRISE_INFO = 0XD;
    public static final int RefKey_MEMBER = 0XF;// 刷新成员
    public static final int RefKey_DEPARTMENT = 0X14;// 刷新部门列表
    public static final int RefKey_TALK_STATE = 0X15;// 刷新聊天室状态, 聊天室打开、关闭，单聊

    public static final int MAX_DEPARTMENT_SIZE = 100;
    /**
     * RF_WORKER_NEW has the same value, 0X1A, so one switch cannot use both as case labels.
     */
    public static final int MODIFY_DEP_NAME = 0X1A;// 更改部门名称

    public static final int REFRESH_USER_INFO = 0X1B; // 刷新用户信息
    public static final int REFRESH_MEMBER_LIST = 0X1C; // 刷新人员列表
    public static final int REFRESH_PROJECTMEM_LIST = 0X1D; // 刷新项目成员列表
    /**
     * This is a string key, unlike the int refresh codes above, so it is matched as text.
     */
    public static final String REFRESH_DEL_PJMEMBER = "REFRESH_DEL_PJMEMBER"; // 刷新项目成员列表
    public static final String CONTACT_REFRESH = "CONTACT_REFRESH";

    public static final int RF_WORKER_NEW = 0X1A; // 更新工作圈

    /**
     * 0X29 is 41, which is different from RF_WORKER_NEW even though the two carry the same
     * comment.
     */
    public static final int WORKER_NEW = 0X29; // 更新工作圈

    public static final int WORKOFF_REFRESH = 0X2D; //刷新离职申请
    public static final int WORK_JOIN_REFRESH = 0X2E; //刷新入职申请
    public static final int GROUP_REFRESH = 0X2F; // 刷新组织结构
    /**
     * 0X30 is 48, so it is the last of a run of codes running from 0X2D to 0X30.
     */
    public static final int REFRESH_PROJECT_LIST = 0X30; // 刷新项目列表
    /** 未加入 公司或项目联系人NOMID开头 */
    public static final String PRE_NOMID = "NOMID";
    public static final String PRE_NODEP = "NODEP";
    /** 全量请求完成BroadCast */
    public static final int FULL_LOAD_COMPLETE = 2;
}
