/*
 * Maps each organization node type to its string code, "1" to "3", which getValue returns for
 * comparing with organizeType strings.
 */
package cn.dorbetec.enums;

/**
 * Type of an organization node (organizeType).
 */
public enum OrganizationType {

    COMPANY("1"),
    PROJECT("2"),
    DEPT("3");

    private final String value;

    OrganizationType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
