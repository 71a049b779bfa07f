/*
 * Five event kinds, each pairing an integer code from 1 to 5 with a Chinese label; getType and
 * getStrName read the two values back.
 */
package cn.dorbetec.personnel.personnelmanagement.enums;

public enum AdEnum {
    // 1:开启, 2:关闭, 3:点击分享, 4: 分享, 5:访问活动页面
    OPEN(1, "开启报告"),
    CANCEL(2, "关闭弹框"),
    CLICK_TO_SHARE(3, "年度报告(点击悬浮分享按钮)"),
    SHARE(4, "分享"),
    VISITING_ACTIVITIES(5, "访问活动页面");


    private Integer type;
    private String strName;

    private AdEnum(Integer type, String strName) {
        this.type = type;
        this.strName = strName;
    }

    public Integer getType() {
        return type;
    }

    /**
     * The setters change the single shared enum constant for every caller in the process, not a
     * per-use copy.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }
}
