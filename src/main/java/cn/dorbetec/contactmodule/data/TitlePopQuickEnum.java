/*
 * Pairs each title menu item with a boxed Integer code from 1 to 4 and a Chinese label. value()
 * returns an Integer, so compare codes with equals.
 */
package cn.dorbetec.contactmodule.data;

/**
 * Items of the title pop-up menu.
 */
public enum TitlePopQuickEnum {

    ADD_VISIT(1, "新建拜访"),
    PANEL(2, "面板"),
    ALL_READED(3, "全部已读"),
    TEST(4, "测试");

    private final Integer value;
    private final String strName;

    TitlePopQuickEnum(Integer value, String strName) {
        this.value = value;
        this.strName = strName;
    }

    public Integer value() {
        return value;
    }

    public String strName() {
        return strName;
    }
}
