/*
 * Implements the monitoring module's WorkProtocal plug. It routes taps on monitoring work items to
 * the tower crane, lift, environment and worksite-brain screens, after a permission check that
 * depends on project or company mode. It also renders the module's dashboard panels.
 * convertModulePanelCell sends each PanelData, by panel number, to a binder that loads data
 * through an RxJava chain, usually merging a network request with a CacheManager copy. The binder
 * stores the result back on the PanelData so a later rebind reuses it, then fills the row's views.
 * The one shared instance also keeps mutable state that UI callbacks read: the curing-room device
 * list behind the picker, and the index of the dust device on show.
 */
package cn.dorbetec.monitor.impl;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGABaseAdapterUtil;
import cn.dorbetec.commonmodule.data.WorkTypeXml;
import cn.dorbetec.commonmodule.jurisdiction.PermissionUtils;
import cn.dorbetec.commonmodule.service.WorkItemProtocal;
import cn.dorbetec.commonmodule.service.WorkProtocal;
import cn.dorbetec.commonmodule.utils.ChartUtil;
import cn.dorbetec.commonmodule.widge.LineChartView;
import cn.dorbetec.commonmodule.work.PanelData;
import cn.dorbetec.commonmodule.work.PanelExtraData;
import cn.dorbetec.commonmodule.work.PanelPickData;
import cn.dorbetec.commonmodule.work.WorkData;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.monitor.api.MonitorPanelApiService;
import cn.dorbetec.monitor.data.DustPanelData;
import cn.dorbetec.monitor.data.LiftPanelData;
import cn.dorbetec.monitor.data.MonitorWorkItemEnum;
import cn.dorbetec.monitor.data.SCRoomDevice;
import cn.dorbetec.monitor.data.SCRoomPanelData;
import cn.dorbetec.monitor.data.TowerPanelData;
import cn.dorbetec.monitor.data.VideoPanelData;
import cn.dorbetec.monitor.enums.EnvTargetEnums;
import com.sytevio.wq.utils.PanelUtils;
import cn.dorbetec.zz.kt.util.GsonUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.annimon.stream.Stream;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.reflect.TypeToken;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.cache.CacheManager;
import com.sytevio.wq.component.activity.JumpUtil;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.component.view.PushCountView;
import com.sytevio.wq.constant.PanelPlugConstant;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.PanelLineChartData;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.adapter.EnvDashAdapter;
import com.sytevio.wq.modules.work.monitor.data.EnvDashData;
import com.sytevio.wq.modules.work.monitor.data.EnvDeviceState;
import com.sytevio.wq.modules.work.monitor.data.EnvGasDeviceNewStatus;
import com.sytevio.wq.modules.work.monitor.data.enums.DeviceEnum;
import com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvMainEntranceActivity;
import com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvProjectEntranceActivity;
import com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerCraneMainActivity;
import com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerCraneProjectMonitorActivity;
import com.sytevio.wq.modules.work.monitor.view.DashboardView;
import com.sytevio.wq.modules.work.worksitebrain.WorksiteBrainActivity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * There is one instance, reached through getInstance, because the constructor is private. Every
 * panel binding therefore runs on the same object and shares roomList and position.
 */
public class MonitorWorkImpl implements WorkProtocal {

