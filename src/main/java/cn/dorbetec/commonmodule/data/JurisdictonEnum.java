package cn.dorbetec.commonmodule.data;

/**
 * Scope of a permission: all, own department, own only.
 */
public enum JurisdictonEnum {

    ALL(1),
    DEPARTMENT(2),
    SELF(3),
    NONE(0);

    private final int value;

    JurisdictonEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
