package cn.dorbetec.zz.base.enums;

/**
 * Keys of values cached in the key-value store for the current company.
 */
public enum TimeCacheEnum {
    /** The page-element settings of the company (ElementConfig.ElementConfigData). */
    AUTHELEMENT("AUTH_ELEMENT");

    private final String value;

    TimeCacheEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
