package cn.dorbetec.contactmodule.data;

/**
 * Base of the modules' refresh codes (RefreshEvent types): each module's subclass declares its
 * int codes as constants.
 */
public class ContactRefreshEnum {

    private final int value;

    public ContactRefreshEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
