/*
 * Maps each kind of organization a picker may offer to a fixed int code, 1 to 3, read through
 * getValue.
 */
package cn.dorbetec.enums;

/**
 * Which organizations a picker offers.
 */
public enum OrganizationModule {

    ORG_COMPANY_ONLY(1),
    ORG_PROJECT_ONLY(2),
    ORG_DEPT(3);

    private final int value;

    OrganizationModule(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
