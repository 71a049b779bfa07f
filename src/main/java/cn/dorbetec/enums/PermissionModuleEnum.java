package cn.dorbetec.enums;

/**
 * Which organization a permission list belongs to.
 */
public enum PermissionModuleEnum {

    COMPANY("company"),
    PROJECT("project");

    private final String value;

    PermissionModuleEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
