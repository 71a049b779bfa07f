package cn.dorbetec.contactmodule.data;

/**
 * Push message types of the contact module (business_type of a pushed message).
 */
public enum ContactPushEnum {

    DEPARTMENT_ADD(3101),
    DEPARTMENT_DELETE(3102),
    DEPARTMENT_MODIFY(3103),
    SITE_ATTENDANCE(3104);

    private final int value;

    ContactPushEnum(int value) {
        this.value = value;
    }

    public int order() {
        return value;
    }
}
