package com.sytevio.wq.data;

import com.sytevio.utils.NetConstant;
import com.sytevio.wq.service.RequestInterface;

/**
 * Value sets of the office side (request types, push types, attachments, discussions, joining).
 * The codes are those of the single-set enums of com.sytevio.wq.data.enums and of
 * cn.dorbetec.wqclient.init.enums, so that both forms send and compare the same numbers.
 */
public class EnumData {

    /** Requests (ServiceParams itype); codes and names of cn.dorbetec.wqclient.init.enums.RequestType. */
    public enum RequestType implements RequestInterface {
        ADD_DEPARTMENT(21001, "add_department"),
        ADD_DEPARTMENT_MEM(21002, "add_department_mem"),
        COMPANY_PLUG_URL_PARAMS(21008, "company_plug_url_params"),
        DELETE_DEPAERT(21013, "delete_depaert"),
        DEL_DISCUSS(21015, "del_discuss"),
        DISCUSS_DELETE_MEM(21021, "discuss_delete_mem"),
        DISCUSS_OFDETAILS(21022, "discuss_ofdetails"),
        EDIT_DISCUSS(21023, "edit_discuss"),
        FIND_ADMIN_INFO(21030, "find_admin_info"),
        FINISH_DISCUSS(21031, "finish_discuss"),
        GET_ENTERPRISE_MORE_INFO(21037, "get_enterprise_more_info"),
        LOGIN_WX(21044, "login_wx"),
        MINI_APPROVAL_DETAIL(21045, "mini_approval_detail"),
        MINI_DETAILS_CCPROJECT(21046, "mini_details_ccproject"),
        MINI_DETAILS_DISCUSS(21047, "mini_details_discuss"),
        MINI_DETAILS_PROJECT(21048, "mini_details_project"),
        MINI_DETAILS_TASK(21049, "mini_details_task"),
        PUBLISH_DISCUSS(21051, "publish_discuss"),
        QQ_LOGIN(21060, "qq_login"),
        QR_URL_COINFO(21061, "qr_url_coinfo"),
        QR_URL_DISCUSS(21062, "qr_url_discuss"),
        REMOVE_DEPARTMENT_MEM(21063, "remove_department_mem"),
        REPORT_GETUI_CLIENTID(21064, "report_getui_clientid"),
        RESTART_DISCUSS(21066, "restart_discuss");

        private final int value;
        private final String strName;

        RequestType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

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
            return "app";
        }
    }

    /** Push message types of discussions (the msgType of a push). */
    public enum PushType {
        DISCUSS_ADD_MEM(41),
        DISCUSS_DELETE_MEM(42),
        DISCUSS_OUT_MEM(43),
        EXIT_DISCUSS(44);

        private final int value;

        PushType(int value) {
            this.value = value;
        }

        public int order() {
            return value;
        }
    }

    /** Kind of attachment of a message (as com.sytevio.wq.data.enums.AttachType). */
    public enum AttachType {
        PICTURE(1),
        VOICE(2),
        VIDEO(3),
        FILE(4),
        NONE(5);

        private final int value;

        AttachType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /** Thumbnail sizes. */
    public enum ImageThumbTypeEnums {
        THUMB_VERY_SMALL(1),
        THUMB_SMALL(2),
        THUMB_MIDDLE(3),
        THUMB_BIG(4);

        private final int value;

        ImageThumbTypeEnums(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /** Kind of a company plug-in: built in, or a web address. */
    public enum CompanyPlugEnum {
        PLUG_IN(1),
        URL(2);

        private final Integer value;

        CompanyPlugEnum(Integer value) {
            this.value = value;
        }

        public Integer value() {
            return value;
        }
    }

    /** Send state of a message. */
    public enum MsgSendStatusEnum {
        ERROR(1),
        SUCCEED(2),
        READ(3),
        SENDING(4);

        private final int value;

        MsgSendStatusEnum(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /** How the user logged in (common store key "login_way"). */
    public enum LoginWayTypeEnum {
        OTHER(0),
        QQ(1),
        WX(2);

        private final Integer value;

        LoginWayTypeEnum(Integer value) {
            this.value = value;
        }

        public Integer value() {
            return value;
        }
    }

    /** The user's state in a company: applied and waiting, or joined. */
    public enum JoinStatusEnum {
        ON_APPLY(1),
        JOINED(2);

        private final int value;

        JoinStatusEnum(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /** The user's state of joining a discussion. */
    public enum DiscussJoinEnum {
        COULD_APPLY(1),
        CHECKING(2),
        JOINED(3);

        private final int value;

        DiscussJoinEnum(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /** State of a discussion. */
    public enum DiscussStatusEnum {
        DS_STATE_NORMAL(2),
        DS_STATE_COMPLETE(3);

        private final int value;

        DiscussStatusEnum(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /** Document lists: the user's own or the company's (as com.sytevio.wq.data.enums.DocumentFileType). */
    public enum DocumentType {
        MY(1),
        COMPANY(2);

        private final int value;

        DocumentType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /** Server roots; the address comes from the base-URL setting (NetConstant), never a fixed host. */
    public enum HttpServer {
        SERV_FORMAL;

        public String strName() {
            return NetConstant.getWebUrl();
        }
    }
}
