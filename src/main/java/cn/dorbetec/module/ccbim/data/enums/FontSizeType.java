/*
 * Maps three font sizes to the codes 1, 2 and 3 in ascending order, from SMALL to BIG, each with a
 * display label from strName().
 */
package cn.dorbetec.module.ccbim.data.enums;

public enum FontSizeType {
    SMALL(1, "小"), MIDDLE(2, "中"), BIG(3, "大");
    private int value;
    private String strName;

    FontSizeType(int value, String strName) {
        this.value = value;
        this.strName = strName;
    }

    public String strName() {
        return strName;
    }

    public int value() {
        return value;
    }
}
