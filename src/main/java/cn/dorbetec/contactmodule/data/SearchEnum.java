/*
 * Maps each search kind to an int code through value(): 1 and 2, independent of ordinal().
 */
package cn.dorbetec.contactmodule.data;

/**
 * What a search screen searches.
 */
public enum SearchEnum {

    S_NET_COMPANY(1),
    S_TALKLIST(2);

    private final int value;

    SearchEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
