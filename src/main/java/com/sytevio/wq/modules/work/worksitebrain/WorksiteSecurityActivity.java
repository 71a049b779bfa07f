/*
 * Shows a daily site-safety summary as six stacked cells (safety education, disclosure, patrol,
 * inspection, management and equipment monitoring) and fills each cell from its own server
 * request. onCreate must run initView before initData. initView fixes the date string mData and
 * builds every cell view with its CellTitleData defaults. initData then sends six requests for
 * that date. Each success callback writes only its own CellTitleData and passes it back to
 * CellHeaderUtil.setHeadView with the matching view, so a failed request or a null payload leaves
 * that cell at its default "0" values.
 */
package com.sytevio.wq.modules.work.worksitebrain;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.dorbetec.monitor.data.MonitorRequestType;

import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.worksitebrain.data.CellTitleData;
import com.sytevio.wq.modules.work.worksitebrain.data.EquipmentMonitoringData;
import com.sytevio.wq.modules.work.worksitebrain.data.PatrolTodayData;
import com.sytevio.wq.modules.work.worksitebrain.data.SafetyDisclosureData;
import com.sytevio.wq.modules.work.worksitebrain.data.SafetyEducationData;
import com.sytevio.wq.modules.work.worksitebrain.data.SecurityCheckData;
import com.sytevio.wq.modules.work.worksitebrain.data.SecurityManagementData;

public class WorksiteSecurityActivity extends SharedDetailTitleActivity {

