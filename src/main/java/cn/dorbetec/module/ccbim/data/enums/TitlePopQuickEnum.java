/*
 * Lists the quick actions of a title pop-up, each with a number and a label; no lookup by number
 * is provided.
 */
package cn.dorbetec.module.ccbim.data.enums;

public enum TitlePopQuickEnum {
    QR(1,"扫一扫"),
    PROJECT(2,"新建项目"),
    ADD_FRIEND(3,"添加朋友"),
    NEW_TASK(4,"新建任务"),
    NEW_FILE_DIR(5,"新建文件夹"),
    /**
     * Only this label holds a %s placeholder, which must be filled before display.
     */
    UP_FILE(6,"上传%s"), // 最后有拼接后缀
    INVITE(7,"邀请成员"),
    ALL_READ(8,"全部已读"),
    TIME_MODE(9,"时光轴模式"),
    EWM(10,"二维码"),
    ;

    private Integer value;
    private String strName;

    TitlePopQuickEnum(Integer value, String strName) {
        this.value = value;
        this.strName = strName;
    }

    public String strName() {
        return strName;
    }

    public Integer value() {
        return value;
    }

}