    /**
     * Holds the curing-room devices from the latest getDevices response. It is replaced whole on
     * each bind that returns a non-empty list, and the picker's selection callback reads it, so
     * the picked index refers to this list.
     */
    List<SCRoomDevice> roomList = new ArrayList<>();
    private MonitorWorkImpl() {
    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this nested class, and the
     * JVM initializes a class once, so exactly one MonitorWorkImpl exists.
     */
    private static class ConstructionWorkImplHolder {
        private final static MonitorWorkImpl INSTANCE = new MonitorWorkImpl();
    }

    public static MonitorWorkImpl getInstance() {
        return ConstructionWorkImplHolder.INSTANCE;
    }


    @Override
    public WorkItemProtocal keyOfPlugNo(String plugNo) {
        // The plug number is mapped to its monitor work item by MonitorWorkItemEnum.pulgNoOf; what
        // an unknown number gives is decided there.
        return MonitorWorkItemEnum.pulgNoOf(plugNo);
    }

    @Override
    public Boolean workClick(Activity activity, int workId) {
        // Returns null for a workId this module does not own, and true for the four ids it
        // handles, even when the user lacks permission and only a toast is shown. The worksite
        // brain item opens with no permission check.
        if (workId == MonitorWorkItemEnum.WORKSITE_BRAIN.getId()) {
            // 工地大脑
            JumpUtil.startToActivity(activity, WorksiteBrainActivity.class);
        } else if (workId == MonitorWorkItemEnum.TC_MONITOR.getId()) {
            //塔机
            if (ContactApplicationLogic.isProjectMode()) {
                // Each guarded item checks the project permission in project mode and the company
                // permission otherwise; for example, TC_MONITOR in project mode needs
                // PJ_TOWER_VIEW.
                if (PermissionUtils.permisssion(JurisdictionEnum.PJ_TOWER_VIEW.value())) {
                    Bundle bundle = new Bundle();
                    // The project tower screen receives the device kind in a Bundle under
                    // CONSTANT_TYPE, set to the tower crane value of DeviceEnum.
                    bundle.putInt("CONSTANT_TYPE", DeviceEnum.TOWERCRANE.value());
                    JumpUtil.startToActivity(activity, TowerCraneProjectMonitorActivity.class ,bundle);
                } else {
                    L.toastLong(activity.getResources().getString(R.string.project_no_Jurisdiction));
                }
            } else {
                if (PermissionUtils.permisssion(JurisdictionEnum.CP_TOWER_VIEW.value())) {
                    JumpUtil.startToActivity(activity, TowerCraneMainActivity.class);
                } else {
                    L.toastLong(activity.getResources().getString(R.string.company_no_Jurisdiction));
                }
            }
        } else if (workId == MonitorWorkItemEnum.LIFT_MONITOR.getId()) {
            //升降机
            // 1.项目模式
            if (ContactApplicationLogic.isProjectMode()) {
                if (PermissionUtils.permisssion(JurisdictionEnum.PJ_LIFT_VIEW.value())) {
                    // Lift screens are opened by ARouter path rather than by class, so the router
                    // resolves the target at run time, and no Activity is passed to navigation().
                    ARouter.getInstance().build("/monitor/lift_project").navigation();
                } else {
                    L.toastLong(activity.getResources().getString(R.string.project_no_Jurisdiction));
                }
            }else {
                //企业模式
                if (PermissionUtils.permisssion(JurisdictionEnum.CP_LIFT_VIEW.value())) {
                    ARouter.getInstance().build("/monitor/lift_company").navigation();
                } else {
                    L.toastLong(activity.getResources().getString(R.string.company_no_Jurisdiction));
                }
            }
        } else if (workId == MonitorWorkItemEnum.ENV_MONITOR.getId()) {
            // Environment monitoring opens the project entrance in project mode and the company
            // entrance otherwise, each behind its own dust-view permission.
            if (ContactApplicationLogic.isProjectMode()){
                if (PermissionUtils.permisssion(JurisdictionEnum.PJ_DUST_VIEW.value())) {
                    JumpUtil.startToActivity(activity,EnvProjectEntranceActivity.class);

                } else {
                    L.toastLong(activity.getResources().getString(R.string.project_no_Jurisdiction));
                }
            }else {
                if (PermissionUtils.permisssion(JurisdictionEnum.CP_DUST_VIEW.value())) {
                    JumpUtil.startToActivity(activity,EnvMainEntranceActivity.class);

                } else {
                    L.toastLong(activity.getResources().getString(R.string.company_no_Jurisdiction));
                }
            }
        } else {
            return null;
        }
        return true;
    }

    @Override
    public void projectListClick(SharedTitleActivity activity, int workId) {

    }

    @Override
    public void workLongClick(SharedTitleActivity activity, int workId) {

    }

    @Override
    public Boolean showRedCount(String plugNo, PushCountView color) {
        return null;
    }

    @Override
    public List<WorkTypeXml> modulePanelViewTypes() {
        // Registers only the two custom panel view types with their layouts; the other panels map
        // to the shared WorkData view types in getModulePanelViewTypeByPanelNo.
        List<WorkTypeXml> list = new ArrayList<>();
        //项目模式
        list.add(new WorkTypeXml(PanelPlugConstant.PANEL_VIEW_TYPE_DUST_PROJECT, R.layout.panel_project_dust));
        // 标准化养护室问题
        list.add(new WorkTypeXml(PanelPlugConstant.PANEL_VIEW_TYPE_MARKRAISE_PROJECT, R.layout.panel_project_standard_curing_room));
        return list;
    }

    @Override
    public int getModulePanelViewTypeByPanelNo(String panelNo) {
        // 0 is the fallback for any panel number not matched below. For example, panel_env_monitor
        // gives PANEL_VIEW_TYPE_DUST_PROJECT in project mode and TEXT_Horizontal in company mode,
        // while panel_markRaise_room_monitor gives its custom type only in project mode and 0 in
        // company mode.
        int viewType = 0;
        // Lift, tower and video panels share the line-chart row in both modes.
        if (StrUtil.equals(panelNo, "panel_lift_monitor") || StrUtil.equals(panelNo, "panel_tc_monitor")|| StrUtil.equals(panelNo, "panel_video_monitor")) {
            viewType = WorkData.ViewTypeEnum.Line_Chart.value();
        } else {
            if (ContactApplicationLogic.isProjectMode()){
                if (StrUtil.equals(panelNo, "panel_env_monitor")) {
                    viewType = PanelPlugConstant.PANEL_VIEW_TYPE_DUST_PROJECT;
                }

                if (StrUtil.equals(panelNo, "panel_markRaise_room_monitor")) {
                    viewType = PanelPlugConstant.PANEL_VIEW_TYPE_MARKRAISE_PROJECT;
                }
            }else {
                if (StrUtil.equals(panelNo, "panel_env_monitor")) {
                    viewType = WorkData.ViewTypeEnum.TEXT_Horizontal.value();
                }
            }
        }
        return viewType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void convertModulePanelCell(BaseViewHolder helper, PanelData item) {
        // Routes by panel number to the binder for that panel; an unmatched number binds nothing
        // except the title below.
        if (StrUtil.equals(item.getPanelNo(), "panel_lift_monitor")) {
            liftPanel(helper, item);
        } else if (StrUtil.equals(item.getPanelNo(), "panel_tc_monitor")) {
            towerPanel(helper, item);
        } else if (StrUtil.equals(item.getPanelNo(), "panel_video_monitor")) {
            videoPanel(helper, item);
        } else if (StrUtil.equals(item.getPanelNo(), "panel_env_monitor")) {
            dustPanel(helper, item);
        } else if (StrUtil.equals(item.getPanelNo(), "panel_markRaise_room_monitor")) {
            //标准化养护室问题添加
            markRaisePanel(helper,item);
        }
        // The title is set after the binder has run, and only when the row layout contains
        // tv_title, so layouts without it are left alone.
        if (helper.getView(R.id.tv_title) != null) {
            helper.setText(R.id.tv_title, item.getPanelName());
        }
    }

    /** 升降机工作台 */
    private void liftPanel(final BaseViewHolder helper, final PanelData item) {
        // The description text is fixed; the numbers and chart come from the asynchronous result
        // below.
        helper.setText(R.id.tv_desc, "近7日在线率趋势");
        // Two sources feed this panel. When the PanelData already holds data, the cache stream is
        // empty and only the stored data is emitted. Otherwise a CacheManager copy, keyed by
        // module name, API path and project id (null in company mode), is read alongside the
        // request.
        final Flowable<BaseResult<LiftPanelData>> localData;
        if (item.getPanelItemData() != null) {
            localData = CacheManager.empty(LiftPanelData.class);
        } else {
            localData = CacheManager.cache("gddnElevator", "app/elevator/getOnLineDevice", ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : null, new TypeToken<BaseResult<LiftPanelData>>() {}.getType(), LiftPanelData.class).compose(RxSchedulers.io_main());
        }
        // The emitted boolean is the project-mode flag at bind time, passed into flatMap as isCo.
        // Stored data is rewrapped in a BaseResult, with a String treated as JSON of
        // LiftPanelData; without stored data the lift request uses the project id in project mode
        // and null otherwise. mergeWith emits both the request and the cache copy, and
        // onErrorResumeNext falls back to the cache on error. throttleLatest with emitLast true
        // passes the first result at once and the newest at the end of each THROTTLEFIRST-second
        // window.
        Flowable.just(ContactApplicationLogic.isProjectMode())
                .flatMap(isCo -> {
                    if (item.getPanelItemData() != null) {
                        BaseResult<LiftPanelData> result = new BaseResult<>();
                        if (item.getPanelItemData() instanceof String) {
                            LiftPanelData panelData = GsonUtils.fromJson(String.valueOf(item.getPanelItemData()), LiftPanelData.class);
                            result.setObject(panelData);
                        } else {
                            result.setObject((LiftPanelData) item.getPanelItemData());
                        }
                        return Flowable.just(result);
                    }
                    return RetrofitUtils.getInstance().create(MonitorPanelApiService.class).getLiftPanel(isCo ? ContactApplicationLogic.gWorkerPjId() : null);
                })
                .mergeWith(localData)
                .onErrorResumeNext(localData)
                .throttleLatest(PanelPlugConstant.THROTTLEFIRST, TimeUnit.SECONDS, true)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<LiftPanelData>>() {
                    @Override
                    public void onSuccess(BaseResult<LiftPanelData> result) {
                        // A null payload becomes an empty LiftPanelData, so the getters below have
                        // an object to read and the empty list leads to the no-data state.
                        LiftPanelData data = result.getObject();
                        if (data == null) {
                            data = new LiftPanelData();
                        }
                        // Identity test: only the object already stored on the item keeps its own
                        // permission flag. After a -500010 failure stores new
                        // LiftPanelData(false), a rebind rewraps that same instance, so the
                        // no-permission state is shown again. Any freshly fetched, cached or
                        // parsed object is marked permitted.
                        if (data != item.getPanelItemData())
                            data.setPermission(true);
                        // Storing the result on the item makes the next bind of this row skip the
                        // network and the cache.
                        item.setPanelItemData(data);
                        // Passes whether the daily list has entries and the permission flag; the
                        // given text is shown in the empty state.
                        PanelUtils.setDataPermission(helper, StrUtil.listNotNull(data.getDataList()), data.isPermission(), "近7日无监控数据");
                        if (!StrUtil.listIsNull(data.getDataList())) {
                            // The three header cells are counts and a rate; %.1f rounds the online
                            // rate to one decimal, e.g. 93.46 gives 93.5.
                            PanelLineChartData values = new PanelLineChartData();
                            //左侧title
                            values.setLeftString(PanelUtils.getContent(data.getDeviceNum() + " ", "台", "在场升降机", "#14BD85"));
                            //中间
                            values.setCenterString(PanelUtils.getContent(String.format("%.1f", data.getOnlineRate()) + " ", "%", "实时在线率", "#F5AE13"));
                            //右边
                            values.setRightString(PanelUtils.getContent(data.getAlarmNum() + " ", "次", "今日防护告知", "#FA6D31"));
                            // Each day becomes one chart point: x is its index, y its online rate,
                            // and the entry data is the tooltip text. Seven days give x values 0
                            // to 6, with xVal holding the matching report dates for the axis
                            // labels.
                            List<Entry> val = new ArrayList<>();
                            List<String> xVal = new ArrayList<>();
                            int j = 0;
                            for (LiftPanelData.DataListBean bean : data.getDataList()) {
                                Entry entry = new Entry(j, bean.getOnlineRate(), String.format("日期: %s \n 在线率: %s", bean.getReportDate(), bean.getOnlineRate() + "%"));
                                val.add(entry);
                                xVal.add(bean.getReportDate());
                                j++;
                            }
                            values.setValues(val);
                            values.setxValues(xVal);
                            PanelUtils.setLineChartData(helper, values);
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String msg) {
                        // Only -500010 is handled, by storing a permission-false placeholder that
                        // the identity check above keeps on rebind. super is not called, so other
                        // codes change no views here.
                        if (errCode == -500010) {
                            item.setPanelItemData(new LiftPanelData(false));
                            PanelUtils.setDataPermission(helper, false, false, "近7日无监控数据");
                        }
                    }
                });
    }

    /** 塔吊工作台 */
    private void towerPanel(final BaseViewHolder helper, final PanelData item) {
        helper.setText(R.id.tv_desc, "近7日在线率趋势");
        // Same source choice as the lift panel, but the cached path depends on the mode:
        // project/home/statis in project mode, company/home/statis otherwise.
        final Flowable<BaseResult<TowerPanelData>> localData;
        if (item.getPanelItemData() != null) {
            localData = CacheManager.empty(TowerPanelData.class);
        } else {
            localData = CacheManager.cache("gddnTowerCrane", ContactApplicationLogic.isProjectMode() ? "project/home/statis" : "company/home/statis", ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : null,
                    new TypeToken<BaseResult<TowerPanelData>>() {
                    }.getType(), TowerPanelData.class).compose(RxSchedulers.io_main());
        }
        // Stored data, as a JSON String or as an object, is reused without a request. Otherwise
        // project mode requests the tower summary by project id, and company mode by the company
        // id from ContactApplicationLogic.
        Flowable.just(ContactApplicationLogic.isProjectMode())
                .flatMap(isCo -> {
                    if (item.getPanelItemData() != null) {
                        if (item.getPanelItemData() instanceof String) {
                            BaseResult<TowerPanelData> baseResult = new BaseResult<>();
                            TowerPanelData panelData = GsonUtils.fromJson(String.valueOf(item.getPanelItemData()), TowerPanelData.class);
                            baseResult.setObject(panelData);
                            return Flowable.just(baseResult);
                        }
                        BaseResult<TowerPanelData> baseResult = new BaseResult<>();
                        baseResult.setObject((TowerPanelData) item.getPanelItemData());
                        return Flowable.just(baseResult);
                    } else if (isCo) {
                        return RetrofitUtils.getInstance().create(MonitorPanelApiService.class)
                                .getProjectTowerPanel(ContactApplicationLogic.gWorkerPjId());
                    } else {
                        return RetrofitUtils.getInstance().create(MonitorPanelApiService.class)
                                .getCompanyTowerPanel(ContactApplicationLogic.getgMCoId());
                    }
                })
                .mergeWith(localData)
                .onErrorResumeNext(localData)
                .throttleLatest(PanelPlugConstant.THROTTLEFIRST, TimeUnit.SECONDS, true)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<TowerPanelData>>() {
                    @Override
                    public void onSuccess(BaseResult<TowerPanelData> result) {
                        TowerPanelData data = result.getObject();
                        if (data == null) {
                            data = new TowerPanelData();
                        }
                        // Same permission rule as the lift panel: the flag is forced to true
                        // unless data is the instance already stored on the item.
                        if (data != item.getPanelItemData())
                            data.setPermission(true);
                        item.setPanelItemData(data);
                        PanelUtils.setDataPermission(helper, StrUtil.listNotNull(data.getCurves()), data.isPermission(), "近7日无监控数据");
                        // The chart needs the curves list; with none, only the no-data state set
                        // by setDataPermission remains.
                        if (!StrUtil.listIsNull(data.getCurves())) {
                            PanelLineChartData values = new PanelLineChartData();
                            //左侧title
                            values.setLeftString(PanelUtils.getContent(data.getDeviceNum() + " ", "台", "在场塔吊", "#14BD85"));
                            //中间
                            values.setCenterString(PanelUtils.getContent(String.format("%.1f", data.getOnlineRate()) + " ", "%", "实时在线率", "#F5AE13"));
                            //右边
                            values.setRightString(PanelUtils.getContent(data.getAlarmNum() + " ", "次", "今日防护告知", "#FA6D31"));
                            List<Entry> val = new ArrayList<>();
                            List<String> xVal = new ArrayList<>();
                            int j = 0;
                            // Curves map to points as the lift days do: the k-th curve becomes x =
                            // k, with y as its online rate and its date as the x label.
                            for (TowerPanelData.CurvesBean ele : data.getCurves()) {
                                Entry entry = new Entry(j, ele.getOnlineRate(), String.format("日期: %s \n 在线率: %s", ele.getReportDate(), ele.getOnlineRate() + "%"));
                                val.add(entry);
                                xVal.add(ele.getReportDate());
                                j++;
                            }
                            values.setValues(val);
                            values.setxValues(xVal);
                            PanelUtils.setLineChartData(helper, values);
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String msg) {
                        // -500010 stores a permission-false placeholder and shows the empty state;
                        // other codes leave the views unchanged.
                        if (errCode == -500010) {
                            item.setPanelItemData(new TowerPanelData(false));
                            PanelUtils.setDataPermission(helper, false, false, "近7日无监控数据");
                        }
                    }
                });
    }

    /** 视频监控工作台 */
    private void videoPanel(final BaseViewHolder helper, final PanelData item) {
        helper.setText(R.id.tv_desc, "近7日在线率趋势");
        final Flowable<BaseResult<VideoPanelData>> localData;
        // Same caching and reuse rules as liftPanel. The company request takes
        // SytevioApplication.getgMCoId() and the project request takes gWorkerPjId().
        if (item.getPanelItemData() != null) {
            localData = CacheManager.empty(VideoPanelData.class);
        } else {
            localData = CacheManager.cache("videoProduction", ContactApplicationLogic.isProjectMode() ? "videoCenter/v2/mobile/onlineTrend/project/get" : "videoCenter/mobile/v2/onlineTrend/company/get",
                    ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : null,
                    new TypeToken<BaseResult<VideoPanelData>>() {
                    }.getType(), VideoPanelData.class).compose(RxSchedulers.io_main());
        }
        // The flag in flatMap selects the project or company trend request once stored data is
        // absent.
        Flowable.just(ContactApplicationLogic.isProjectMode())
                .flatMap(isCo -> {
                    if (item.getPanelItemData() != null) {
                        BaseResult<VideoPanelData> result = new BaseResult<>();
                        if (item.getPanelItemData() instanceof String) {
                            VideoPanelData panelData = GsonUtils.fromJson(String.valueOf(item.getPanelItemData()), VideoPanelData.class);
                            result.setObject(panelData);
                        } else {
                            result.setObject((VideoPanelData) item.getPanelItemData());
                        }
                        return Flowable.just(result);
                    } else if (isCo) {
                        return RetrofitUtils.getInstance().create(MonitorPanelApiService.class).getProjectVideoPanel(ContactApplicationLogic.gWorkerPjId());
                    } else {
                        return RetrofitUtils.getInstance().create(MonitorPanelApiService.class).getCompanyVideoPanel(SytevioApplication.getgMCoId());
                    }
                })
                .mergeWith(localData)
                .onErrorResumeNext(localData)
                .throttleLatest(PanelPlugConstant.THROTTLEFIRST, TimeUnit.SECONDS, true)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<VideoPanelData>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoPanelData> result) {
                        VideoPanelData data = result.getObject();
                        if (data == null) {
                            data = new VideoPanelData();
                        }
                        if (data != item.getPanelItemData())
                            data.setPermission(true);
                        item.setPanelItemData(data);
                        // Video uses its own empty text, but the permission rule and the
                        // stored-data reuse match the other charts.
                        PanelUtils.setDataPermission(helper, StrUtil.listNotNull(data.getWeekOnlineTrend()), data.isPermission(), "近7日无在线监控视频");
                        if (!StrUtil.listIsNull(data.getWeekOnlineTrend())) {
                            PanelLineChartData values = new PanelLineChartData();

                            //左侧title
                            SpannableString left = ContactApplicationLogic.isProjectMode() ? PanelUtils.getContent(data.getCurrentOnlineVideoNum() + " ", "路", "在线监控", "#14BD85") : PanelUtils.getContent(data.getOnlineProjectNum() + " ", "个", "在线项目", "#14BD85");
                            // In project mode the left cell counts online video channels and the
                            // centre stays null. In company mode the left counts online projects
                            // and the centre counts online channels.
                            values.setLeftString(left);
                            //中间
                            SpannableString center =  ContactApplicationLogic.isProjectMode() ? null : PanelUtils.getContent(data.getCurrentOnlineVideoNum() + " ", "路", "在线监控", "#3D93F9");
                            values.setCenterString(center);
                            SpannableString right;
                            // Platform type 3 shows -- with a tips icon instead of a rate. The
                            // ImageSpan covers the last four characters of the text built by
                            // getContent; a 20-character string, for instance, gets the icon over
                            // characters 16 to 19.
                            if (data.getPlatformType() == 3) {
                                SpannableString spannableString = PanelUtils.getContent(" -- ", "", "实时在线率 logo", "#FA6D31");
                                ImageSpan span = new ImageSpan(SytevioApplication.getInstance(), R.drawable.icon_monitor_video_tips);
                                spannableString.setSpan(span, spannableString.toString().length() - 4, spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                right = spannableString;
                            } else {
                                // Other platform types show the current online rate rounded to one
                                // decimal.
                                right = PanelUtils.getContent(String.format("%.1f", data.getCurrentOnlineRate()) + " ", "%", "实时在线率", "#FA6D31");
                            }
                            //右边
                            values.setRightString(right);
                            // The platform type that chose the right-hand text is stored as the
                            // tag of tv_right.
                            helper.getView(R.id.tv_right).setTag(data.getPlatformType());
                            List<Entry> val = new ArrayList<>();
                            //x轴数据
                            List<String> xVal = new ArrayList<>();
                            //在线率最大值  用来录播y轴的最大值
                            float maxRate = 0;

                            // maxRate tracks the highest daily rate for the y-axis ceiling below.
                            // It starts at 0, so an all-zero week leaves the axis maximum unset.
                            int j = 0;
                            for (VideoPanelData.WeekOnlineTrendBean bean : data.getWeekOnlineTrend()) {
                                Entry entry = new Entry(j, bean.getOnlineRate(), String.format("日期: %s \n 在线率: %s", bean.getReportDate(), bean.getOnlineRate() + "%"));
                                val.add(entry);
                                xVal.add(bean.getReportDate());
                                if (maxRate < bean.getOnlineRate()) {
                                    maxRate = bean.getOnlineRate();
                                }
                                j++;
                            }
                            values.setValues(val);
                            values.setxValues(xVal);

                            // This panel writes the three texts itself rather than through
                            // PanelUtils.setLineChartData, and hides tv_center when the centre
                            // text is null, which is the project-mode case.
                            helper.setText(cn.dorbetec.contactmodule.R.id.tv_left, values.getLeftString())
                                    .setText(cn.dorbetec.contactmodule.R.id.tv_center, values.getCenterString())
                                    .setText(cn.dorbetec.contactmodule.R.id.tv_right, values.getRightString())
                                    .setGone(cn.dorbetec.contactmodule.R.id.tv_center, values.getCenterString() == null);
                            LineChart mChart = helper.getView(cn.dorbetec.contactmodule.R.id.line_chart);
                            // Chart setup: zoom is turned off and exactly seven x labels are
                            // forced, matching a seven-day trend.
                            ChartUtil.initLineChart(mChart, false);
                            mChart.setScaleEnabled(false);
                            mChart.getXAxis().setLabelCount(7, true);

                            // y轴最大值为最大值除以10向上取值在赋给最大值
                            if (maxRate != 0) {
                                // Rounds the highest rate up to the next multiple of 10: 87.5
                                // gives ceil(8.75) = 9 and a maximum of 90, while 100 stays at
                                // 100.
                                float divideMax = (float) Math.ceil(maxRate / 10);
                                mChart.getAxisLeft().setAxisMaximum(divideMax * 10);
                            }
                            // No formatter is set on values in this method, so the custom branch
                            // maps an x index to its date: 2.0 gives xValues.get(2), and any value
                            // outside 0 to size - 1 gives an empty label.
                            if (values.getxValueFormatter() == null) {
                                mChart.getXAxis().setValueFormatter(new ValueFormatter() {
                                    @Override
                                    public String getFormattedValue(float value) {
                                        if (value >= values.getxValues().size() || value < 0) {
                                            return "";
                                        }
                                        return values.getxValues().get((int) value);
                                    }
                                });
                            } else {
                                mChart.getXAxis().setValueFormatter(values.getxValueFormatter());
                            }
                            // A single green bezier dataset with markers on is handed to ChartUtil
                            // to draw.
                            LineChartView.Builder builder = new LineChartView.Builder();
                            LineDataSet dataSet = LineChartView.getLineDataSet(values.getValues(), "", Color.parseColor("#00b589"));
                            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                            ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();
                            iLineDataSets.add(dataSet);
                            builder.dataSet(iLineDataSets).mark(true);
                            ChartUtil.setLineChartData(mChart, builder);
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String msg) {
                        // -500010 stores a permission-false placeholder, using the same empty text
                        // as the success path.
                        if (errCode == -500010) {
                            item.setPanelItemData(new VideoPanelData(false));
                            PanelUtils.setDataPermission(helper, false, false, "近7日无在线监控视频");
                        }
                    }
                });
    }

    /** 扬尘监控工作台 */
    private void dustPanel(BaseViewHolder helper, PanelData item) {
        // Project mode shows the per-device dashboard; company mode shows summary counts across
        // projects.
        if (ContactApplicationLogic.isProjectMode()) {
            dustProject(helper, item);
        } else {
            dustMain(helper, item);
        }
    }

    /** 标准化养护室 */
    private void markRaisePanel(BaseViewHolder helper, PanelData item) {
        // Binds the curing-room card: a temperature dial, a humidity dial, a title naming the
        // chosen room, and a picker to switch rooms. Each bind rebuilds the picker and requests
        // the device list again.
        TextView mSelectTv = helper.getView(R.id.tv_roomName);
        RelativeLayout mSelectRl = helper.getView(R.id.rl_title);
        DashboardView mTimeChartDashBoard = helper.getView(R.id.dust_left);
        DashboardView mHumidityChartDashBoard= helper.getView(R.id.dust_right);
        mTimeChartDashBoard.setmHeaderText("温度");
        mTimeChartDashBoard.setmUnit("(℃)");
        mHumidityChartDashBoard.setmHeaderText("湿度");
        mHumidityChartDashBoard.setmUnit("(%)");
        // The picker callback runs on selection, and its first argument is the picked row in
        // roomList. It relabels the title and then loads that device's live data into both dials.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(helper.itemView.getContext(), (index, options1, option2, options3) -> {
            // Returns early when a selection happens before any device list has arrived.
            if (roomList == null || roomList.isEmpty()){
                return;
            }
            //拿到设备id
            int status = roomList.get(index).getStatus();
            // Status 0 maps to offline, 1 to online and 2 to alarm; any other value adds no
            // suffix, so only the location is shown.
            String state = "";
            switch (status) {
                case 0 :
                    state = "(离线)";
                    break;
                case 1 :
                    state = "(在线)";
                    break;
                case 2 :
                    state = "(报警)";
                    break;
            }
            mSelectTv.setText(roomList.get(index).getLocation() + state);


            // Integer.parseInt throws NumberFormatException when the global project id is not a
            // decimal integer string.
            RetrofitUtils.getInstance().create(MonitorPanelApiService.class)
                    .getDeviceLiveData(roomList.get(index).getDeviceId(), Integer.parseInt(SytevioApplication.getgPjId()))
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseResult<SCRoomPanelData>>() {
                        @Override
                        public void onSuccess(BaseResult<SCRoomPanelData> t) {
                            Log.e("标养室-仪表盘数据","数据返回成功！");
                            SCRoomPanelData data = t.getObject();
                            // Both dials are rebuilt from the same response, so they always show
                            // one device's readings together.
                            DashboardView.Builder builder = setTimeChart(data, helper); // 生成温度仪表盘
                            mTimeChartDashBoard.setData(builder);
                            DashboardView.Builder builder1 = setHumidChart(data, helper); // 生成湿度仪表盘
                            mHumidityChartDashBoard.setData(builder1);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Log.e("onError",e.toString());
                        }

                        @Override
                        public void onFailure(int errCode, String msg) {
                            super.onFailure(errCode, msg);
                            Log.e("onFailure",msg);
                        }
                    });





        }).setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择标养室")
                .setSubmitColor(helper.itemView.getContext().getResources().getColor(com.sytevio.utils.init.R.color.main_color))
                .setCancelColor(helper.itemView.getContext().getResources().getColor(com.sytevio.utils.init.R.color.main_color))
                .build();


        // Initial load: the device-list request is chained through flatMap into a live-data
        // request, so the dials fill only after the list arrives. A non-empty list replaces
        // roomList, feeds the picker and selects the first device. A null or empty list leaves
        // deviceId at 0, and the live-data request is still made with that id.
        RetrofitUtils.getInstance().create(MonitorPanelApiService.class).getDevices(Integer.parseInt(SytevioApplication.getgPjId()))
                .compose(RxSchedulers.io_main())
                .flatMap((result) -> {
                    int deviceId = 0;
                    if(result.getList() != null && !result.getList().isEmpty()) {
                        roomList = result.getList();
                        // The device objects themselves become the picker items, so the index
                        // chosen in the callback lines up with roomList.
                        optionsPickerView.setPicker(roomList);
                        deviceId = roomList.get(0).getDeviceId();
                        int status = roomList.get(0).getStatus();
                        String state = "";
                        switch (status) {
                            case 0 :
                                state = "(离线)";
                                break;
                            case 1 :
                                state = "(在线)";
                                break;
                            case 2 :
                                state = "(报警)";
                                break;
                        }
                        mSelectTv.setText(roomList.get(0).getLocation() + state);
                    }
                    return RetrofitUtils.getInstance().create(MonitorPanelApiService.class).getDeviceLiveData(deviceId,
                            Integer.parseInt(SytevioApplication.getgPjId())).compose(RxSchedulers.io_main());
                })
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<SCRoomPanelData>>() {
                    @Override
                    public void onSuccess(BaseResult<SCRoomPanelData> t) {
                        Log.e("标养室-仪表盘数据","数据返回成功！");
                        SCRoomPanelData data = t.getObject();

                        DashboardView.Builder builder = setTimeChart(data, helper); // 生成温度仪表盘
                        mTimeChartDashBoard.setData(builder);
                        DashboardView.Builder builder1 = setHumidChart(data, helper); // 生成湿度仪表盘
                        mHumidityChartDashBoard.setData(builder1);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("onError",e.toString());
                    }
                })
        ;

        // The title row opens the picker built during this bind.
        mSelectRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionsPickerView.show();
            }
        });
    }

    /**
     * Builds the temperature dial on a 0 to 50 scale, with level1 and level2 splitting the arc
     * into bands: green (color_48dba4) inside the limits and FA6D31 outside. No data or no
     * thresholds give an all-green dial reading 0. With both limits set, e.g. min 20 and max 30,
     * the bands are FA6D31, green, FA6D31 with levels 20 and 30.
     */
    private DashboardView.Builder setTimeChart(SCRoomPanelData data, BaseViewHolder helper) {
        List<Integer> timeColor = new ArrayList<>();
        float timeLevel1 = 0;
        float timeLevel2 = 0;
        if (data == null || (data.getMaxTempThreshold() == null && data.getMinTempThreshold() == null)) {
            timeColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
            timeColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
            timeColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
            timeLevel1 = 50;
            timeLevel2 = 50;
            // 无阈值时显示默认仪表盘
            return new DashboardView.Builder()
                    .title("温度")
                    .unit("(℃)")
                    .level1(timeLevel1)
                    .level2(timeLevel2)
                    .mMax(50)
                    .colors(timeColor)
                    .value(0);
        } else {
            // With only a minimum, two bands are used, FA6D31 then green, and level2 holds the
            // minimum while level1 stays 0; min 15 gives level2 = 15.
            if (data.getMaxTempThreshold() == null) {
                timeColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_FA6D31));
                timeColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                timeLevel2 = data.getMinTempThreshold();
            } else if (data.getMinTempThreshold() == null) {
                timeColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                timeColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_FA6D31));
                timeLevel2 = data.getMaxTempThreshold();
            } else {
                // The threshold getters return boxed values (they are compared with null above),
                // so == 0 unboxes them here; both limits at zero give three green bands with both
                // levels at 0.
                if (data.getMinTempThreshold() == 0 && data.getMaxTempThreshold() == 0) {
                    timeColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                    timeColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                    timeColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                    timeLevel1 = 0;
                    timeLevel2 = 0;
                } else {
                    // A maximum above the 50 scale is clamped: min 18 and max 80 give levels 18
                    // and 50.
                    if (data.getMaxTempThreshold() > 50) {
                        if (data.getMaxTempThreshold() > 50) {
                            timeColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_FA6D31));
                            timeColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                            timeColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_FA6D31));
                            timeLevel1 = data.getMinTempThreshold();
                            timeLevel2 = 50;
                        } else {
                            timeColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                            timeColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                            timeColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                            timeLevel1 = 50;
                            timeLevel2 = 50;
                        }
                    } else {
                        timeColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_FA6D31));
                        timeColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                        timeColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_FA6D31));
                        timeLevel1 = data.getMinTempThreshold();
                        timeLevel2 = data.getMaxTempThreshold();
                    }
                }
            }

        }
        // Reached only with data non-null, so the reading comes from getTemp() on the response.
        return new DashboardView.Builder()
                .title("温度")
                .unit("(℃)")
                .level1(timeLevel1)
                .level2(timeLevel2)
                .mMax(50)
                .colors(timeColor)
                .value(data.getTemp());
    }

    /**
     * Same band rules as setTimeChart on a 0 to 100 scale. Min 40 and max 90 give FA6D31, green,
     * FA6D31 with levels 40 and 90; no data gives an all-green dial reading 0.
     */
    private DashboardView.Builder setHumidChart(SCRoomPanelData data, BaseViewHolder helper) {
        List<Integer> humidColor = new ArrayList<>();
        float humidLevel1 = 0;
        float humidLevel2 = 0;
        if (data == null || (data.getMaxHumidThreshold() == null && data.getMinHumidThreshold() == null)) {
            humidColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
            humidColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
            humidColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
            humidLevel1 = 100;
            humidLevel2 = 100;
            // 无阈值时显示默认仪表盘
            return new DashboardView.Builder()
                    .title("湿度")
                    .unit("(%)")
                    .level1(humidLevel1)
                    .level2(humidLevel2)
                    .mMax(100)
                    .colors(humidColor)
                    .value(0);
        } else {
            // With only a minimum, there are two bands and level2 is the minimum.
            if (data.getMaxHumidThreshold() == null) {
                humidColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_FA6D31));
                humidColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                humidLevel2 = data.getMinHumidThreshold();
            } else if (data.getMinHumidThreshold() == null) {
                humidColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                humidColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_FA6D31));
                humidLevel2 = data.getMaxHumidThreshold();
            } else {
                //都是0 情况
                if (data.getMinHumidThreshold() == 0 && data.getMaxHumidThreshold() == 0) {
                    humidColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                    humidColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                    humidColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                    humidLevel1 = 0;
                    humidLevel2 = 0;
                } else {
                    // A maximum above 100 is clamped to the scale top: min 30 and max 120 give
                    // levels 30 and 100.
                    if (data.getMaxHumidThreshold() > 100) {
                        if (data.getMaxHumidThreshold() > 100) {
                            humidColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_FA6D31));
                            humidColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                            humidColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_FA6D31));
                            humidLevel1 = data.getMinHumidThreshold();
                            humidLevel2 = 100;
                        } else {
                            humidColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                            humidColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                            humidColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                            humidLevel1 = 100;
                            humidLevel2 = 100;
                        }
                    } else {
                        humidColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_FA6D31));
                        humidColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_48dba4));
                        humidColor.add(helper.itemView.getContext().getResources().getColor(R.color.color_FA6D31));
                        humidLevel1 = data.getMinHumidThreshold();
                        humidLevel2 = data.getMaxHumidThreshold();
                    }
                }
            }

        }
        // data is non-null on this path; the reading is getHumid().
        return new DashboardView.Builder()
                .title("湿度")
                .unit("(%)")
                .level1(humidLevel1)
                .level2(humidLevel2)
                .mMax(100)
                .colors(humidColor)
                .value(data.getHumid());
    }

    private SCRoomPanelData getSCRoomPanelData(int deviceId) {
        RetrofitUtils.getInstance().create(MonitorPanelApiService.class)
                .getDeviceLiveData(deviceId, Integer.parseInt(SytevioApplication.getgPjId()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<SCRoomPanelData>>() {
                    @Override
                    public void onSuccess(BaseResult<SCRoomPanelData> t) {
                        Log.e("标养室-仪表盘数据","数据返回成功！");
                        t.getObject();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("onError",e.toString());
                    }

                    @Override
                    public void onFailure(int errCode, String msg) {
                        super.onFailure(errCode, msg);
                        Log.e("onFailure",msg);
                    }
                });
        return null;
    }

    private void setSCRoomPanelData(BaseViewHolder helper, SCRoomPanelData data) {

    }

    /**
     * Project-mode environment panel. A stored String is parsed and tagged with msg model, which
     * selects the single-device dashboard. Otherwise the device list is fetched and the first
     * device's live values are loaded through getDetail.
     */
    private void dustProject(BaseViewHolder helper, PanelData item) {
        Flowable<BaseResult<DustPanelData>> local;
        // The cache copy for this panel is keyed by project id; when the item already holds data,
        // no cache is read.
        if (item.getPanelItemData() != null) {
            local = CacheManager.empty(DustPanelData.class);
        } else {
            local = CacheManager.cache("gddnDust", "dust/device/getAllDevice", ContactApplicationLogic.gWorkerPjId(), new TypeToken<BaseResult<DustPanelData>>() {}.getType(), DustPanelData.class);
        }
        Flowable.just(ContactApplicationLogic.isProjectMode())
                .flatMap(isCo -> {
                    // A stored List is the device list saved by a previous success, and it is not
                    // reused: it falls through to the else branch and the list is fetched again,
                    // so navigation restarts at the first device.
                    if (item.getPanelItemData() != null && !(item.getPanelItemData() instanceof List)) {
                        if (item.getPanelItemData() instanceof String) {
                            BaseResult<DustPanelData> baseResult = new BaseResult<>();
                            DustPanelData panelData = GsonUtils.fromJson(String.valueOf(item.getPanelItemData()), DustPanelData.class);
                            baseResult.setObject(panelData);
                            // msg model is the marker that onSuccess checks; only the
                            // parsed-String path sets it.
                            baseResult.setMsg("model");
                            return Flowable.just(baseResult);
                        }
                        BaseResult<DustPanelData> baseResult = new BaseResult<>();
                        baseResult.setObject((DustPanelData) item.getPanelItemData());
                        return Flowable.just(baseResult);
                    } else {
                        return RetrofitUtils.getInstance().create(MonitorPanelApiService.class)
                                .getAllDevice(ContactApplicationLogic.gWorkerPjId());
                    }
                })
                .mergeWith(local)
                .onErrorResumeNext(local)
                .throttleLatest(PanelPlugConstant.THROTTLEFIRST, TimeUnit.SECONDS, true)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<DustPanelData>>() {
                    @Override
                    public void onSuccess(BaseResult<DustPanelData> result) {
                        // The card is switched to its data state before either branch fills it.
                        PanelUtils.setDataPermission(helper, true, true, "");
                        // model 表示数据由面板缓存的字符串解析而来
                        if ("model".equals(result.getMsg())) {
                            DustPanelData data = result.getObject();
                            data.setPermission(true);
                            // The model branch reads the first dust reading and the group
                            // thresholds. Each of the three dials gets its warn and alarm levels
                            // from GroupParams and a fixed maximum of 500.
                            DustPanelData.DustDataBean dustDataBean = data.getDustData().get(0);
                            RecyclerView recyclerView = helper.getView(R.id.dash);
                            recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3));
                            EnvDashAdapter adapter = new EnvDashAdapter();
                            recyclerView.setAdapter(adapter);
                            DustPanelData.GroupParams params = data.getGroupParams();
                            List<EnvDashData> envDashData = new ArrayList<>();
                            EnvDashData pmTPF = new EnvDashData("PM2.5", "(μg/m³)", dustDataBean.getPmTwoPointFive(), params.getPMTWOPOINTFIVEWARN(), params.getPMTWOPOINTFIVEALARM(), 500);
                            EnvDashData pmT = new EnvDashData("PM10", "(μg/m³)", dustDataBean.getPmTen(), params.getPMTENWARN(), params.getPMTENALARM(), 500);
                            EnvDashData tsp = new EnvDashData("TSP", "(μg/m³)", dustDataBean.getTsp(), params.getTSPWARN(), params.getTSPALARM(), 500);
                            envDashData.add(pmTPF);
                            envDashData.add(pmT);
                            envDashData.add(tsp);
                            adapter.setList(envDashData);
                            helper.setText(R.id.tv_desc, data.getPositionName() + "-" + data.getDeviceSn());
                            // Temperature and humidity share one cell at one decimal each; 23.46
                            // and 61 give 23.5℃/61.0%.
                            helper.setText(R.id.tv_left, setDustContent(String.format("%.1f℃/%.1f", dustDataBean.getTemperature(), dustDataBean.getHumid()) + "%","现场温度/湿度" , "#000000", "#666666"))
                                    .setText(R.id.tv_center, setDustContent(String.format("%.1fdb", dustDataBean.getNoise()),"现场噪音" , "#000000", "#666666"))
                                    .setText(R.id.tv_right, setDustContent(String.format("%s/%.1fm/s", dustDataBean.getWindDirection(), dustDataBean.getWindSpeed()) , "风向/风速", "#000000", "#666666"));
                        } else {
                            // 获取列表设备
                            List<DustPanelData> list = result.getList();
                            // A null or empty device list leaves the card in the data state set
                            // above, with nothing filled in.
                            if (list == null || list.size() == 0) {
                                return;
                            }
                            // The list is stored as the panel's data, and the flatMap above treats
                            // a List as a reason to fetch again on the next bind.
                            item.setPanelItemData(list);
                            // 设置第一个设备的参数值
                            DustPanelData data = list.get(0);
                            // position is a field of the shared instance, so every project dust
                            // card bound through it moves the same index; here it is reset to the
                            // first device.
                            position = 0;
                            data.setPermission(true);
                            setDevice(item, data);
                            // The description shows position name, serial and status, with status
                            // 0 as offline and any other value as online.
                            helper.setText(R.id.tv_desc, data.getPositionName() + "-" + data.getDeviceSn() + "-" + (data.getStatus() == 0 ? "离线" : "在线"));
                            ImageView iv_left = helper.getView(R.id.iv_left);
                            ImageView iv_right = helper.getView(R.id.iv_right);
                            // The left arrow stops at index 0 and the right arrow at size - 1:
                            // with three devices the indexes run 0 to 2, and a tap beyond either
                            // end returns. Each move updates the extra data, the description and
                            // the dials through getDetail.
                            iv_left.setOnClickListener(view -> {
                                if (position == 0) { return; }
                                position--;
                                DustPanelData data1 = list.get(position);
                                setDevice(item, data1);
                                helper.setText(R.id.tv_desc, data1.getPositionName() + "-" + data1.getDeviceSn() + "-" + (data1.getStatus() == 0 ? "离线" : "在线"));
                                getDetail(data1, helper);
                            });
                            iv_right.setOnClickListener(view -> {
                                if (position == list.size() - 1) { return; }
                                position++;
                                DustPanelData data12 = list.get(position);
                                setDevice(item, data12);
                                helper.setText(R.id.tv_desc, data12.getPositionName() + "-" + data12.getDeviceSn() + "-" + (data12.getStatus() == 0 ? "离线" : "在线"));
                                getDetail(data12, helper);
                            });
                            getDetail(data, helper);
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String msg) {
                        super.onFailure(errCode, msg);
                        // super runs first; then -500010 stores a permission-false placeholder,
                        // hides both arrows and shows the empty message.
                        if (errCode == -500010) {
                            item.setPanelItemData(new DustPanelData(false));
                            helper.setGone(R.id.iv_left, true);
                            helper.setGone(R.id.iv_right, true);
                            PanelUtils.setDataPermission(helper, false, false, "当前无环境监测数据, 请确认是否添加了环境监测设备");
                        }
                    }
                });
    }

    /**
     * Index into the device list of the last project dust panel bound, changed by the arrow
     * listeners.
     */
    private int position = 0;
    /**
     * Copies the chosen device's type, id, position, serial, status and association flag into a
     * new PanelExtraData on the panel, replacing any earlier one, so the extra data always
     * describes the device on show.
     */
    public void setDevice(PanelData data, DustPanelData listBean) {
        PanelExtraData extraData = new PanelExtraData();
        extraData.setDeviceType(listBean.getDeviceType());
        extraData.setDeviceId(String.valueOf(listBean.getDeviceId()));
        extraData.setDevicePosition(listBean.getPositionName());
        extraData.setDeviceSn(listBean.getDeviceSn());
        extraData.setStatue(listBean.getStatus());
        extraData.setIsAssociation(listBean.getIsAssociation());
        data.setExtraData(extraData);
    }

    /**
     * Loads live values for one device into the dial grid. A new, empty adapter is attached first,
     * so the previous device's dials go away before the response arrives. Device type 1 uses the
     * dust status request with the text row shown; type 2 uses the gas request with the text row
     * hidden; any other type makes no request.
     */
    public void getDetail(DustPanelData dustPanelData, BaseViewHolder helper) {
        RecyclerView recyclerView = helper.getView(R.id.dash);
        recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3));
        EnvDashAdapter adapter = new EnvDashAdapter();
        recyclerView.setAdapter(adapter);
        if (dustPanelData.getDeviceType() == 1) {
            goneDecri(helper, false);
            RetrofitUtils.getInstance().create(MonitorPanelApiService.class)
                    .homePageStatusDust(ContactApplicationLogic.gWorkerPjId(), dustPanelData.getDeviceId(), dustPanelData.getDeviceType())
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseResult<EnvDeviceState>>() {
                        @Override
                        public void onSuccess(BaseResult<EnvDeviceState> t) {
                            EnvDeviceState data = t.getObject();
                            List<EnvDashData> envDashData = new ArrayList<>();
                            // 因为最大值是扬尘设备设置的阈值*2  显示的数据半红 半蓝 相加就是最大值 所以数据除以2
                            float pmTPFMax = data.getPmTwoPointFiveThreshold()*2;
                            EnvDashData pmTPF = new EnvDashData("PM2.5", "(μg/m³)", data.getPmTwoPointFive(),
                                    pmTPFMax/2, pmTPFMax/2, pmTPFMax);
                            float pmTMax = data.getPmTenThreshold()*2;
                            EnvDashData pmT = new EnvDashData("PM10", "(μg/m³)", data.getPmTen(), pmTMax/2, pmTMax/2, pmTMax);
                            float tspMax = data.getTspThreshold()*2;
                            EnvDashData tsp = new EnvDashData("TSP", "(μg/m³)", data.getTsp(), tspMax/2, tspMax/2, tspMax);
                            envDashData.add(pmTPF);
                            envDashData.add(pmT);
                            envDashData.add(tsp);
                            adapter.setList(envDashData);
                            // An empty wind direction is shown as --; noise and wind speed are
                            // rounded to one decimal.
                            helper.setText(R.id.tv_left, setDustContent(String.format("%.1f℃/%.1f", data.getTemp(), data.getHumid()) + "%","现场温度/湿度" , "#000000", "#666666"))
                                    .setText(R.id.tv_center, setDustContent(String.format("%.1fdb",  data.getNoise()),"现场噪音" , "#000000", "#666666"))
                                    .setText(R.id.tv_right, setDustContent(String.format("%s/%.1fm/s", TextUtils.isEmpty(data.getWindDirection()) ? "--" : data.getWindDirection() , data.getWindSpeed()) , "风向/风速", "#000000", "#666666"));
                        }
                    });
        } else if (dustPanelData.getDeviceType() == 2){
            goneDecri(helper, true);
            RetrofitUtils.getInstance().create(MonitorPanelApiService.class)
                    .homePageStatusGas(ContactApplicationLogic.gWorkerPjId(), dustPanelData.getDeviceId(),
                            dustPanelData.getDeviceType())
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseResult<EnvGasDeviceNewStatus>>() {
                        @Override
                        public void onSuccess(BaseResult<EnvGasDeviceNewStatus> t) {
                            List<EnvGasDeviceNewStatus> data = t.getList();
                            List<EnvDashData> envDashData = new ArrayList<>();
                            // One dial per gas reading whose type matches an EnvTargetEnums entry;
                            // unmatched types are skipped. The first level is the threshold, the
                            // second is the larger of maxThreshold and threshold, and the scale is
                            // twice the threshold: threshold 19.5 with maxThreshold 23.5 gives
                            // levels 19.5 and 23.5 on a 0 to 39 scale.
                            for (EnvGasDeviceNewStatus gas : data) {
                                // 因为最大值是扬尘设备设置的阈值*2  显示的数据半红 半蓝 相加就是最大值 所以数据除以2
                                float doubleThreshold = gas.threshold * 2;
                                EnvTargetEnums type = Stream.of(EnvTargetEnums.values())
                                        .filter(e -> e.getType() == gas.type)
                                        .findFirst().orElse(null);
                                float max = Math.max(gas.maxThreshold, gas.threshold);
                                if (type != null) {
                                    EnvDashData envData = new EnvDashData(type.getLabel(), type.getUnit(), gas.value, doubleThreshold / 2f, max, doubleThreshold);
                                    // O2 gets reversal set and its own red, green, red colour
                                    // list.
                                    envData.reversal = type.getType() == EnvTargetEnums.O2.getType();
                                    if (type.getType() == EnvTargetEnums.O2.getType()) {
                                        envData.colors = Arrays.asList(BGABaseAdapterUtil.getColor(R.color.image_color_red),
                                                BGABaseAdapterUtil.getColor(R.color.color_48dba4), BGABaseAdapterUtil.getColor(R.color.image_color_red));
                                    }
                                    envDashData.add(envData);
                                }
                            }
                            // Gas dials are laid out in one horizontal row, replacing the grid set
                            // above. With no recognised readings, the card switches to its empty
                            // state.
                            if (!envDashData.isEmpty()) {
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                                recyclerView.setLayoutManager(linearLayoutManager);
                                adapter.setList(envDashData);
                            } else {
                                PanelUtils.setDataPermission(helper, false, false, "当前无环境监测数据, 请确认是否添加了环境监测设备");
                            }
                        }
                    });
        }
    }

    /**
     * flag true hides the three text cells; flag false shows them.
     */
    private void goneDecri(BaseViewHolder helper, boolean flag) {
        helper.setGone(R.id.tv_left, flag);
        helper.setGone(R.id.tv_center, flag);
        helper.setGone(R.id.tv_right, flag);
    }

    /**
     * Company-mode environment panel showing the project count, the online rate, and the dust and
     * gas over-limit project counts. Stored data, as a JSON String or object, is reused; otherwise
     * the company summary is requested with the company id.
     */
    private void dustMain(BaseViewHolder helper, PanelData item) {
        Flowable<BaseResult<DustPanelData>> local;
        if (item.getPanelItemData() != null) {
            local = CacheManager.empty(DustPanelData.class);
        } else {
            local = CacheManager.cache("gddnDust", "dust/company/homePage", ContactApplicationLogic.gWorkerPjId(), new TypeToken<BaseResult<DustPanelData>>() {}.getType(), DustPanelData.class);
        }
        // The chain starts from a constant false that flatMap does not read. doOnError shows a
        // toast before the error reaches the subscriber.
        Flowable.just(false)
                .flatMap(isCo -> {
                    if (item.getPanelItemData() != null) {
                        if (item.getPanelItemData() instanceof String) {
                            BaseResult<DustPanelData> baseResult = new BaseResult<>();
                            DustPanelData panelData = GsonUtils.fromJson(String.valueOf(item.getPanelItemData()), DustPanelData.class);
                            baseResult.setObject(panelData);
                            return Flowable.just(baseResult);
                        }
                        BaseResult<DustPanelData> baseResult = new BaseResult<>();
                        baseResult.setObject((DustPanelData) item.getPanelItemData());
                        return Flowable.just(baseResult);
                    } else {
                        return RetrofitUtils.getInstance().create(MonitorPanelApiService.class)
                                .getCompanyDustPanel(ContactApplicationLogic.getgMCoId());
                    }
                })
                .compose(RxSchedulers.io_main())
                .doOnError(throwable -> L.toastShort("系统异常"))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<DustPanelData>>() {
                    @Override
                    public void onSuccess(BaseResult<DustPanelData> result) {
                        DustPanelData data = result.getObject();
                        if (data == null) {
                            data = new DustPanelData();
                        }

                        // The picked position stored on the panel is copied into the data, and the
                        // pick list is rebuilt from the dust data's position names, one entry per
                        // reading.
                        data.setPosition(item.getPickPosition());
                        item.setPickList(Stream.of(data.getDustData()).map(d -> new PanelPickData(d.getPositionName())).toList());
                        data.setPermission(true);
                        item.setPanelItemData(data);
                        // The data state shows only when projectNum is above 0; otherwise the
                        // empty message appears and the counts are left unset.
                        PanelUtils.setDataPermission(helper, data.getProjectNum() > 0, true, "当前无环境监测数据, 请确认是否添加了环境监测设备");
                        if (data.getProjectNum() > 0) {
                            // tv_extra is made visible for the fourth counter, the count of gas
                            // over-limit projects.
                            helper.setGone(R.id.tv_extra, false);
                            helper.setText(R.id.tv_left, PanelUtils.getContent(data.getProjectNum() + " ", "个", "监测项目", "#14BD85"))
                                    .setText(R.id.tv_center, PanelUtils.getContent(String.format("%.1f", data.getOnlineRate()) + " ", "%", "实时在线率", "#F5AE13"))
                                    .setText(R.id.tv_right, PanelUtils.getContent(data.getDustAlarmNum() + " ", "个", "扬尘超标项目", "#3D93F9"))
                                    .setText(R.id.tv_extra, PanelUtils.getContent(data.getAirAlarmNum() + " ", "个", "有毒有害气体超标项目", "#9D65FF"));
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String msg) {
                        // -500010 stores a permission-false placeholder and shows the empty
                        // message; other codes change nothing here.
                        if (errCode == -500010) {
                            item.setPanelItemData(new DustPanelData(false));
                            PanelUtils.setDataPermission(helper, false, false, "当前无环境监测数据, 请确认是否添加了环境监测设备");
                        }
                    }
                });
    }

    /**
     * Builds a two-line cell by joining top and bottom with CRLF. The range from 0 to top.length()
     * is sized 12 in topColor, and the rest, including the line break, is sized 11 in #666666. For
     * 45.2db, the first span covers characters 0 to 5.
     */
    private SpannableString setDustContent(String top, String bottom, String topColor, String bottomColor) {
        String content = top + "\r\n" + bottom;
        SpannableString spannableString = new SpannableString(content);
        spannableString = SpannableUtil.setFontSizeColor(spannableString, 0, top.length(), 12, Color.parseColor(topColor));
        spannableString = SpannableUtil.setFontSizeColor(spannableString, top.length(), content.length(), 11, Color.parseColor("#666666"));
        return spannableString;
    }



}
