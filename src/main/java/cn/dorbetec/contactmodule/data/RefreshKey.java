package cn.dorbetec.contactmodule.data;

/**
 * A "needs refresh" key of the contact module, handed to ContactApplicationLogic.addRf/wantRf:
 * a numeric action id and a label. Modules add their own keys in subclasses.
 */
public class RefreshKey {

    public static final RefreshKey CONTACT = new RefreshKey(1, "通讯录");
    public static final RefreshKey DEPARTMENT = new RefreshKey(2, "部门");
    public static final RefreshKey MEMBER = new RefreshKey(3, "成员");
    public static final RefreshKey ENTERPRISE_INFO = new RefreshKey(4, "企业信息");
    public static final RefreshKey PLUG_IN_UNIT = new RefreshKey(5, "插件");

    private final int actionId;
    private final String key;

    public RefreshKey(int actionId, String key) {
        this.actionId = actionId;
        this.key = key;
    }

    public int value() {
        return actionId;
    }

    public String strName() {
        return key;
    }

    @Override
    public String toString() {
        return key;
    }
}
