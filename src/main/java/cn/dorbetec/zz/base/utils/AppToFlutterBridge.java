package cn.dorbetec.zz.base.utils;

import java.util.Map;

/**
 * Opens Flutter pages of the construction modules. Page parameters and opening are the same as
 * the contact module's bridge, so both calls hand over to {@link cn.dorbetec.contactmodule.AppToFlutterBridge}.
 */
public class AppToFlutterBridge {
    private static volatile AppToFlutterBridge instance;

    public static AppToFlutterBridge getInstance() {
        if (instance == null) {
            synchronized (AppToFlutterBridge.class) {
                if (instance == null) {
                    instance = new AppToFlutterBridge();
                }
            }
        }
        return instance;
    }

    /**
     * The parameters every Flutter page gets: token, web address, organization scope and company.
     */
    public Map<String, Object> getCommonParams() {
        return cn.dorbetec.contactmodule.AppToFlutterBridge.getInstance().getCommonParams();
    }

    public void toFlutterPage(String pageName, Map<String, Object> params, int requestCode) {
        cn.dorbetec.contactmodule.AppToFlutterBridge.getInstance().toFlutterPage(pageName, params, requestCode);
    }
}
