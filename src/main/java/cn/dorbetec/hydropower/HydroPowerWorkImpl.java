/*
 * Fills two dashboard panels, picked by panel number: a line chart of the seven-day online rate of
 * distribution boxes, and a bar chart of seven-day water or electricity use with a tab that
 * switches between the two meters. Each panel builds one RxJava stream. That stream takes either
 * the data already stored on the panel item or fresh Retrofit requests chosen by project or
 * company mode, merges it with a cache stream, throttles it, delivers on the main thread and draws
 * the result into the view holder. The item's panel data is the shared state: every success stores
 * the result there, and later binds and tab switches read it back instead of requesting again. The
 * failure code -500010 stores a placeholder. A single instance is kept in a holder class, and the
 * remaining protocol methods return null or do nothing.
 */
package cn.dorbetec.hydropower;

import android.app.Activity;
import android.text.SpannableString;

import cn.dorbetec.commonmodule.data.WorkTypeXml;
import cn.dorbetec.commonmodule.service.WorkItemProtocal;
import cn.dorbetec.commonmodule.service.WorkProtocal;
import cn.dorbetec.commonmodule.work.PanelData;
import cn.dorbetec.commonmodule.work.WorkData;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.hydropower.api.HydroPowerPanelApiService;
import cn.dorbetec.hydropower.data.PowerBoxPanelData;
import cn.dorbetec.hydropower.data.WaterElectricityData;
import cn.dorbetec.hydropower.data.WaterElectricityPanelData;
import cn.dorbetec.hydropower.view.HydropMarkView;
import cn.dorbetec.zz.base.utils.PanelUtils;
import cn.dorbetec.zz.kt.util.GsonUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.reflect.TypeToken;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.cache.CacheManager;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.component.view.PushCountView;
import com.sytevio.wq.constant.PanelPlugConstant;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.PanelLineChartData;
import com.sytevio.wq.modules.work.R;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @description: 智慧水电
 */
public class HydroPowerWorkImpl implements WorkProtocal {

    /**
     * Returns the one instance. The holder class is initialised on the first call, so the object
     * is created lazily, and the JVM's class-initialisation lock keeps creation to once.
     */
    public static HydroPowerWorkImpl getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void convertModulePanelCell(BaseViewHolder helper, final PanelData item) {
        // Unknown panel numbers draw no chart, but the title is still set.
        if (StrUtil.equals(item.getPanelNo(), "panel_distribution_box_monitoring")) { // 配电箱监测
            PowerBoxPanel(helper, item);
        } else if (StrUtil.equals(item.getPanelNo(), "panel_water_electricity_consumption")) { //用水用电
            WaterElectricityPanel(helper, item);
        }

        if (helper.getView(R.id.tv_title) != null) {
            helper.setText(R.id.tv_title, item.getPanelName());
        }
    }

