/*
 * Push channels, each with a numeric code and a display name; order() gives the code that is
 * stored in the push config, and strName() gives the label.
 */
package cn.dorbetec.remotemsgmodule.data;

/**
 * 推送通道：按手机厂商选用的推送服务。order 为保存到推送配置中的通道码。
 */
public enum PushTypeEnum {
    XIAOMI(1, "小米推送"),
    HUAWEI_SAFE(2, "华为推送"),
    IGETUI_SAFE(3, "个推");

    private final int order;
    private final String strName;

    PushTypeEnum(int order, String strName) {
        this.order = order;
        this.strName = strName;
    }

    public int order() {
        return order;
    }

    public String strName() {
        return strName;
    }
}
