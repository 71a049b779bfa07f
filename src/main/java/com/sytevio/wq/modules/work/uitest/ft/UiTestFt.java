/*
 * Shows a fixed list of UI test entries from UiTestConfig and launches the tapped entry. Binding
 * derives a title and a subtitle from each entry's name, class and path. A tap dispatches on the
 * entry's type: 3 opens a uni mini program with Base64-encoded session parameters, 2 opens a web
 * view route, and any other value navigates by ARouter path or starts the entry's class with an
 * Intent. initCustomView stores the host activity and builds the adapter before initData fills it.
 */
package com.sytevio.wq.modules.work.uitest.ft;

import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.base.utils.AppletsBridge;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.WebViewData;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.uitest.UiTestConfig;
import com.sytevio.wq.modules.work.uitest.data.UiTestData;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import org.json.JSONObject;

public class UiTestFt extends RvFt<UiTestData> {

    public RvAdapter<UiTestData> adapter;
    private SharedDetailTitleActivity ctx;

    @Override
    public void initCustomView() {
        // The host activity must be a SharedDetailTitleActivity or this cast throws; the click
        // handler later starts activities through it.
        ctx = (SharedDetailTitleActivity) getActivity();
        adapter = new RvAdapter<UiTestData>(R.layout.uitest_item) {
            @Override
            public void bindingData(RvBaseViewHolder rvHolder, UiTestData data, int position) {
                if (null == data) {
                    return;
                }

                // With name "Login" and class LoginActivity, the title is "Login" and the subtitle
                // is "LoginActivity". With no name, the title becomes the class's simple name and
                // the subtitle is the path. With no class, the title is the name, or "unknown" if
                // the name is empty.
                String title;
                String tag = "";
                Class<?> myClass = data.getMyClass();
                if (null != myClass) {
                    if (StrUtil.notEmptyOrNull(data.getName())) {
                        title = data.getName();
                        tag = data.getMyClass().getSimpleName();
                    } else {
                        title = data.getMyClass().getSimpleName();
                    }
                } else {
                    title = (StrUtil.notEmptyOrNull(data.getName())) ? data.getName() : "unknown";
                }

                // The path is shown only when no class tag was set, which covers every case except
                // an entry with both a name and a class.
                String content = StrUtil.isEmptyOrNull(tag) ? data.getPath() : tag;


                rvHolder.setTextIfNullSetGone(R.id.tvName, title)
                        .setTextIfNullSetGone(R.id.tvContent, content);
            }
        };
        setOnItemClickListener(o -> {
            // The cast assumes every item in the adapter is a UiTestData.
            UiTestData data = (UiTestData) o;
            if (data.getType() == 3) {
                try {
                    JSONObject jsonObj = AppletsBridge.getInstance(ContactApplicationLogic.ctx).getCommonParams();
                    // The flag is true only in the PROJECT module, and projectId is added only in
                    // that case.
                    boolean module = SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.PROJECT;
                    jsonObj.put("module", module);
                    if (module) {
                        jsonObj.put("projectId", SytevioApplication.getInstance().getCurrentOrgId());
                    }
                    jsonObj.put("companyId", SytevioApplication.getgMCoId());
                    // Flag 0 is Base64.DEFAULT; the encoded JSON travels as the data query value
                    // of the redirect path.
                    String param = Base64.encodeToString(jsonObj.toString().getBytes(), 0);
                    UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
                    configuration.redirectPath = "pages/measuredRealQuantity/splash?data=" + param;
                    DCUniMPSDK.getInstance().openUniMP(SytevioApplication.getInstance(), "YOUR_UNIMP_APP_ID", configuration);
                } catch (Exception e) {
                    Log.e("UiTestFt", "Failed to open mini app", e);
                }
            } else if (data.getType() == 2) {
                ARouter.getInstance().build("/contact/webview_ac")
                        .withBoolean("bZoomWebView", true)
                        .withBoolean("bHideMore", true)
                        .withSerializable("WebViewData", new WebViewData(data.getName(), data.getPath()))
                        .navigation();
            } else {
                // A non-empty path takes priority, so the class, name and bundle are ignored for
                // routed entries.
                if (StrUtil.notEmptyOrNull(data.getPath())) {
                    ARouter.getInstance().build(data.getPath()).navigation();
                } else {
                    Intent intent = new Intent(ctx, data.getMyClass());
                    if (StrUtil.notEmptyOrNull(data.getName())) {
                        intent.putExtra("title", data.getName());
                    }
                    intent.putExtra("param_coid", SytevioApplication.getgMCoId());
                    // putExtras runs after the title and param_coid extras, so bundle keys with
                    // the same names replace them.
                    if (null != data.getBundle()) {
                        intent.putExtras(data.getBundle());
                    }
                    ctx.startActivity(intent);
                }
            }
        });
        // The list is static, so paging and pull-to-refresh are both turned off.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        setAdapter(adapter);
        initData();
    }

    public void initData() {
        // Items come straight from UiTestConfig rather than from a service request, which matches
        // getParam returning null.
        mAdapter.setItems(UiTestConfig.initUiTestConfig());
        onRefresh();
    }

    @Override
    public Class<UiTestData> getTClass() {
        return UiTestData.class;
    }

    @Override
    public ServiceParams getParam() {
        return null;
    }

}