    /**
     * 配电箱监测
     */
    private void PowerBoxPanel(final BaseViewHolder helper, final PanelData item) {
        helper.setText(R.id.tv_desc, "近7日在线率趋势");
        // When the item already holds data, the cache side is CacheManager.empty, so only the
        // stored data feeds the chart. Otherwise the cache entry depends on the mode: the project
        // path with the project id in project mode, or the company path with a null id.
        final Flowable<BaseResult<PowerBoxPanelData>> localFlowable;
        if (item.getPanelItemData() != null) {
            localFlowable = CacheManager.empty(PowerBoxPanelData.class);
        } else {
            localFlowable = CacheManager.cache("gddnSmartPower",
                    ContactApplicationLogic.isProjectMode() ? "pdx/mobile/onlineTrend/project/get" : "pdx/mobile/onlineTrend/company/get",
                    ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : null,
                    new TypeToken<BaseResult<PowerBoxPanelData>>() {
                    }.getType(), PowerBoxPanelData.class);
        }

        // Merging lets the cached and the fresh result both reach onSuccess. On error the cache
        // stream is subscribed again so stored data can still show. throttleLatest emits the first
        // emission at once and the latest one at the end of each THROTTLEFIRST-second window.
        localFlowable.mergeWith(Flowable.just(ContactApplicationLogic.isProjectMode())
                .flatMap(new Function<Boolean, Flowable<BaseResult<PowerBoxPanelData>>>() {
                    @Override
                    public Flowable<BaseResult<PowerBoxPanelData>> apply(Boolean isProjectMode) throws Exception {
                        // Runs at subscription, so a result stored before then is reused. A String
                        // value is parsed as JSON into PowerBoxPanelData, and any other value is
                        // cast. Only an empty item triggers a request, for the project or the
                        // company, depending on the mode that Flowable.just captured when the
                        // stream was built.
                        if (item.getPanelItemData() != null) {
                            BaseResult<PowerBoxPanelData> powerBoxPanelDataBaseResult = new BaseResult<>();
                            if (item.getPanelItemData() instanceof String) {
                                powerBoxPanelDataBaseResult.setObject(GsonUtils.fromJson(String.valueOf(item.getPanelItemData()), PowerBoxPanelData.class));
                                return Flowable.just(powerBoxPanelDataBaseResult);
                            }
                            powerBoxPanelDataBaseResult.setObject((PowerBoxPanelData) item.getPanelItemData());
                            return Flowable.just(powerBoxPanelDataBaseResult);
                        } else if (isProjectMode) {
                            return RetrofitUtils.getInstance().create(HydroPowerPanelApiService.class).getProjectPowerBoxPanel(ContactApplicationLogic.gWorkerPjId());
                        } else {
                            return RetrofitUtils.getInstance().create(HydroPowerPanelApiService.class).getCompanyPowerBoxPanel(ContactApplicationLogic.getgMCoId());
                        }
                    }
                }))
                .onErrorResumeNext(localFlowable)
                .throttleLatest(PanelPlugConstant.THROTTLEFIRST, TimeUnit.SECONDS, true)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<PowerBoxPanelData>>() {
                    @Override
                    public void onSuccess(BaseResult<PowerBoxPanelData> data) {
                        // A missing object is replaced by an empty one, so the code below never
                        // dereferences null. The identity check marks only newly received data as
                        // permitted; when the stored object comes back it keeps whatever flag it
                        // had. Storing it on the item lets later binds reuse it.
                        PowerBoxPanelData panelData = data.getObject();
                        if (panelData == null)
                            panelData = new PowerBoxPanelData();
                        if (panelData != item.getPanelItemData())
                            panelData.setPermission(true);
                        item.setPanelItemData(panelData);

                        // Permission is read from the original result object, so a result without
                        // an object passes false even though a blank, permitted object was just
                        // stored.
                        PanelUtils.setDataPermission(helper, StrUtil.listNotNull(panelData.getList()), data.getObject() != null && data.getObject().isPermission(), "近7日无监控数据");

                        // Chart data is built only for a non-empty list.
                        if (!StrUtil.listIsNull(panelData.getList())) {
                            PanelLineChartData chartData = new PanelLineChartData();
                            // Project mode puts the device count on the left and leaves the centre
                            // empty; company mode puts the project count on the left and the
                            // device count in the centre. The right value is the online rate with
                            // one decimal, e.g. 87.46 becomes "87.5 ".
                            chartData.setLeftString(ContactApplicationLogic.isProjectMode() ? PanelUtils.getContent(panelData.getCurrentMonitorDeviceNum() + " ", "台", "监控设备", "#14BD85")
                                    : PanelUtils.getContent(panelData.getProjectCount() + " ", "个", "监控项目", "#14BD85"));

                            chartData.setCenterString(ContactApplicationLogic.isProjectMode() ? null
                                    : PanelUtils.getContent(panelData.getCurrentMonitorDeviceNum() + " ", "台", "监控设备", "#3D93F9"));

                            chartData.setRightString(PanelUtils.getContent(String.format("%.1f", panelData.getCurrentOnlineRate()) + " ", "%", "实时在线率", "#F5AE13"));


                            List<Entry> dataLine = new ArrayList<>();

                            // ix gives each point the x position 0, 1, 2 … in list order, which is
                            // also its index in xValues, so the axis labels line up with the
                            // points. Each point also carries a date and rate text for its marker.
                            int ix = 0;
                            List<String> xValues = new ArrayList<>();
                            for (PowerBoxPanelData.ListBean bean : panelData.getList()) {
                                dataLine.add(new Entry(ix, bean.getOnlineRate(), String.format("日期: %s \n 在线率: %s", bean.getReportDate(), CommonXUtil.decimalFormat(bean.getOnlineRate(), "0.0") + "%")));
                                xValues.add(bean.getReportDate());
                                ix++;
                            }
                            chartData.setValues(dataLine);
                            chartData.setxValues(xValues);


                            PanelUtils.setLineChartData(helper, chartData);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (code == -500010) {
                            item.setPanelItemData(new PowerBoxPanelData(false));
                            PanelUtils.setDataPermission(helper, false, false, "近7日无监控数据");
                        }
                    }
                });
    }

