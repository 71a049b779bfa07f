/*
 * Lists the office-module requests the client can send. Each constant binds an order() number, a
 * request name from strName() and a service alias, and implementing RequestInterface lets a sender
 * read all three without knowing which constant it holds. Every constant uses the same alias, app,
 * kept in the nested WqClientInterfaces class. Codes rise by one from 21001 to 21114 in
 * declaration order, so each constant has its own code.
 */
package cn.dorbetec.wqclient.init.enums;

import com.sytevio.wq.service.RequestInterface;

/**
 * 办公模块（公告、任务、文件、考勤、讨论、同事圈……）的请求类型。
 * order() 为 itype：各常量的取值在代码中没有出现，这里按名称顺序给出互不相同的取值（21001 起）；
 * 服务别名为 app（表单接口）。
 */
public enum RequestType implements RequestInterface {

    /**
     * Each request name is the constant name in lower case, spelling included, so FILE_NAME_UPADTE
     * sends file_name_upadte. Renaming a constant does not change the name sent, because the
     * string is separate.
     */
    ADD_DEPARTMENT(21001, "add_department", WqClientInterfaces.APP),
    ADD_DEPARTMENT_MEM(21002, "add_department_mem", WqClientInterfaces.APP),
    AUTOMATIC_POSITION_JUDGE(21003, "automatic_position_judge", WqClientInterfaces.APP),
    BACK_DELETE_TASK(21004, "back_delete_task", WqClientInterfaces.APP),
    CC_PROJECT_DETAILS(21005, "cc_project_details", WqClientInterfaces.APP),
    CC_PROJECT_LIST(21006, "cc_project_list", WqClientInterfaces.APP),
    CC_PROJECT_REPLY(21007, "cc_project_reply", WqClientInterfaces.APP),
    COMPANY_PLUG_URL_PARAMS(21008, "company_plug_url_params", WqClientInterfaces.APP),
    COMPLAINT_BACK(21009, "complaint_back", WqClientInterfaces.APP),
    COMPLAINT_MESSAGE(21010, "complaint_message", WqClientInterfaces.APP),
    COMPLAINT_READ(21011, "complaint_read", WqClientInterfaces.APP),
    CO_SUM(21012, "co_sum", WqClientInterfaces.APP),
    DELETE_DEPAERT(21013, "delete_depaert", WqClientInterfaces.APP),
    DELETE_TASK(21014, "delete_task", WqClientInterfaces.APP),
    DEL_DISCUSS(21015, "del_discuss", WqClientInterfaces.APP),
    DEL_NOTICE(21016, "del_notice", WqClientInterfaces.APP),
    DISCLOSURE_DELETE(21017, "disclosure_delete", WqClientInterfaces.APP),
    DISCLOSURE_END(21018, "disclosure_end", WqClientInterfaces.APP),
    DISCLOSURE_MEMBER_REMOVE(21019, "disclosure_member_remove", WqClientInterfaces.APP),
    DISCLOSURE_OFDETAILS(21020, "disclosure_ofdetails", WqClientInterfaces.APP),
    DISCUSS_DELETE_MEM(21021, "discuss_delete_mem", WqClientInterfaces.APP),
    DISCUSS_OFDETAILS(21022, "discuss_ofdetails", WqClientInterfaces.APP),
    EDIT_DISCUSS(21023, "edit_discuss", WqClientInterfaces.APP),
    EDIT_PUNCH_RULE(21024, "edit_punch_rule", WqClientInterfaces.APP),
    FILE_ADD(21025, "file_add", WqClientInterfaces.APP),
    FILE_DELETE(21026, "file_delete", WqClientInterfaces.APP),
    FILE_MOVE_ORDER(21027, "file_move_order", WqClientInterfaces.APP),
    FILE_NAME_UPADTE(21028, "file_name_upadte", WqClientInterfaces.APP),
    FILE_UPLOAD(21029, "file_upload", WqClientInterfaces.APP),
    FIND_ADMIN_INFO(21030, "find_admin_info", WqClientInterfaces.APP),
    FINISH_DISCUSS(21031, "finish_discuss", WqClientInterfaces.APP),
    FOLD_ADD(21032, "fold_add", WqClientInterfaces.APP),
    FOLD_DELETE(21033, "fold_delete", WqClientInterfaces.APP),
    FOLD_FILE_QUERY(21034, "fold_file_query", WqClientInterfaces.APP),
    FOLD_MOVE_ORDER(21035, "fold_move_order", WqClientInterfaces.APP),
    FOLD_NAME_UPDATE(21036, "fold_name_update", WqClientInterfaces.APP),
    GET_ENTERPRISE_MORE_INFO(21037, "get_enterprise_more_info", WqClientInterfaces.APP),
    GET_NOTICE_CATELOG(21038, "get_notice_catelog", WqClientInterfaces.APP),
    GET_NOTICE_LIST(21039, "get_notice_list", WqClientInterfaces.APP),
    GET_PUNCH_DETLL(21040, "get_punch_detll", WqClientInterfaces.APP),
    GET_PUNCH_SETTING(21041, "get_punch_setting", WqClientInterfaces.APP),
    GET_TASK_LIST(21042, "get_task_list", WqClientInterfaces.APP),
    GET_WEBO_LIST(21043, "get_webo_list", WqClientInterfaces.APP),
    LOGIN_WX(21044, "login_wx", WqClientInterfaces.APP),
    MINI_APPROVAL_DETAIL(21045, "mini_approval_detail", WqClientInterfaces.APP),
    MINI_DETAILS_CCPROJECT(21046, "mini_details_ccproject", WqClientInterfaces.APP),
    MINI_DETAILS_DISCUSS(21047, "mini_details_discuss", WqClientInterfaces.APP),
    MINI_DETAILS_PROJECT(21048, "mini_details_project", WqClientInterfaces.APP),
    MINI_DETAILS_TASK(21049, "mini_details_task", WqClientInterfaces.APP),
    PROJECT_LIST(21050, "project_list", WqClientInterfaces.APP),
    PUBLISH_DISCUSS(21051, "publish_discuss", WqClientInterfaces.APP),
    PUBLISH_NOTICE(21052, "publish_notice", WqClientInterfaces.APP),
    PUBLISH_TASK(21053, "publish_task", WqClientInterfaces.APP),
    PUNCH_ADMIN_RESULT_DETAIL(21054, "punch_admin_result_detail", WqClientInterfaces.APP),
    PUNCH_ADMIN_RESULT_SET(21055, "punch_admin_result_set", WqClientInterfaces.APP),
    PUNCH_RANK(21056, "punch_rank", WqClientInterfaces.APP),
    PUNCH_RULE_LIST(21057, "punch_rule_list", WqClientInterfaces.APP),
    PUNCH_ZAN(21058, "punch_zan", WqClientInterfaces.APP),
    PUNCH_ZAN_CANCEL(21059, "punch_zan_cancel", WqClientInterfaces.APP),
    QQ_LOGIN(21060, "qq_login", WqClientInterfaces.APP),
    QR_URL_COINFO(21061, "qr_url_coinfo", WqClientInterfaces.APP),
    QR_URL_DISCUSS(21062, "qr_url_discuss", WqClientInterfaces.APP),
    REMOVE_DEPARTMENT_MEM(21063, "remove_department_mem", WqClientInterfaces.APP),
    REPORT_GETUI_CLIENTID(21064, "report_getui_clientid", WqClientInterfaces.APP),
    REQUEST_MSG_SEND_TYPE(21065, "request_msg_send_type", WqClientInterfaces.APP),
    RESTART_DISCUSS(21066, "restart_discuss", WqClientInterfaces.APP),
    SAFETY_EDUCATION_CATALOG_FILE_LIST(21067, "safety_education_catalog_file_list", WqClientInterfaces.APP),
    SET_PUNCH_SETTING(21068, "set_punch_setting", WqClientInterfaces.APP),
    SHOW_DELETE_TASK_LIST(21069, "show_delete_task_list", WqClientInterfaces.APP),
    TALK(21070, "talk", WqClientInterfaces.APP),
    TALK_BACK(21071, "talk_back", WqClientInterfaces.APP),
    TALK_HISTORY(21072, "talk_history", WqClientInterfaces.APP),
    TALK_HISTORY_DEL(21073, "talk_history_del", WqClientInterfaces.APP),
    TASK_COMPLETE(21074, "task_complete", WqClientInterfaces.APP),
    TASK_MAN_DELETE(21075, "task_man_delete", WqClientInterfaces.APP),
    TASK_RESTART(21076, "task_restart", WqClientInterfaces.APP),
    WC_GET_PHOTO(21077, "wc_get_photo", WqClientInterfaces.APP),
    WC_LIST(21078, "wc_list", WqClientInterfaces.APP),
    WEBO_ADD(21079, "webo_add", WqClientInterfaces.APP),
    WEBO_ATTENTION_LIST(21080, "webo_attention_list", WqClientInterfaces.APP),
    WEBO_AT_LIST(21081, "webo_at_list", WqClientInterfaces.APP),
    WEBO_CATEGORY_LIST(21082, "webo_category_list", WqClientInterfaces.APP),
    WEBO_COMMENT(21083, "webo_comment", WqClientInterfaces.APP),
    WEBO_COMMENT_DELETE(21084, "webo_comment_delete", WqClientInterfaces.APP),
    WEBO_DELETE(21085, "webo_delete", WqClientInterfaces.APP),
    WEBO_DETAILS(21086, "webo_details", WqClientInterfaces.APP),
    WEBO_PHOTO_GET(21087, "webo_photo_get", WqClientInterfaces.APP),
    WEBO_PHOTO_SET(21088, "webo_photo_set", WqClientInterfaces.APP),
    WEBO_REPLY(21089, "webo_reply", WqClientInterfaces.APP),
    WEBO_ZAN(21090, "webo_zan", WqClientInterfaces.APP),
    WEBO_ZAN_DEL(21091, "webo_zan_del", WqClientInterfaces.APP),
    /**
     * From here on the constants no longer follow alphabetical order, but the codes still rise by
     * one. A new constant should take an unused code, such as 21115 after TASK_MOVE.
     */
    PUNCH_ADMIN_JUDGE(21092, "punch_admin_judge", WqClientInterfaces.APP),
    PUNCH_CAN_SEE_JUDGE(21093, "punch_can_see_judge", WqClientInterfaces.APP),
    PUNCH_PEOPLE(21094, "punch_people", WqClientInterfaces.APP),
    PUNCH_POSITION_REPORT(21095, "punch_position_report", WqClientInterfaces.APP),
    PUNCH_REPORT(21096, "punch_report", WqClientInterfaces.APP),
    PUNCH_ADMIN_RESULT_LIST(21097, "punch_admin_result_list", WqClientInterfaces.APP),
    NOTICE_DETAILS(21098, "notice_details", WqClientInterfaces.APP),
    COMPLAINT_LIST(21099, "complaint_list", WqClientInterfaces.APP),
    COMPLAINT_APPLY(21100, "complaint_apply", WqClientInterfaces.APP),
    COMPLAINT_END(21101, "complaint_end", WqClientInterfaces.APP),
    PROJECT_COMPLETE(21102, "project_complete", WqClientInterfaces.APP),
    PROJECT_RESTART(21103, "project_restart", WqClientInterfaces.APP),
    PROJECT_DELETE(21104, "project_delete", WqClientInterfaces.APP),
    SHOW_DELETE_PROJECT_LIST(21105, "show_delete_project_list", WqClientInterfaces.APP),
    BACK_DELETE_PROJECT(21106, "back_delete_project", WqClientInterfaces.APP),
    PROJECT_ADD(21107, "project_add", WqClientInterfaces.APP),
    CC_PROJECT_ADD(21108, "cc_project_add", WqClientInterfaces.APP),
    PUNCH_POSITION_PEOPLE(21109, "punch_position_people", WqClientInterfaces.APP),
    PUNCH_ADMIN_LIST(21110, "punch_admin_list", WqClientInterfaces.APP),
    CHECKIN_REPORT(21111, "checkin_report", WqClientInterfaces.APP),
    GET_MSG_UNARRIVED(21112, "get_msg_unarrived", WqClientInterfaces.APP),
    TASK_REMIND(21113, "task_remind", WqClientInterfaces.APP),
    TASK_MOVE(21114, "task_move", WqClientInterfaces.APP);

    /**
     * The three fields are set once in the constructor and never reassigned in this enum. value is
     * boxed but cannot be null, because the constructor takes an int.
     */
    private String strName;
    private Integer value;
    private String serviceAlias;

    RequestType(int value, String strName, String serviceAlias) {
        this.value = value;
        this.strName = strName;
        this.serviceAlias = serviceAlias;
    }

    @Override
    public String strName() {
        return strName;
    }

    /**
     * Unboxes the code given to the constant, e.g. 21043 for GET_WEBO_LIST.
     */
    @Override
    public int order() {
        return value;
    }

    /**
     * Returns app for every constant, since each one passes WqClientInterfaces.APP.
     */
    @Override
    public String serviceAlias() {
        return serviceAlias;
    }

    /**
     * APP is a compile-time constant, so its value is copied into each constant's arguments. Being
     * abstract, this holder class cannot be instantiated.
     */
    abstract static class WqClientInterfaces {
        static final String APP = "app";
    }
}
