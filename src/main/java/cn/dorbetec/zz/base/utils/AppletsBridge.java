/*
 * A process-wide singleton that builds the common parameter object for applet pages and records
 * events meant for them. Parameters are read fresh on each call from the login user, the contact
 * module's bridge and the current organization level. Sent events are appended as text to a list
 * guarded by its own lock.
 */
package cn.dorbetec.zz.base.utils;

import android.content.Context;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import cn.dorbetec.contactmodule.AppToFlutterBridge;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.kt.http.Url;

/**
 * 原生与小程序（H5 / uni-app）之间的桥：小程序页面需要的公共参数，以及发给小程序的事件。
 * 这里没有小程序宿主，发出的事件只记录下来，没有页面接收。
 */
public class AppletsBridge {
    /**
     * Volatile, so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile AppletsBridge instance;

    private final Context context;
    private final List<String> sentEvents = new ArrayList<>();

    private AppletsBridge(Context context) {
        // Keeps the application context rather than the caller's, and a null context stays null.
        this.context = context == null ? null : context.getApplicationContext();
    }

    /**
     * Only the first call's context is used. Later calls return that same instance whatever
     * context they pass.
     */
    public static AppletsBridge getInstance(Context context) {
        if (instance == null) {
            synchronized (AppletsBridge.class) {
                if (instance == null) {
                    instance = new AppletsBridge(context);
                }
            }
        }
        return instance;
    }

    /**
     * 公共参数：登录令牌、服务地址（serverUrl）、当前组织层级（module：3 项目，2 分公司，1 公司）与企业 id
     */
    public JSONObject getCommonParams() {
        JSONObject params = new JSONObject();
        try {
            LoginUserData userData = SytevioApplication.getInstance().getLoginUser();
            // Without a login user the value is null, and org.json's put removes a key given null,
            // so token is then absent.
            params.put("token", userData == null ? null : userData.getWebToken());
            Object url = AppToFlutterBridge.getInstance().getCommonParams().get("url");
            // Prefers the contact bridge's "url" parameter and falls back to Url.get() when that
            // parameter is missing.
            params.put("serverUrl", url == null ? Url.get() : url);
            // For example, at branch level the object gets module 2 and branchesId but no
            // projectId. companyId and native are added at every level.
            if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.PROJECT) {
                params.put("module", 3);
                params.put("projectId", ContactApplicationLogic.gWorkerPjId());
            } else if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.BRANCH) {
                params.put("module", 2);
                params.put("branchesId", SytevioApplication.getInstance().getCurrentOrgId());
            } else {
                params.put("module", 1);
            }
            params.put("companyId", ContactApplicationLogic.getgMCoId());
            params.put("native", true);
        } catch (JSONException ignored) {
        }
        // If a put throws, the keys added before it are still returned.
        return params;
    }

    /**
     * 发给已打开的小程序的事件（refresh、close ...）
     */
    public void sendEventToApplets(String event, JSONObject data) {
        synchronized (sentEvents) {
            // A null data becomes "{}". For example, event close with no data is stored as
            // close:{}.
            sentEvents.add(event + ":" + (data == null ? "{}" : data.toString()));
        }
    }
}
