/*
 * Each constant's value() gives the lowercase code and strName() the label; name() gives the Java
 * constant name instead, so TYPE_EXIT.name() is not exit.
 */
package cn.dorbetec.zz.labor.ls.data.enums;

/**
 * 参建人员的在册类型：临时、退场、黑名单。value 为与服务器交换的类型码（字符串）。
 */
public enum ParticipationTypeEnum {
    TYPE_TEMPORARY("temporary", "临时"),
    TYPE_EXIT("exit", "退场"),
    TYPE_BLACK("black", "黑名单");

    private final String value;
    private final String strName;

    ParticipationTypeEnum(String value, String strName) {
        this.value = value;
        this.strName = strName;
    }

    public String value() {
        return value;
    }

    public String strName() {
        return strName;
    }
}
