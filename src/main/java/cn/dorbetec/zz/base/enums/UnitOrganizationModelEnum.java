package cn.dorbetec.zz.base.enums;

/**
 * What the participating-unit organisation screen is opened for.
 */
public enum UnitOrganizationModelEnum {
    /** Browse only. */
    VIEW(0),
    /** Manage departments and members. */
    EDIT(1),
    /** Pick one member. */
    CHOOSE_SINGLE_ORG_MEMBER(2),
    /** Pick several members. */
    CHOOSE_MULTIPLE_ORG_MEMBER(3);

    private final int value;

    UnitOrganizationModelEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
