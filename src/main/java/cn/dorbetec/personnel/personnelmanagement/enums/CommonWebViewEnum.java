/*
 * One action type of the web view's top-right button, with its string code returned by getType.
 */
package cn.dorbetec.personnel.personnelmanagement.enums;

/**
 * 通用网页右上角按钮的动作类型。
 */
public enum CommonWebViewEnum {
    SHARING_ACTIVITIES("sharing_activities");

    private final String type;

    CommonWebViewEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