    /**
     * 用水用电
     */
    private void WaterElectricityPanel(final BaseViewHolder helper, final PanelData item) {
        // Each bind sets the two tab titles and a new listener, which replaces the previous one.
        SegmentTabLayout tabLayout = helper.getView(R.id.tablayout);

        String[] tabTitles = new String[]{"水表", "电表"};

        tabLayout.setTabData(tabTitles);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab choice only takes effect once data is stored. Position 0 sets type 1, the
                // water meter, and position 1 sets type 2. The type is written into the stored
                // object itself, so the choice carries over to later binds that reuse it.
                if (item.getPanelItemData() != null) {
                    WaterElectricityPanelData data = (WaterElectricityPanelData) item.getPanelItemData();
                    data.setType(position + 1);
                    setWaterElectricityPanelData(helper, item, data);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Passing false to setGone keeps the tab bar visible.
        helper.setGone(R.id.tablayout, false);

        // The project id is null in company mode and is sent that way to both requests.
        final String projectId = ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : null;

        final Flowable<BaseResult<WaterElectricityPanelData>> flowable;

        // The cache entry is one WaterElectricityData. It is wrapped as the water part with an
        // empty electricity part, so a cached result shows water figures and a blank electricity
        // tab.
        if (item.getPanelItemData() != null) {
            flowable = CacheManager.empty(WaterElectricityPanelData.class);
        } else {
            flowable = CacheManager.cache("gddnHydropower",
                    "gddn/water/ewRunDataByTime",
                    ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : null,
                    new TypeToken<BaseResult<WaterElectricityData>>() {
                    }.getType(), WaterElectricityData.class)
                    .map(new Function<BaseResult<WaterElectricityData>, BaseResult<WaterElectricityPanelData>>() {
                        @Override
                        public BaseResult<WaterElectricityPanelData> apply(BaseResult<WaterElectricityData> waterDataBaseResult) throws Exception {
                            WaterElectricityPanelData waterElectricityPanelData = new WaterElectricityPanelData();
                            waterElectricityPanelData.setWaterData(waterDataBaseResult.getObject());
                            waterElectricityPanelData.setElectricityData(new WaterElectricityData());
                            BaseResult<WaterElectricityPanelData> resultData = new BaseResult<>();
                            resultData.setObject(waterElectricityPanelData);
                            return resultData;
                        }
                    });
        }

        // Same merge, error fallback to the cache stream and throttling as the distribution box
        // panel, but here the fresh side is the receiver and the cache is merged into it.
        Flowable.just(ContactApplicationLogic.isProjectMode())
                .flatMap(new Function<Boolean, Flowable<BaseResult<WaterElectricityPanelData>>>() {
                    @Override
                    public Flowable<BaseResult<WaterElectricityPanelData>> apply(Boolean isProjectMode) throws Exception {
                        if (item.getPanelItemData() != null) {
                            BaseResult<WaterElectricityPanelData> panelDataBaseResult = new BaseResult<>();
                            if (item.getPanelItemData() instanceof String) {
                                panelDataBaseResult.setObject(GsonUtils.fromJson(String.valueOf(item.getPanelItemData()), WaterElectricityPanelData.class));
                                return Flowable.just(panelDataBaseResult);
                            }
                            panelDataBaseResult.setObject((WaterElectricityPanelData) item.getPanelItemData());
                            return Flowable.just(panelDataBaseResult);
                        } else {
                            // The window runs from six calendar days before now up to now, in
                            // epoch milliseconds, so it covers seven days including today. At
                            // 14:00 on the 10th it starts at 14:00 on the 4th.
                            Calendar calendar = Calendar.getInstance();
                            long endTime = calendar.getTime().getTime();
                            calendar.add(Calendar.DAY_OF_YEAR, -6);
                            long beginTime = calendar.getTime().getTime();
                            // Zip waits for both the "1" request, stored as water data, and the
                            // "2" request, stored as electricity data, and pairs their first
                            // results. If either fails, the zip fails and the cache stream takes
                            // over. Missing objects are replaced with empty ones, so neither part
                            // is null.
                            return Flowable.zip(RetrofitUtils.getInstance().create(HydroPowerPanelApiService.class).getWaterElectricityPanel(projectId, "1", beginTime, endTime),
                                    RetrofitUtils.getInstance().create(HydroPowerPanelApiService.class).getWaterElectricityPanel(projectId, "2", beginTime, endTime),
                                    new BiFunction<BaseResult<WaterElectricityData>, BaseResult<WaterElectricityData>, BaseResult<WaterElectricityPanelData>>() {
                                        @Override
                                        public BaseResult<WaterElectricityPanelData> apply(BaseResult<WaterElectricityData> waterDataBaseResult, BaseResult<WaterElectricityData> electricityDataBaseResult) throws Exception {
                                            if (waterDataBaseResult.getObject() == null)
                                                waterDataBaseResult.setObject(new WaterElectricityData());
                                            if (electricityDataBaseResult.getObject() == null)
                                                electricityDataBaseResult.setObject(new WaterElectricityData());
                                            WaterElectricityPanelData waterElectricityPanelData = new WaterElectricityPanelData();
                                            waterElectricityPanelData.setWaterData(waterDataBaseResult.getObject());
                                            waterElectricityPanelData.setElectricityData(electricityDataBaseResult.getObject());
                                            BaseResult<WaterElectricityPanelData> resultData = new BaseResult<>();
                                            resultData.setObject(waterElectricityPanelData);
                                            return resultData;
                                        }
                                    }
                            );
                        }
                    }
                }).mergeWith(flowable)
                .onErrorResumeNext(flowable)
                .throttleLatest(PanelPlugConstant.THROTTLEFIRST, TimeUnit.SECONDS, true)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<WaterElectricityPanelData>>() {
                    @Override
                    public void onSuccess(BaseResult<WaterElectricityPanelData> data) {
                        // As in the other panel, only newly received data is marked permitted. The
                        // result is stored on the item for reuse by later binds and tab switches.
                        if (data.getObject() != item.getPanelItemData())
                            data.getObject().setPermission(true);
                        item.setPanelItemData(data.getObject());
                        setWaterElectricityPanelData(helper, item, data.getObject());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only this code is handled. The placeholder is stored, so later binds
                        // skip the request, and the message names the water meter whichever tab is
                        // selected.
                        if (code == -500010) {
                            item.setPanelItemData(new WaterElectricityPanelData(false));
                            String type = "水";
                            String content = String.format("当前系统无%s表数据,请确认是否安装智能%s表", type, type);
                            PanelUtils.setDataPermission(helper, false, false, content);
                        }
                    }
                });
    }

