/*
 * Shows a single WebView as the screen's content under the shared title bar, sets it up from the
 * intent extras and loads the start address. Page JavaScript reaches the app through JsBridge.
 * JsBridge moves each call to the main thread and passes it on only while the shown page has the
 * same scheme, host and port as the start address. setResult answers the page by evaluating
 * script. EventBus registration depends on bindEventBus; onDestroy unregisters and destroys the
 * view, after which webView is null.
 */
package com.sytevio.wq.modules.html;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.WebViewData;
import com.sytevio.wq.data.eventbus.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * In-app browser: opens the WebViewData handed over in the extras ("WebViewData": title and
 * address). Extras: "bHideMore" hides the title's more button, "bZoomWebView" lets the page zoom.
 * A page calls the app through the JavaScript object "android" (shortcut, startSpeak, stopSpeak,
 * checkUpdate, mapGuide, callNative), which goes to the OnWebViewCallBack set by a subclass;
 * setResult(callback, data) answers the page by calling its function of that name.
 */
@Route(path = "/html/webview_ac")
public class WebViewActivity extends SharedDetailTitleActivity {

    /**
     * What a page may ask of the app.
     */
    public interface OnWebViewCallBack {
        void shortcut(String id, String name, String icon, String shortcutsUrl);

        void startSpeak(boolean sourceFile, boolean showDecibels);

        void stopSpeak();

        void checkUpdate(boolean query);

        void mapGuide(String data);

        void callNative(String data);
    }

    /**
     * Null after onDestroy; setResult, onBackPressed and isStartOrigin check for that.
     */
    protected WebView webView;

    protected WebViewData webViewData;

    /**
     * Set by a subclass; while it is null, the bridge drops every call.
     */
    private OnWebViewCallBack onWebViewCallBack;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(webView);

        webViewData = (WebViewData) getIntent().getSerializableExtra("WebViewData");
        boolean bHideMore = getIntent().getBooleanExtra("bHideMore", false);
        boolean bZoom = getIntent().getBooleanExtra("bZoomWebView", false);

        // With no title in the extras the banner starts empty, and the page's own title fills it
        // later.
        String title = webViewData == null ? null : webViewData.getTitle();
        sharedTitleView.initTopBanner(title == null ? "" : title);
        if (bHideMore && sharedTitleView.getButtonRight() != null) {
            sharedTitleView.getButtonRight().setVisibility(android.view.View.GONE);
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Zoom is either fully on or fully off, following the extra; the on-screen controls are
        // always hidden, so zooming is by pinch only.
        settings.setSupportZoom(bZoom);
        settings.setBuiltInZoomControls(bZoom);
        settings.setDisplayZoomControls(false);
        // A plain WebViewClient makes links load inside this view instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // The page title is used only when the extras gave none, and it is replaced for
                // each page loaded.
                if ((title == null || title.isEmpty()) && pageTitle != null) {
                    sharedTitleView.initTopBanner(pageTitle);
                }
            }
        });
        // Exposes JsBridge's @JavascriptInterface methods to the page as window.android.
        webView.addJavascriptInterface(new JsBridge(), "android");

        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (bindEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Without an address the view stays blank.
        if (webViewData != null && webViewData.getUrl() != null) {
            webView.loadUrl(webViewData.getUrl());
        }
    }

    public void setOnWebViewCallBack(OnWebViewCallBack onWebViewCallBack) {
        this.onWebViewCallBack = onWebViewCallBack;
    }

    /**
     * Answers the page: calls its JavaScript function callback with data.
     */
    public void setResult(String callback, String data) {
        if (webView == null || callback == null) {
            return;
        }
        // JSONObject.quote makes a quoted, escaped JavaScript string, and null data becomes an
        // empty string. For example, callback onDone with data a"b runs onDone("a\"b"). The
        // callback name is inserted unchanged.
        String arg = JSONObject.quote(data == null ? "" : data);
        // Posted to the view so that evaluateJavascript runs on its thread, whatever thread
        // setResult is called from.
        webView.post(() -> webView.evaluateJavascript(callback + "(" + arg + ")", null));
    }

    /**
     * Whether the screen takes RefreshEvent (onMessageEvent); subclasses that do answer true.
     */
    protected boolean bindEventBus() {
        // The default false means this screen never registers with EventBus.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history and leaves the screen only from the first page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters, then destroys and drops the view, so late bridge or setResult calls find
        // webView null and do nothing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * True only when the current page's scheme (compared without case), host and port equal those
     * of the start address. The port is -1 when it is not written, so a start address without a
     * port and a current one with an explicit 443 count as different. Returns false when either
     * address is unknown.
     */
    private boolean isStartOrigin() {
        if (webView == null || webViewData == null || webViewData.getUrl() == null || webView.getUrl() == null) {
            return false;
        }
        Uri start = Uri.parse(webViewData.getUrl());
        Uri current = Uri.parse(webView.getUrl());
        return start.getScheme() != null && start.getScheme().equalsIgnoreCase(current.getScheme())
                && (start.getHost() == null ? current.getHost() == null : start.getHost().equalsIgnoreCase(current.getHost()))
                && start.getPort() == current.getPort();
    }

    /**
     * The page's calls, passed on the main thread to the OnWebViewCallBack.
     */
    private class JsBridge {

        @JavascriptInterface
        public void shortcut(String id, String name, String icon, String shortcutsUrl) {
            // JavascriptInterface methods are called on a WebView background thread. runOnUiThread
            // moves both the origin check (which reads webView.getUrl) and the call onto the main
            // thread. All six bridge methods follow this pattern.
            runOnUiThread(() -> {
                if (onWebViewCallBack != null && isStartOrigin()) {
                    onWebViewCallBack.shortcut(id, name, icon, shortcutsUrl);
                }
            });
        }

        @JavascriptInterface
        public void startSpeak(boolean sourceFile, boolean showDecibels) {
            runOnUiThread(() -> {
                if (onWebViewCallBack != null && isStartOrigin()) {
                    onWebViewCallBack.startSpeak(sourceFile, showDecibels);
                }
            });
        }

        @JavascriptInterface
        public void stopSpeak() {
            runOnUiThread(() -> {
                if (onWebViewCallBack != null && isStartOrigin()) {
                    onWebViewCallBack.stopSpeak();
                }
            });
        }

        @JavascriptInterface
        public void checkUpdate(boolean query) {
            runOnUiThread(() -> {
                if (onWebViewCallBack != null && isStartOrigin()) {
                    onWebViewCallBack.checkUpdate(query);
                }
            });
        }

        @JavascriptInterface
        public void mapGuide(String data) {
            runOnUiThread(() -> {
                if (onWebViewCallBack != null && isStartOrigin()) {
                    onWebViewCallBack.mapGuide(data);
                }
            });
        }

        @JavascriptInterface
        public void callNative(String data) {
            runOnUiThread(() -> {
                if (onWebViewCallBack != null && isStartOrigin()) {
                    onWebViewCallBack.callNative(data);
                }
            });
        }
    }
}
