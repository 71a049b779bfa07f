/*
 * Opens two kinds of pages: routerTo sends an H5 address to the app's web-view screen through
 * ARouter, with zoom on and the more menu hidden, and open starts a uni-app module page through
 * the DCUniMP SDK. Both can carry parameters as a data query parameter: routerTo encodes a
 * JSONObject itself through appendData, while open takes data that is already encoded.
 */
package cn.dorbetec.zz.base.utils;

import android.util.Base64;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.WebViewData;

import org.json.JSONObject;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

/**
 * 打开小程序：H5 页面（routerTo，在应用的网页页面中打开）与 uni-app 模块（open）。
 * 参数以 JSON 的 Base64 作为 data 查询参数带给页面。
 */
public class MiniProgramUtils {

    /**
     * 小程序公共参数
     */
    public static JSONObject getJsonObject() {
        return AppletsBridge.getInstance(ContactApplicationLogic.ctx).getCommonParams();
    }

    public static void routerTo(String url, String title) {
        routerTo(url, title, null);
    }

    public static void routerTo(String url, String title, JSONObject params) {
        // A null url becomes an empty path, so appendData's contains check has a string to work
        // on; with no params the url reaches the screen unchanged.
        String path = url == null ? "" : url;
        if (params != null) {
            path = appendData(path, params);
        }
        ARouter.getInstance().build("/contact/webview_ac")
                .withBoolean("bZoomWebView", true)
                .withBoolean("bHideMore", true)
                .withSerializable("WebViewData", new WebViewData(title, path))
                .navigation();
    }

    public static void open(String moduleName, String path) {
        open(moduleName, path, null);
    }

    /**
     * 打开 uni-app 模块的页面，data 为已编码的参数；模块打不开时提示
     */
    public static void open(String moduleName, String path, String data) {
        UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
        // The separator follows any query already in the path: "pages/a?id=3" with data "X" gives
        // "pages/a?id=3&data=X", and "pages/a" gives "pages/a?data=X".
        configuration.redirectPath = data == null ? path
                : path + (path != null && path.contains("?") ? "&" : "?") + "data=" + data;
        try {
            DCUniMPSDK.getInstance().openUniMP(SytevioApplication.getInstance(), moduleName, configuration);
        } catch (Exception e) {
            com.sytevio.utils.L.toastLong("插件加载异常");
        }
    }

    private static String appendData(String path, JSONObject params) {
        String data = Base64.encodeToString(params.toString().getBytes(), Base64.NO_WRAP);
        return path + (path.contains("?") ? "&" : "?") + "data=" + data;
    }
}
