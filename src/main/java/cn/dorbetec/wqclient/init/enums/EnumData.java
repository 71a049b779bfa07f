/*
 * Groups the numeric codes and Chinese labels of the office modules as nested enums, each pairing
 * an int code from value() with a fixed label from strName(). Codes are scoped to their own enum
 * and repeat across enums: 1 is TK_STATE_NORMAL in TaskStatusEnum but PJ_STATE_NORMAL in
 * ProjectStatusEnum, so a code must always be read with its enum known. Constant names repeat too,
 * as ATTENTION does. Only ProjectStatusEnum offers a lookup from a code back to a constant.
 */
package cn.dorbetec.wqclient.init.enums;

/**
 * Value sets of the office modules (tasks, projects, documents, discussions, colleague circle,
 * check-in). Each value() is the code stored and sent to the server.
 */
public class EnumData {

    /** Who sees a check-in: only the user, or everyone. */
    public enum CheckinSetEnum {
        CHECKIN_PRIVATE(1, "私密"),
        CHECKIN_PUBLIC(2, "公开");

        private final int value;
        private final String strName;

        CheckinSetEnum(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int value() {
            return value;
        }

        public String strName() {
            return strName;
        }
    }

    /** The user's state of joining a discussion. */
    public enum DiscussJoinEnum {
        COULD_APPLY(1, "可申请"),
        CHECKING(2, "审核中"),
        JOINED(3, "已加入");

        private final int value;
        private final String strName;

        DiscussJoinEnum(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int value() {
            return value;
        }

        public String strName() {
            return strName;
        }
    }

    /** State of a discussion (the values of WorkEnum.DSStatusEnum). */
    public enum DiscussStatusEnum {
        /**
         * Codes start at 2 and there is no 1, so ordinal() and value() differ: DS_STATE_NORMAL has
         * ordinal 0 but code 2. Always use value() when sending.
         */
        DS_STATE_NORMAL(2, "正常"),
        DS_STATE_COMPLETE(3, "完成");

        private final int value;
        private final String strName;

        DiscussStatusEnum(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int value() {
            return value;
        }

        public String strName() {
            return strName;
        }
    }

    /** Kind of a document entry: a folder or a file. */
    public enum DocType {
        DOC(1, "文件夹"),
        FILE(2, "文件");

        private final int value;
        private final String strName;

        DocType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int value() {
            return value;
        }

        public String strName() {
            return strName;
        }
    }

    /** Which projects a list shows. */
    public enum ProjectBtypeEnum {
        PJ_BTYPE_ALL(1, "全部项目"),
        PJ_BTYPE_MY(2, "我的项目");

        private final int value;
        private final String strName;

        ProjectBtypeEnum(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int value() {
            return value;
        }

        public String strName() {
            return strName;
        }
    }

    /** State of a project. */
    public enum ProjectStatusEnum {
        /**
         * Code 0 is labelled as all (全部) and sits alongside the two real states, 1 and 2.
         */
        PJ_STATE_ALL_COMMON(0, "全部"),
        PJ_STATE_NORMAL(1, "进行中"),
        PJ_STATE_COMPLETE(2, "已完成");

        private final int value;
        private final String strName;

        ProjectStatusEnum(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int value() {
            return value;
        }

        public String strName() {
            return strName;
        }

        /** The state with this code, or null. */
        public static ProjectStatusEnum valueOf(int value) {
            // Scans the constants in declaration order and returns the first with a matching code:
            // valueOf(2) gives PJ_STATE_COMPLETE, while valueOf(5) gives null, which callers must
            // check for. This overloads the built-in valueOf(String) rather than replacing it.
            for (ProjectStatusEnum e : values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return null;
        }
    }

    /** Whether a punch reports the position. */
    public enum ReportPositonEnum {
        /**
         * Like ProjectStatusEnum, codes begin at 0: 0 means no report and 1 means report.
         */
        NO_REPORT(0, "不上报"),
        OPEN_REPORT(1, "上报");

        private final int value;
        private final String strName;

        ReportPositonEnum(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int value() {
            return value;
        }

        public String strName() {
            return strName;
        }
    }

    /** Kind of a send-queue item that failed. */
    public enum SendErrorType {
        WEBO(1, "同事圈"),
        TASKP_ROGRESS(2, "任务进度");

        private final int value;
        private final String strName;

        SendErrorType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int value() {
            return value;
        }

        public String strName() {
            return strName;
        }
    }

    /** Which tasks a list shows. */
    public enum TaskBtypeEnum {
        TK_BTYPE_ALL(1, "全部任务"),
        TK_BTYPE_MY(2, "我的任务");

        private final int value;
        private final String strName;

        TaskBtypeEnum(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int value() {
            return value;
        }

        public String strName() {
            return strName;
        }
    }

    /** State of a task. */
    public enum TaskStatusEnum {
        /**
         * Code 2 is labelled as awaiting review and sits between in progress (1) and complete (3).
         */
        TK_STATE_NORMAL(1, "进行中"),
        TK_STATE_CHECK(2, "待审核"),
        TK_STATE_COMPLETE(3, "已完成");

        private final int value;
        private final String strName;

        TaskStatusEnum(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int value() {
            return value;
        }

        public String strName() {
            return strName;
        }
    }

    /** Kind of a task. */
    public enum TaskTypeEnum {
        TK_TYPE_DEFAULT(1, "普通任务"),
        TK_TYPE_STATE(2, "阶段任务");

        private final int value;
        private final String strName;

        TaskTypeEnum(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int value() {
            return value;
        }

        public String strName() {
            return strName;
        }
    }

    /** Whether the user follows a colleague. */
    public enum WeboAttentEnum {
        /**
         * ATTENTION here is code 1, while WeboListTypeEnum.ATTENTION is code 2, so the two must
         * not be mixed up.
         */
        ATTENTION(1, "已关注"),
        UN_ATTENTION(2, "未关注");

        private final int value;
        private final String strName;

        WeboAttentEnum(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        /**
         * Returns a boxed Integer rather than the int the sibling enums return. It unboxes when
         * compared with an int, but comparing two Integer results with == compares references.
         */
        public Integer value() {
            return value;
        }

        public String strName() {
            return strName;
        }
    }

    /** Kind of a colleague-circle list. */
    public enum WeboListTypeEnum {
        /**
         * Codes 1 to 4 pick the list kind, and NORMAL is the one labelled as all.
         */
        NORMAL(1, "全部"),
        ATTENTION(2, "关注"),
        AT(3, "提到我的"),
        CATEGORY(4, "分类");

        private final int value;
        private final String strName;

        WeboListTypeEnum(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int value() {
            return value;
        }

        public String strName() {
            return strName;
        }
    }
}
