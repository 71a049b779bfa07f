/*
 * Lists the three administrator roles, each with the number that value() returns.
 */
package cn.dorbetec.contactmodule.contact.data.enums;

/**
 * Administrator role of a member.
 */
public enum RoleStatusEnum {

    ADMIN(1),
    BUSI_ADMIN(2),
    SUPER_ADMIN(3);

    private final int value;

    RoleStatusEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