    /**
     * Draws the selected meter: type 1 is water and any other type is electricity. The empty or
     * no-permission message depends on the selected meter's list and the stored permission flag.
     */
    private void setWaterElectricityPanelData(BaseViewHolder helper, PanelData item, WaterElectricityPanelData data) {
        // These starting values are replaced in every branch below.
        String type = "水";
        String unitDay = "吨";
        if (data.getType() == 1) {
            type = "水";
        } else {
            type = "电";
        }
        String content = String.format("当前系统无%s表数据,请确认是否安装智能%s表", type, type);
        PanelUtils.setDataPermission(helper, StrUtil.listNotNull(data.getType() == 1 ? data.getWaterData().getWaterELectricityData() : data.getElectricityData().getWaterELectricityData()), data.isPermission(), content);

        float monthTotal;
        WaterElectricityData monthData = null;
        if (data.getType() == 1) {
            monthData = data.getWaterData();
            // Above 9999 the unit switches to ten-thousands and the month total is divided by
            // 10000, e.g. 25000 becomes 2.5 w吨. dayTotal is printed with the same unit and is
            // divided the same way.
            if (monthData.getMonthTotal() > 9999) {
                unitDay = "w吨";
            } else {
                unitDay = "吨";
            }
        } else {
            monthData = data.getElectricityData();
            if (monthData.getMonthTotal() > 9999) {
                unitDay = "Wkwh";
            } else {
                unitDay = "kwh";
            }
            type = "电";
        }
        helper.setText(R.id.tv_desc, String.format("近7日用%s趋势", type));
        // Project mode prints monthTotal as plain float text, e.g. 2.5 or 1234.56, while company
        // mode formats it to one decimal.
        monthTotal = monthData.getMonthTotal();
        if (StrUtil.equals(unitDay, "w吨") || StrUtil.equals(unitDay, "Wkwh")) {
            monthTotal = monthTotal / 10000;
        }

        SpannableString leftContent = null;
        SpannableString centerContent = null;
        SpannableString rightContent = null;

        if (ContactApplicationLogic.isProjectMode()) {
            leftContent = PanelUtils.getContent(monthTotal + " ", unitDay, String.format("本月用%s", type), "#F5AE13");
        } else {
            leftContent = PanelUtils.getContent(monthData.getProjectCount() + " ", "个", "监测项目", "#14BD85");
            centerContent = PanelUtils.getContent(String.format("%.1f", monthTotal) + " ", unitDay, String.format("本月用%s", type), "#F5AE13");
        }
        rightContent = PanelUtils.getContent(String.format("%.1f", (StrUtil.equals(unitDay, "w吨") || StrUtil.equals(unitDay, "Wkwh")) ? monthData.getDayTotal() / 10000 : monthData.getDayTotal()), unitDay, String.format("今日用%s", type), "#3D93F9");

        PanelLineChartData chartData = new PanelLineChartData();
        chartData.setLeftString(leftContent);
        chartData.setCenterString(centerContent);
        chartData.setRightString(rightContent);

        // Project mode stacks two values per bar, normal and energy-saving use; company mode draws
        // a single normal-use bar. ix places the bars at 0, 1, 2 … in list order, and each entry
        // carries its read time as entry data.
        ArrayList<BarEntry> entries = new ArrayList<>();
        int ix = 0;
        for (WaterElectricityData.WaterELectricityDataBean bean : monthData.getWaterELectricityData()) {
            if (ContactApplicationLogic.isProjectMode()) {
                entries.add(new BarEntry(ix, new float[]{bean.getNormalValue(), bean.getEnergySavingValue()}, bean.getReadTime()));
            } else {
                entries.add(new BarEntry(ix, bean.getNormalValue(), bean.getReadTime()));
            }
            ix++;
        }
        chartData.setBarValues(entries);
        chartData.setTab(true);
        PanelUtils.setMarkBarChart(helper, chartData, new HydropMarkView(SytevioApplication.getInstance(), R.layout.mark_item_view));
    }

