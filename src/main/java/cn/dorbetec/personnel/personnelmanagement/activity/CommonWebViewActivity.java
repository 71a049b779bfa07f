/*
 * Shows a web page inside the app, configured by a CommonWebViewData passed in the launching
 * Intent: its title, an optional text for the right-hand title button, and the URL. When the
 * button's action is the sharing type, a click shares the page link with the AdData's share title
 * and description and a logo thumbnail, then reports the activity to the server. initView has to
 * run before clicks are handled, since onClickDo reads webViewData.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.personnel.personnelmanagement.data.AdData;
import cn.dorbetec.personnel.personnelmanagement.data.CommonWebViewData;
import cn.dorbetec.personnel.personnelmanagement.enums.CommonWebViewEnum;

import com.umeng.socialize.media.UMImage;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ShareUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

/**
 * @ClassName: CommonWebViewActivity
 * @Description: 内置浏览器
 */
public class CommonWebViewActivity extends SharedDetailTitleActivity {

    private WebView webView;
    private CommonWebViewData webViewData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commonwebview);
        // pctx is later passed to ShareUtil, so it must refer to this activity before any click.
        pctx = this;
        initView();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras or data the page stays blank and the right button gets no click binding
        // from this method.
        if (bundle == null) {
            return;
        }
        webViewData = (CommonWebViewData) bundle.get(Constant.DATA);
        if (webViewData == null) {
            return;
        }

        if (StrUtil.notEmptyOrNull(webViewData.getTitle())) {
            sharedTitleView.initTopBanner(webViewData.getTitle());
        }

        if (StrUtil.notEmptyOrNull(webViewData.getButtonRightString())) {
            sharedTitleView.getButtonStringRight().setText(webViewData.getButtonRightString());
            sharedTitleView.getButtonStringRight().setVisibility(View.VISIBLE);
        }
        webView = (WebView) findViewById(R.id.wbRoot);

        if (StrUtil.notEmptyOrNull(webViewData.getUrl())) {
            // JavaScript is turned on before loading so page scripts run; a plain WebViewClient
            // keeps link navigation inside this WebView rather than handing it to an external
            // browser.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(webViewData.getUrl());
        }

        // Bound last, after the data checks, so this binding exists only when webViewData was
        // found.
        ViewUtils.bindClickListenerOnViews(this, sharedTitleView.getButtonStringRight());
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == sharedTitleView.getButtonStringRight()) {
            if (CommonWebViewEnum.SHARING_ACTIVITIES.getType().equals(webViewData.getButtonRightAction())) {
                // The extra payload is cast to AdData, so any other type stored in getData for
                // this action throws ClassCastException.
                AdData adData = (AdData) webViewData.getData();
                if (adData != null) {
                    // The app logo is decoded afresh as the share thumbnail on every press.
                    Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_logo);
                    ShareUtil.getInstance(pctx).share(pctx, adData.getShareTitle(), adData.getShareDescribe(), new UMImage(pctx, thumb), webViewData.getUrl());
                    getActivityStatistics(adData.getActivityId());
                }

            }
        }
    }


    /***
     * 活动统计
     */
    private void getActivityStatistics(String activityId) {
        // Posts an AD_ACTIVITYSTATISTICS request carrying actionType 4, the activity id and the
        // current worker project id; the callback does nothing with the result whether it succeeds
        // or fails, so the call is fire-and-forget.
        ServiceParams params = new ServiceParams(ConstructionRequestType.AD_ACTIVITYSTATISTICS.order());
        params.put("actionType", 4);
        params.put("activityId", activityId);  //活动Id
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (!result.isSuccess()) {
                    return;
                }
            }
        });
    }

}
