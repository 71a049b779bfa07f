/*
 * Builds the argument map for Flutter pages and opens those pages through FlutterBoost.
 * getCommonParams reads the logged-in user's token, the current organization module and the
 * related ids, picks a web base url from the gateway address, and returns a fresh map on each
 * call. toFlutterPage wraps any map in route options and opens the named page. One lazily created
 * instance is shared by all callers of getInstance.
 */
package cn.dorbetec.contactmodule;

import cn.dorbetec.zz.kt.http.Url;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.sytevio.utils.AppUtils;
import com.sytevio.utils.NetConstant;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;

import java.util.HashMap;
import java.util.Map;

public class AppToFlutterBridge {
    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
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

    public Map<String, Object> getCommonParams() {
        // A null login user fails with a NullPointerException when the token is read.
        LoginUserData userData = SytevioApplication.getInstance().getLoginUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", userData.getWebToken());
        if (Url.get().contains("gateway.corp-org.example")) {
            params.put("url", "https://zzpre.corp-org.example");
        } else if (Url.get().contains("gateway.corp-cn.example")) {
            params.put("url", "https://zhuang.corp-cn.example");
        } else {
            String url = Url.get().replace("/api/gateway/", "").replace("gateway", "zz").replace(".corp", "-open.corp");
            params.put("url", url);
        }

        // Runs after the host checks so a private build overrides whichever url they chose.
        if(AppUtils.isPrivate()) {
            params.put("url",  NetConstant.getWebUrl());
        }

        // Module code 3 carries projectId, 2 carries branchesId, and 1 carries no scope id.
        if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.PROJECT) {
            params.put("module", 3);
            params.put("projectId", ContactApplicationLogic.gWorkerPjId());
        } else if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.BRANCH) {
            params.put("branchesId", SytevioApplication.getInstance().getCurrentOrgId());
            params.put("module", 2);
        } else {
            params.put("module", 1);
        }

        //公司id
        params.put("companyId", ContactApplicationLogic.getgMCoId());
        params.put("native", true);
        return params;
    }
    public void toFlutterPage(String pageName,  Map<String, Object> params, int requestCode) {
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .opaque(false)
                .pageName(pageName)
                .arguments(params)
                .requestCode(requestCode)
                .build();
        FlutterBoost.instance().open(options);
    }
}
