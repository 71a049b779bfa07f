/*
 * Groups six enums of numbered codes, each constant pairing a small positive int with a display
 * label; the class itself adds no fields. Every enum offers a static valueOf(int) that walks
 * values() in declaration order. It returns the first constant whose code matches, or null when
 * none does, so callers must check for null. This overload sits beside the built-in
 * valueOf(String), which looks constants up by name instead.
 */
package cn.dorbetec.zz.labor.ls.data;

import com.sytevio.wq.data.BaseData;

/**
 * 人员信息
 */
public class LaborWorkerData extends BaseData {

    /**
     * Codes run 1 to 8 with no gaps, one per kind of edit.
     */
    public enum EditType {
        ID_CARD_EDIT(1, "身份证信息修改"),
        WORKER_INFO_EDIT(2, "工人信息修改"),
        FILE_EDIT(3, "文化及健康档案修改"),
        WAGES_EDIT(4, "工资卡信息修改"),
        DORMITORY_EDIT(5,"宿舍信息修改"),
        COMMENT_EDIT(6, "备注修改"),
        EMERGENCE_CONTACT(7, "紧急联系人"),
        WORK_IDCARD(8, "身份证上传")
        ;

        private int value;
        private String strName;

        private EditType(int order, String strName) {
            this.value = order;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }

        /**
         * Lookup is by code, not position: valueOf(3) returns FILE_EDIT, and valueOf(0) returns
         * null.
         */
        public static EditType valueOf(int order) {
            for (EditType ot : EditType.values()) {
                if (ot.value == order) {
                    return ot;
                }
            }
            return null;
        }
    }

    public enum DormitoryType {
        INSIDE(1, "场内"),
        OUTSIDE(2, "场外");

        private int value;
        private String strName;

        private DormitoryType(int order, String strName) {
            this.value = order;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }

        /**
         * Only 1 and 2 are valid codes; any other, including 0, yields null.
         */
        public static DormitoryType valueOf(int order) {
            for (DormitoryType ot : DormitoryType.values()) {
                if (ot.value == order) {
                    return ot;
                }
            }
            return null;
        }
    }


    /**
     * Yes is 1 and no is 2, so 0 is not a code for no: valueOf(0) returns null rather than NO.
     */
    public enum YesOrNo {
        YES(1, "是"),
        NO(2, "否");

        private int value;
        private String strName;

        private YesOrNo(int order, String strName) {
            this.value = order;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }

        public static YesOrNo valueOf(int order) {
            for (YesOrNo ot : YesOrNo.values()) {
                if (ot.value == order) {
                    return ot;
                }
            }
            return null;
        }
    }

    /**
     * Codes 1 to 8 follow declaration order, with OTHER at 9.
     */
    public enum EducationLevel {
        PRIMARY_SCHOOL(1, "小学"),
        JUNIOR_HIGH_SCHOOL(2, "初中"),
        HIGH_SCHOOL(3, "高中"),
        SECONDARY_SCHOOL(4, "中专"),
        COLLEGE(5, "大专"),
        UNDERGRADUATE(6, "本科"),
        MASTER(7, "硕士"),
        DOCTOR(8, "博士"),
        OTHER(9, "其他");

        private int value;
        private String strName;

        private EducationLevel(int order, String strName) {
            this.value = order;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }

        public static EducationLevel valueOf(int order) {
            for (EducationLevel ot : EducationLevel.values()) {
                if (ot.value == order) {
                    return ot;
                }
            }
            return null;
        }
    }

    /**
     * Unlike the enums above, the code is kept in a boxed Integer and read through order() instead
     * of value().
     */
    public enum Political {
        MASSES(1, "群众"),
        YOUTH_LEAGUE(2, "共青团员"),
        PROBATIONARY_MEMBER(3, "预备党员"),
        PARTY_MEMBERS(4, "党员"),
        DEMOCRATIC_PARTY(5, "民主党派");

        private Integer value;
        private String strName;

        Political(int order, String strName) {
            value = order;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        /**
         * Unboxes value; it is always assigned from an int in the constructor, so it is never null
         * here.
         */
        public int order() {
            return value;
        }

        /**
         * Compares through order(), giving the same first-match scan and the same null on a miss
         * as the other lookups.
         */
        public static Political valueOf(int order) {
            for (Political ot : Political.values()) {
                if (ot.order() == order) {
                    return ot;
                }
            }
            return null;
        }
    }


    /**
     * 班组角色
     */
    public enum TeamRole {
        WORKER(1, "工人"),
        TEAMLEADER(2, "班组长"),
        PROJECTMANAGER(3, "项目经理"),
        MANAGEMENT(4, "管理人员");

        private Integer value;
        private String strName;

        TeamRole(int order, String strName) {
            value = order;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int order() {
            return value;
        }

        /**
         * Same scan as Political.valueOf; for example, 2 gives TEAMLEADER and 5 gives null.
         */
        public static TeamRole valueOf(int order) {
            for (TeamRole ot : TeamRole.values()) {
                if (ot.order() == order) {
                    return ot;
                }
            }
            return null;
        }
    }


}