    /**
     * Maps the two panel numbers to the line and bar chart view types, matching what
     * convertModulePanelCell draws; any other number gives 0.
     */
    @Override
    public int getModulePanelViewTypeByPanelNo(String panelNo) {
        if (StrUtil.equals(panelNo, "panel_distribution_box_monitoring")) {
            return WorkData.ViewTypeEnum.Line_Chart.value();
        } else if (StrUtil.equals(panelNo, "panel_water_electricity_consumption")) {
            return WorkData.ViewTypeEnum.Bar_Chart.value();
        }
        return 0;
    }

    @Override
    public WorkItemProtocal keyOfPlugNo(String plugNo) {
        return null;
    }

    @Override
    public List<WorkTypeXml> modulePanelViewTypes() {
        return null;
    }

    @Override
    public void projectListClick(SharedTitleActivity sharedTitleActivity, int workId) {

    }

    @Override
    public Boolean showRedCount(String plugNo, PushCountView pushCountView) {
        return null;
    }

    @Override
    public Boolean workClick(Activity activity, int workId) {
        return null;
    }

    @Override
    public void workLongClick(SharedTitleActivity sharedTitleActivity, int workId) {

    }

    private static class InstanceHolder {
        static final HydroPowerWorkImpl INSTANCE = new HydroPowerWorkImpl();
    }
}
