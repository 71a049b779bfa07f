package cn.dorbetec.enums;

/**
 * How an organization contact picker selects.
 */
public enum OrganizationContactModule {

    SINGLE(1),
    MULTIPLE(2);

    private final int value;

    OrganizationContactModule(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
