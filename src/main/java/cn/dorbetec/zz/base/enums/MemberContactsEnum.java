package cn.dorbetec.zz.base.enums;

/**
 * Which member list is loaded: the company address book or the user's friends.
 */
public enum MemberContactsEnum {
    Contacts(0),
    FRIENDS(1);

    private final int value;

    MemberContactsEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
