package cn.dorbetec.contactmodule.contact.data.enums;

/**
 * Kind of a selected item of a contact picker.
 */
public enum SelTypeEnum {

    SEL_CONTACT(1),
    SEL_DEP(2),
    SEL_WORKPJ(3);

    private final int value;

    SelTypeEnum(int value) {
        this.value = value;
    }

    public int getType() {
        return value;
    }
}
