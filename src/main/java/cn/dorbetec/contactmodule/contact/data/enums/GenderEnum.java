package cn.dorbetec.contactmodule.contact.data.enums;

/**
 * Gender of a person: the value stored in sex.
 */
public enum GenderEnum {

    MALE(1, "男"),
    FEMALE(2, "女");

    private final int value;
    private final String strName;

    GenderEnum(int value, String strName) {
        this.value = value;
        this.strName = strName;
    }

    public int order() {
        return value;
    }

    public String strName() {
        return strName;
    }

    /** The gender stored as value, or null for any other value. */
    public static GenderEnum valueOf(int value) {
        for (GenderEnum gender : values()) {
            if (gender.value == value) {
                return gender;
            }
        }
        return null;
    }
}
