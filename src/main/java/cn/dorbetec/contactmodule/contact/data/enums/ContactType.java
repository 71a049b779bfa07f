/*
 * Names the two kinds of contact list, each with the number that value() returns.
 */
package cn.dorbetec.contactmodule.contact.data.enums;

/**
 * Kind of contact list.
 */
public enum ContactType {

    COMPANY_MEMBER(1),
    PROJECT_MEMBER(2);

    private final int value;

    ContactType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
