/*
 * Maps the two QR kinds to integer codes, MODE to 1 and COMPONENT to 2, each with a display label
 * read through strName().
 */
package cn.dorbetec.module.ccbim.data.enums;

public enum CCBimQrType {
    MODE(1, "模型"), COMPONENT(2, "构件");
    private int value;
    private String strName;

    CCBimQrType(int value, String strName) {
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
