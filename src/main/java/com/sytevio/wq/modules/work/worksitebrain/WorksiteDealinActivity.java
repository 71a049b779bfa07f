/*
 * Shows a two-cell report for one date, with each cell filled from its own server request.
 * initView reads the title and date extras and, through iniLayout, inflates both cells with
 * placeholder values into llDaily. initData then sends both requests with the same dateTime. Each
 * success callback writes response fields into that cell's CellTitleData and redraws its header
 * with CellHeaderUtil, so those fields and views must exist before any callback runs.
 */
package com.sytevio.wq.modules.work.worksitebrain;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.dorbetec.monitor.data.MonitorRequestType;

import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.worksitebrain.data.CellTitleData;
import com.sytevio.wq.modules.work.worksitebrain.data.ClaimDemageData;
import com.sytevio.wq.modules.work.worksitebrain.data.DealinData;

public class WorksiteDealinActivity extends SharedDetailTitleActivity {

    private WorksiteDealinActivity ctx;
    private LinearLayout llDaily;

    /**
     * Models created in the default* methods and mutated in place by dealin and claimDemage.
     */
    private CellTitleData dealineData;
    private CellTitleData claimDemageData;

    private View dealinView;
    private View claimDemageView;
    /**
     * Date string sent as dateTime with both requests; set in initView from the intent or from the
     * start of the current day.
     */
    private String mData;

    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worksiteprogress);
        ctx = this;
        // initView runs first because it sets mData and creates the models that the callbacks
        // update.
        initView();
        initData();
    }

    private void initData() {
        addDealin();
        addClaimDemage();
    }

    /**
     * On success with a non-null body it hands off to claimDemage; otherwise the cell keeps its
     * "0" placeholders, since there is no onError override.
     */
    private void addClaimDemage() {
        ServiceParams params = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_CLAIMDEMAGE.order());
        params.put("dateTime", mData);
        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    ClaimDemageData claim = result.getDataObject(ClaimDemageData.class);
                    if (claim != null) {
                        claimDemage(claim);
                    }
                }
            }
        });
    }

    /**
     * Only three columns are written because the claim cell never enables a fourth.
     */
    private void claimDemage(ClaimDemageData claim) {

        claimDemageData.setLeftTop(claim.getProjecttime());
        claimDemageData.setMiddleTop(claim.getVisacost());
        claimDemageData.setRightTop(claim.getClaim());

        CellHeaderUtil.setHeadView(ctx, claimDemageView, claimDemageData, R.color.mm_pie_color4, true);

    }

    /**
     * Same request pattern as addClaimDemage, for the dealin cell.
     */
    private void addDealin() {
        ServiceParams params = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_DEALIN.order());
        params.put("dateTime", mData);
        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    DealinData dealin = result.getDataObject(DealinData.class);
                    if (dealin != null) {
                        dealin(dealin);
                    }
                }
            }
        });
    }

    /**
     * Fills four columns; the last is visible because defaultDealin calls setShowMostRight(true).
     */
    private void dealin(DealinData data) {
        dealineData.setLeftTop(data.getMonthbudget());
        dealineData.setMiddleTop(data.getMonthapproval());
        dealineData.setRightTop(data.getMonthcost());
        dealineData.setMostRightTop(data.getMonthunpaid());
        CellHeaderUtil.setHeadView(ctx, dealinView, dealineData, R.color.mm_pie_color4, true);

    }

    private void initView() {

        String title = this.getIntent().getStringExtra("WORKSITEBRAIN_TITLE");
        if (!TextUtils.isEmpty(title)) {
            sharedTitleView.initTopBanner(title);
        }
        llDaily = (LinearLayout) findViewById(R.id.ll_daily);
        inflater = LayoutInflater.from(ctx);

        // Falls back to getDayStart formatted by getDateYMDFromLong when the extra is null or
        // empty.
        String dateTime = this.getIntent().getStringExtra("WORKSITEBRAIN_DATETIME");
        if (!TextUtils.isEmpty(dateTime)) {
            mData = dateTime;
        } else {
            long l = TimeUtils.getDayStart();
            mData = TimeUtils.getDateYMDFromLong(l);
        }

        iniLayout();
    }

    /**
     * The dealin cell is appended first, so it sits above the claim cell.
     */
    private void iniLayout() {

        defaultDealin();
        defaultClaimDemage();
    }

    private void defaultClaimDemage() {
        // Inflated with a null parent, prepared by setDealinView, given "0" placeholders paired
        // with labels, drawn once, then appended.
        claimDemageView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        CellHeaderUtil.setDealinView(ctx, claimDemageView, true);
        claimDemageData = new CellTitleData("工程索赔", 0, "0", "获签工期(份)", "0", "获签费用(万)", "0", "反索赔(份)");

        claimDemageData.setLeftTopColor(R.color.bg_button);
        claimDemageData.setMiddleTopColor(R.color.bg_button);
        claimDemageData.setRightTopColor(R.color.bg_button);
        CellHeaderUtil.setHeadView(ctx, claimDemageView, claimDemageData, R.color.mm_pie_color4, true);
        llDaily.addView(claimDemageView);
    }

    private void defaultDealin() {
        // Same setup as defaultClaimDemage, plus a fourth column enabled through setShowMostRight
        // and the mostRight setters.
        dealinView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        CellHeaderUtil.setDealinView(ctx, dealinView, true);
        dealineData = new CellTitleData("经营分析(万元)", 0, "0", "累计报销", "0", "审批金额", "0", "实付金额");
        dealineData.setShowMostRight(true);
        dealineData.setMostRightTop("0");
        dealineData.setMostRightBottom("未付金额");

        dealineData.setLeftTopColor(R.color.bg_button);
        dealineData.setMiddleTopColor(R.color.bg_button);
        dealineData.setRightTopColor(R.color.common_top_bg);
        dealineData.setMostRightTopColor(R.color.mm_pie_color4);
        CellHeaderUtil.setHeadView(ctx, dealinView, dealineData, R.color.mm_pie_color4, true);
        llDaily.addView(dealinView);
    }

}
