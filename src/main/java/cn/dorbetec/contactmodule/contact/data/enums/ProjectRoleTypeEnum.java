/*
 * Lists the three project roles, each with a number from value() and a display label from
 * strName(). No lookup from a number back to a role is defined here.
 */
package cn.dorbetec.contactmodule.contact.data.enums;

/**
 * Role of a person in a project.
 */
public enum ProjectRoleTypeEnum {

    CHARGE(1, "负责人"),
    MANAGER(2, "管理员"),
    JOINER(3, "参与人");

    private final int value;
    private final String strName;

    ProjectRoleTypeEnum(int value, String strName) {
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
