/*
 * A statistics report menu screen. On creation it asks the server for a host address, stores it
 * with "/machine/api" appended, and binds five report entries to this activity's click handler.
 * Each click builds a report URL from that host, a page path and query parameters, then hands a
 * title and the URL to toWebView, which launches WebViewActivity. If the host reply has not
 * arrived or failed, a click re-requests the host instead of opening anything. The fifth report
 * swaps the host's "/machine/api" suffix for "/inspect/api".
 */
package cn.dorbetec.machine.mm.sumreport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.WebViewData;
import com.sytevio.wq.modules.html.WebViewActivity;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

/**
 * 统计报表
 */
public class SumReportIndexActivity extends SharedDetailTitleActivity {

    /**
     * The activity itself, used as the Context for the host request and the intent, and for the
     * view lookups in ViewUtils.
     */
    private Activity ctx;
    /**
     * Replaced by a fresh builder at the start of every report click, so no earlier URL is carried
     * over; toWebView reads it.
     */
    private StringBuilder sbUrl = new StringBuilder();
    /**
     * Stays empty until a successful host reply; toWebView treats the empty string as "host not
     * known yet".
     */
    private String hostUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mm_sumreport);
        ctx = this;
        sharedTitleView.initTopBanner("统计报表");
        // Outside project mode only the fifth entry's label changes; its click branch is the same
        // in both modes.
        if (!ContactApplicationLogic.isProjectMode()) {
            ViewUtils.setTextView(ctx, R.id.sum5, "企业检查汇总表");
        }
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.sum1, R.id.sum2, R.id.sum3,
                R.id.sum4, R.id.sum5);
        // Fetched in onCreate, and again on a report click while no host is known. All report
        // links are built from the result.
        getZhuangServer();
    }

    private void getZhuangServer() {
        // The request is asynchronous: hostUrl is written only when onResult runs, so clicks
        // before that find it empty.
        UserService.getDataFromServer(new ServiceParams(ConstructionRequestType.MM_ZHUANGSERVER.order()), new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                String ip = result.getObject();
                // A failed reply carries no host and leaves hostUrl empty.
                if (result.isSuccess() && ip != null) {
                    // For example, a reply of H gives hostUrl "H/machine/api", and the sum1 link
                    // becomes
                    // "H/machine/api/machine/findInUseMachineDetail.htm?companyOrProject=..." with
                    // the other parameters after it.
                    hostUrl = ip + "/machine/api";
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.sum1) {
            // All five branches share one shape: page path, mode flag, project id only in project
            // mode, then mid and mCoId.
            sbUrl = new StringBuilder();
            sbUrl.append(hostUrl).append("/machine/findInUseMachineDetail.htm");
            sbUrl.append("?companyOrProject=").append(ConstructionConfig.isMMCompany ? "1" : "2");// 公司模式还是项目模式1-挂靠公司、2-项目部
            if (!ConstructionConfig.isMMCompany) {// 拼接项目ID
                sbUrl.append("&pjId=").append(ContactApplicationLogic.gWorkerPjId());
            }
            sbUrl.append("&mid=").append(getMid());
            sbUrl.append("&mCoId=").append(SytevioApplication.getgMCoId());
            toWebView("在用设备清单");

        } else if (view.getId() == R.id.sum2) {
            sbUrl = new StringBuilder();
            sbUrl.append(hostUrl).append("/machine/findMachineManList.htm");
            sbUrl.append("?companyOrProject=").append(ConstructionConfig.isMMCompany ? "1" : "2");
            if (!ConstructionConfig.isMMCompany) {
                sbUrl.append("&pjId=").append(ContactApplicationLogic.gWorkerPjId());
            }
            sbUrl.append("&mid=").append(getMid());
            sbUrl.append("&mCoId=").append(SytevioApplication.getgMCoId());
            toWebView("设备人员花名册");

        } else if (view.getId() == R.id.sum3) {
            sbUrl = new StringBuilder();
            sbUrl.append(hostUrl).append("/machine/findLeasingMachineDetail.htm");
            sbUrl.append("?companyOrProject=").append(ConstructionConfig.isMMCompany ? "1" : "2");
            if (!ConstructionConfig.isMMCompany) {
                sbUrl.append("&pjId=").append(ContactApplicationLogic.gWorkerPjId());
            }
            sbUrl.append("&mid=").append(getMid());
            sbUrl.append("&mCoId=").append(SytevioApplication.getgMCoId());
            toWebView("设备租赁履约明细表");

        } else if (view.getId() == R.id.sum4) {
            sbUrl = new StringBuilder();
            sbUrl.append(hostUrl).append("/machine/showMachineAndNodeDetail.htm");
            sbUrl.append("?companyOrProject=").append(ConstructionConfig.isMMCompany ? "1" : "2");
            if (!ConstructionConfig.isMMCompany) {
                sbUrl.append("&pjId=").append(ContactApplicationLogic.gWorkerPjId());
            }
            sbUrl.append("&mid=").append(getMid());
            sbUrl.append("&mCoId=").append(SytevioApplication.getgMCoId());
            toWebView("历月设备安拆、加节记录表");
        } else if (view.getId() == R.id.sum5) {
            sbUrl = new StringBuilder();
            // With hostUrl "H/machine/api" this gives "H/inspect/api", and the link ends in
            // "/inspect/findInspectList.htm". hostUrl is only ever set with that suffix, so only
            // the empty value falls through unchanged.
            String replace = hostUrl.contains("/machine/api") ? hostUrl.replace("/machine/api", "/inspect/api") : hostUrl;
            sbUrl.append(replace).append("/inspect/findInspectList.htm");
            sbUrl.append("?companyOrProject=").append(ConstructionConfig.isMMCompany ? "1" : "2");
            if (!ConstructionConfig.isMMCompany) {
                sbUrl.append("&pjId=").append(ContactApplicationLogic.gWorkerPjId());
            }
            sbUrl.append("&mid=").append(getMid());
            sbUrl.append("&mCoId=").append(SytevioApplication.getgMCoId());
            toWebView("项目检查汇总表");
        }
    }

    /**
     * Opens whatever sbUrl holds, so the builder must be filled before this call. The name is
     * paired with that URL in WebViewData. While no host is known yet, nothing opens and the
     * host is requested again.
     */
    private void toWebView(String name) {
        if (hostUrl.isEmpty()) {
            getZhuangServer();
            // The URL built for this click is dropped; the user has to click again once the host
            // has arrived.
            return;
        }
        Intent intent = new Intent(ctx, WebViewActivity.class);
        intent.putExtra("WebViewData", new WebViewData(name, sbUrl.toString()));
        // Both flags are passed only as extras for WebViewActivity to read.
        intent.putExtra("bHideMore", true);
        intent.putExtra("bZoomWebView", true);
        ctx.startActivity(intent);
    }

}
