/*
 * Carries a nullable role id and an enum of numbered role kinds, each pairing a fixed code from 1
 * to 10 with a display label.
 */
package cn.dorbetec.zz.labor.ls.data;

import com.sytevio.wq.data.BaseData;

/**
 * 项目成员
 */
public class LaborRoleData extends BaseData {
    /**
     * Boxed Integer, so it is null when never set; nothing here checks it against the roleType
     * codes.
     */
    private Integer roleId;


    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public enum roleType {
        MANAGER(1, "项目管理员"),
        JOINER(2, "项目成员"),
        CREATER(3, "项目创建人"),
        CHARGE(4, "项目经理"),
        TEAM(5, "参建各方"),
        COOMANAGER(6, "劳务公司项目经理"),
        GROUP_LEADER(7, "班组长"),
        COMMON(8, "普通工人"),
        NOAUTHEMPLOEE(9, "没有管理权限员工"),
        HASAUTHEMPLOEE(10, "有管理权限员工");
        private int value;
        private String strName;

        roleType(int order, String strName) {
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
         * Linear scan over all ten constants; an unmatched code such as 0 or 11 returns null
         * instead of throwing.
         */
        public static roleType valueOf(int order) {
            for (roleType ot : roleType.values()) {
                if (ot.value == order) {
                    return ot;
                }
            }
            return null;
        }
    }
}