    /**
     * Holds the Context that is passed to LayoutInflater.from and to every CellHeaderUtil call; it
     * is assigned in onCreate before any of these run.
     */
    private WorksiteSecurityActivity ctx;
    /**
     * Container that receives the six inflated cells, added in the order that iniLayout calls its
     * default methods.
     */
    private LinearLayout llDaily;
    private LayoutInflater inflater;
    /**
     * Each view/data pair below belongs to one cell. The view is inflated once in a default
     * method, and the data object is later changed in place by the matching response handler.
     */
    private View securityView;
    private View discloseView;
    private View patrolView;
    private View checkView;
    private View managementView;
    private View monitorView;
    private CellTitleData securityData;
    private CellTitleData discloseData;
    private CellTitleData patrolData;
    private CellTitleData checkData;
    private CellTitleData managementData;
    private CellTitleData monitorData;
    private String mData;//页面获取的时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worksiteprogress);
        // Must be set before initView, because the inflater and the CellHeaderUtil calls there
        // take ctx.
        ctx = this;
        // Runs before initData because the requests read mData and their handlers write to the
        // CellTitleData fields that iniLayout creates. Swapping the two calls would leave mData
        // null when the requests are built.
        initView();
        initData();
    }

    private void initData() {
        // All six requests start one after another without waiting for each other. This order sets
        // only when they are sent, not when their results come back.
        addSafetyEducation();//安全教育
        addSafetyDisclosure();//安全交底
        addPatrolToday();//今日巡更
        addSecurityCheck();//安全检查
        addsecurityManagement();//安全管理
        addEquipmentMonitoring();//设备监控
    }


    /**============================设备监控==============================*/
    private void addEquipmentMonitoring(){
        // Every add method follows the same pattern. The request type comes from the
        // MonitorRequestType order, and the only parameter is dateTime = mData. On success the
        // payload is parsed into its data class and handed to the matching render method.
        ServiceParams sp = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_EQUIPMENTMONITORING.order());
        sp.put("dateTime", mData);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A result that is not a success is ignored, and so is a null parsed object, so
                // the cell keeps the values it already shows.
                if (result.isSuccess()) {//获取设备监控成功
                    EquipmentMonitoringData  data = result.getDataObject(EquipmentMonitoringData.class);
                    if(data  != null) equipmentMonitoring(data);
                }
            }
        });

    }
    private void equipmentMonitoring(EquipmentMonitoringData  data){
        // The normal, unprofessional and notice alarm counts go into the left, middle and right
        // slots. The labels set in defaultMonitor are not touched.
        monitorData.setLeftTop(data.getNormalAlarmNum());
        monitorData.setMiddleTop(data.getUnprofessionalAlarmNum());
        monitorData.setRightTop(data.getNoticeAlarmNum());
        // Passes the same view and the updated data back to setHeadView with the same color and
        // flag used in defaultMonitor.
        CellHeaderUtil.setHeadView(ctx, monitorView, monitorData, R.color.common_top_bg, true);

    }
    /**============================安全管理==============================*/
    private void addsecurityManagement() {
        ServiceParams sp = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_SECURITYMANAGEMENT.order());
        sp.put("dateTime", mData);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {//获取安全管理成功
                    SecurityManagementData data = result.getDataObject(SecurityManagementData.class);
                    if(data != null) management(data);
                }
            }
        });
    }
    private void management(SecurityManagementData data){
        // Only two slots are filled because defaultManagement gives the right pair empty strings
        // and hides its btn_right layout.
        managementData.setLeftTop(data.getLjfb());
        managementData.setMiddleTop(data.getSjyl());
        CellHeaderUtil.setHeadView(ctx, managementView, managementData, R.color.common_top_bg, true);

    }
    /**============================安全检查==============================*/
    private void addSecurityCheck() {
        ServiceParams sp = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_SECURITYCHECK.order());
        sp.put("dateTime", mData);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {//获取安全检查成功
                    SecurityCheckData data = result.getDataObject(SecurityCheckData.class);
                    if(data != null) securityCheck(data);
                }
            }
        });
    }
    private void securityCheck(SecurityCheckData data){
        checkData.setLeftTop(data.getTodayNewCheckDay());
        checkData.setMiddleTop(data.getToBeCheck());
        // A percent sign is appended to the rate, so a completeRate of 85 shows as "85%". The
        // other two values are set unchanged.
        checkData.setRightTop(data.getCompleteRate()+"%");
        CellHeaderUtil.setHeadView(ctx, checkView, checkData, R.color.common_top_bg, true);
    }
    /**============================今日巡更==============================*/
    private void addPatrolToday() {
        ServiceParams sp = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_PATROLTODAY.order());
        sp.put("dateTime", mData);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {//获取今日巡更成功
                    PatrolTodayData data = result.getDataObject(PatrolTodayData.class);
                    if(data != null) patrolToday(data);
                }
            }
        });

    }
    private void patrolToday(PatrolTodayData data){
        // The planned point patrols, planned route patrols and abnormal points fill the left,
        // middle and right slots.
        patrolData.setLeftTop(data.getPlanPoint());
        patrolData.setMiddleTop(data.getPlanRoute());
        patrolData.setRightTop(data.getAbnormalPoint());
        CellHeaderUtil.setHeadView(ctx, patrolView, patrolData, R.color.common_top_bg, true);
    }
    /**============================安全交底==============================*/
    private void addSafetyDisclosure() {
        ServiceParams sp = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_SAFETYDISCLOSURE.order());
        sp.put("dateTime", mData);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {//获取安全交底成功
                    SafetyDisclosureData data = result.getDataObject(SafetyDisclosureData.class);
                    if(data != null) safetyDisclosure(data);
                }
            }
        });
    }
    private void safetyDisclosure(SafetyDisclosureData data){
        // Takes today's count and this month's count. Like the management cell, this cell has no
        // right slot.
        discloseData.setLeftTop(data.getTodayTimes());
        discloseData.setMiddleTop(data.getMonthTimes());
        CellHeaderUtil.setHeadView(ctx, discloseView, discloseData, R.color.common_top_bg, true);

    }
    /**============================安全教育==============================*/
    private void addSafetyEducation() {
        ServiceParams sp = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_SAFETYEDUCATION.order());
        sp.put("dateTime", mData);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {//获取安全教育成功
                    SafetyEducationData data = result.getDataObject(SafetyEducationData.class);
                    if(data != null) safetyEducation(data);
                }
            }
        });

    }

    private void safetyEducation(SafetyEducationData data) {
        // The three values are set as the getters return them, with no formatting.
        securityData.setLeftTop(data.getWifiTester());
        securityData.setMiddleTop(data.getSumTester());
        securityData.setRightTop(data.getSjjyrs());
        CellHeaderUtil.setHeadView(ctx, securityView, securityData, R.color.common_top_bg, true);
    }

    private void initView() {
        // Both extras are optional. Without a non-empty title, initTopBanner is not called.
        String title = getIntent().getStringExtra("WORKSITEBRAIN_TITLE");
        if (!TextUtils.isEmpty(title)) {
            sharedTitleView.initTopBanner(title);
        }
        // A missing or empty date falls back to today's day start, formatted by
        // TimeUtils.getDateYMDFromLong. That string is what every request sends as dateTime.
        String date = getIntent().getStringExtra("WORKSITEBRAIN_DATETIME");
        if (!TextUtils.isEmpty(date)) {
            mData = date;
        } else {
            mData = TimeUtils.getDateYMDFromLong(TimeUtils.getDayStart());
        }
        llDaily = (LinearLayout) findViewById(R.id.ll_daily);
        inflater = LayoutInflater.from(ctx);
        // Needs llDaily and inflater assigned first, because every default method inflates with
        // the inflater and adds to llDaily.
        iniLayout();
    }

    private void iniLayout() {
        // The order of these calls is the on-screen order of the cells in llDaily, from top to
        // bottom.
        defaultSafety();
        defaultDisclose();
        defaultPatrolToday();
        defaultSecurityCheck();
        defaultManagement();
        defaultMonitor();
    }

    private void defaultMonitor() {

        // Inflated with a null root, so the view comes back unattached. The llDaily.addView call
        // at the end attaches it.
        monitorView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        CellHeaderUtil.setDealinView(ctx, monitorView, true);
        // After the title and the int come three value/label pairs, left to right. Each value
        // starts at "0" until a response replaces it.
        monitorData = new CellTitleData("设备监控", 0, "0", "报警", "0", "违章", "0", "提醒");
        // The colors are set before the first setHeadView call, so that call already gets them.
        // The response handlers later change only the values.
        monitorData.setLeftTopColor(R.color.mm_pie_color4);
        monitorData.setMiddleTopColor(R.color.bg_button);
        monitorData.setRightTopColor(R.color.bg_button);
        CellHeaderUtil.setHeadView(ctx, monitorView, monitorData, R.color.common_top_bg, true);
        llDaily.addView(monitorView);
    }

    private void defaultManagement() {
        managementView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        CellHeaderUtil.setDealinView(ctx, managementView, true);
        // The right pair is passed as empty strings and the right slot is hidden below, which
        // leaves a cell with two values.
        managementData = new CellTitleData("安全管理", 0, "0", "危险源累计发布", "0", "应急演练次数", "", "");
        managementData.setLeftTopColor(R.color.mm_pie_color4);
        managementData.setMiddleTopColor(R.color.common_top_bg);
        LinearLayout rightll = (LinearLayout) managementView.findViewById(R.id.btn_right);
        ViewUtils.hideView(rightll);
        CellHeaderUtil.setHeadView(ctx, managementView, managementData, R.color.common_top_bg, true);
        llDaily.addView(managementView);
    }

    private void defaultSecurityCheck() {
        checkView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        CellHeaderUtil.setDealinView(ctx, checkView, true);
        // The right value later gets a percent string from securityCheck, unlike the plain counts
        // in the other slots.
        checkData = new CellTitleData("安全检查", 0, "0", "今日新增", "0", "累计待整改", "0", "累计完成率");
        checkData.setLeftTopColor(R.color.bg_button);
        checkData.setMiddleTopColor(R.color.mm_pie_color4);
        checkData.setRightTopColor(R.color.common_top_bg);
        CellHeaderUtil.setHeadView(ctx, checkView, checkData, R.color.common_top_bg, true);
        llDaily.addView(checkView);
    }

    private void defaultPatrolToday() {
        patrolView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        CellHeaderUtil.setDealinView(ctx, patrolView, true);
        patrolData = new CellTitleData("今日巡更", 0, "0", "定点巡更", "0", "线路巡更", "0", "异常点");
        patrolData.setLeftTopColor(R.color.common_top_bg);
        patrolData.setMiddleTopColor(R.color.common_top_bg);
        patrolData.setRightTopColor(R.color.common_top_bg);
        CellHeaderUtil.setHeadView(ctx, patrolView, patrolData, R.color.common_top_bg, true);
        llDaily.addView(patrolView);
    }

    private void defaultDisclose() {
        discloseView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        CellHeaderUtil.setDealinView(ctx, discloseView, true);
        // Has the same two-value layout as the management cell: the right pair is empty here, and
        // btn_right is hidden below.
        discloseData = new CellTitleData("安全交底", 0, "0", "今日新增次数", "0", "本月新增次数", "", "");
        discloseData.setLeftTopColor(R.color.bg_button);
        discloseData.setMiddleTopColor(R.color.bg_button);
        LinearLayout rightll = (LinearLayout) discloseView.findViewById(R.id.btn_right);
        ViewUtils.hideView(rightll);
        CellHeaderUtil.setHeadView(ctx, discloseView, discloseData, R.color.common_top_bg, true);
        llDaily.addView(discloseView);
    }


    private void defaultSafety() {
        securityView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        CellHeaderUtil.setDealinView(ctx, securityView, true);
        // This is the first cell added to llDaily, so it sits at the top of the list.
        securityData = new CellTitleData("安全教育", 0, "0", "Wi-Fi在线累计", "0", "进场教育累计", "0", "三级教育累计");
        securityData.setLeftTopColor(R.color.bg_button);
        securityData.setMiddleTopColor(R.color.bg_button);
        securityData.setRightTopColor(R.color.bg_button);
        CellHeaderUtil.setHeadView(ctx, securityView, securityData, R.color.common_top_bg, true);
        llDaily.addView(securityView);
    }

}
