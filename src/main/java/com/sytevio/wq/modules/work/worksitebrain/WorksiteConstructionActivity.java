/*
 * Builds a scrolling daily-report screen of seven cells for one date and fills each cell from its
 * own server request. initView reads the title and date from the intent. Through iniLayout it then
 * inflates every cell with placeholder values and appends it to llDaily. Only after that does
 * initData send one request per cell, each with the same dateTime. Each success callback copies
 * response fields into that cell's CellTitleData and redraws its header through CellHeaderUtil, so
 * the CellTitleData and View fields are shared state that must exist before any handler runs. The
 * materials cell instead feeds a RecyclerView adapter and a summary line.
 */
package com.sytevio.wq.modules.work.worksitebrain;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.monitor.data.MonitorRequestType;

import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.worksitebrain.data.AtmosphereData;
import com.sytevio.wq.modules.work.worksitebrain.data.CellTitleData;
import com.sytevio.wq.modules.work.worksitebrain.data.ConstructionData;
import com.sytevio.wq.modules.work.worksitebrain.data.EnergyData;
import com.sytevio.wq.modules.work.worksitebrain.data.LandSavingData;
import com.sytevio.wq.modules.work.worksitebrain.data.LifeData;
import com.sytevio.wq.modules.work.worksitebrain.data.MaterialSavingData;
import com.sytevio.wq.modules.work.worksitebrain.data.MaterialSavingListData;
import com.sytevio.wq.modules.work.worksitebrain.data.RotationChartData;
import com.sytevio.wq.modules.work.worksitebrain.data.WaterData;

import java.util.ArrayList;
import java.util.List;

public class WorksiteConstructionActivity extends SharedDetailTitleActivity {

    /**
     * Set to this in onCreate before initView, which needs it for LayoutInflater.from; null until
     * then.
     */
    private WorksiteConstructionActivity ctx;

    /**
     * Bottom text of the materials cell; assigned in defaultMaterialSaving and later overwritten
     * by materialSaving.
     */
    private TextView tvSummary;
    /**
     * Container that receives every cell view, in the order iniLayout creates them.
     */
    private LinearLayout llDaily;

    /**
     * Header model of each cell: created with placeholder values by the matching default* method,
     * then mutated in place and redrawn by the matching response handler.
     */
    private CellTitleData atmosphereData;
    private CellTitleData constructionData;
    private CellTitleData lifeData;
    private CellTitleData landSavingData;
    private CellTitleData waterData;
    private CellTitleData energyData;

    /**
     * Inflated root of each cell; the handlers redraw into these, so they must be the same
     * instances that were added to llDaily.
     */
    private View atmosphereView;
    private View constructionView;
    private View lifeView;
    private View landSavingView;
    private View waterView;
    private View energyView;
    private View materialView;
    private RvAdapter materialAdapter;
    private LayoutInflater inflater;

    private List<RotationChartData> data;
    private Integer FLAG;

    /**
     * Date string sent as the dateTime parameter of every request; fixed in initView before
     * initData runs.
     */
    private String mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worksiteconstruction);
        ctx = this;
        // initView must run before initData: it sets mData and creates every view and
        // CellTitleData that the response handlers dereference, so reversing the calls would send
        // a null dateTime and leave those fields unset.
        initView();
        initData();
    }

    /**
     * The on-screen order of the cells comes from iniLayout, not from the order in which these
     * requests are sent or answered.
     */
    private void initData() {
        addAtmosphere();
        addConstruction();
        addLife();
        addLandSaving();
        addMaterialSaving();
        addWater();
        addEnergyConservation();
    }

    /**
     * Requests the life cell's data for mData; on success with a non-null body it hands off to
     * life, otherwise the cell keeps its placeholders. Every other add* method except
     * addMaterialSaving follows this same pattern.
     */
    private void addLife() {
        ServiceParams params = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_LIFE.order());
        params.put("dateTime", mData);

        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    LifeData lifeData = result.getDataObject(LifeData.class);
                    if (lifeData != null) {
                        life(lifeData);
                    }
                }
            }
        });

    }

    /**
     * Maps FSPF4 to FSPF6 onto the left, middle and right top values, then redraws; the parameter
     * shadows the field, hence this.lifeData.
     */
    private void life(LifeData lifeData) {
        this.lifeData.setLeftTop(lifeData.getFSPF4());
        this.lifeData.setMiddleTop(lifeData.getFSPF5());
        this.lifeData.setRightTop(lifeData.getFSPF6());
        CellHeaderUtil.setHeadView(ctx, lifeView, this.lifeData, R.color.common_top_bg, true);

    }

    /**
     * Same request pattern for the energy cell; a failed or empty reply leaves the "0"
     * placeholders showing.
     */
    private void addEnergyConservation() {
        ServiceParams params = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_ENERGYCONSERVATION.order());
        params.put("dateTime", mData);

        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    EnergyData energyData = result.getDataObject(EnergyData.class);
                    if (energyData != null) {
                        energy(energyData);
                    }
                }
            }
        });
    }

    /**
     * Only three columns are written because defaultEnergy never enables the fourth.
     */
    private void energy(EnergyData energyData) {
        this.energyData.setLeftTop(energyData.getZyd());
        this.energyData.setMiddleTop(energyData.getComsumptionOfElectricity());
        this.energyData.setRightTop(energyData.getRate());
        CellHeaderUtil.setHeadView(ctx, energyView, this.energyData, R.color.common_top_bg, true);
    }

    /**
     * Same request pattern for the water cell.
     */
    private void addWater() {
        ServiceParams params = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_WATER.order());
        params.put("dateTime", mData);

        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    WaterData waterData = result.getDataObject(WaterData.class);
                    if (waterData != null) {
                        water(waterData);
                    }
                }
            }
        });

    }

    /**
     * Fills all four columns; the fourth is visible only because defaultWater called
     * setShowMostRight(true).
     */
    private void water(WaterData data) {
        this.waterData.setLeftTop(data.getMunicipalWater());
        this.waterData.setMiddleTop(data.getRecycleWater());
        this.waterData.setRightTop(data.getComsumptionOfWater());
        this.waterData.setMostRightTop(data.getRate());
        CellHeaderUtil.setHeadView(ctx, waterView, this.waterData, R.color.common_top_bg, true);
    }

    /**
     * Same request pattern for the landSaving cell.
     */
    private void addLandSaving() {
        ServiceParams params = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_LANDSAVING.order());
        params.put("dateTime", mData);

        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    LandSavingData landSavingData = result.getDataObject(LandSavingData.class);
                    if (landSavingData != null) {
                        landSaving(landSavingData);
                    }
                }
            }
        });

    }


    private void landSaving(LandSavingData landSavingData) {
        this.landSavingData.setLeftTop(landSavingData.getFglh());
        this.landSavingData.setMiddleTop(landSavingData.getRate());
        this.landSavingData.setRightTop(landSavingData.getCoverRate());
        CellHeaderUtil.setHeadView(ctx, landSavingView, this.landSavingData, R.color.common_top_bg, true);

    }

    /**
     * Same request pattern for the construction cell.
     */
    private void addConstruction() {
        ServiceParams params = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_CONSTRUCTION.order());
        params.put("dateTime", mData);

        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    ConstructionData consData = result.getDataObject(ConstructionData.class);
                    if (consData != null) {
                        construction(consData);
                    }
                }
            }
        });
    }

    /**
     * Writes FSPF1 to FSPF3, while life writes FSPF4 to FSPF6 into an otherwise identical cell
     * layout.
     */
    private void construction(ConstructionData consData) {
        constructionData.setLeftTop(consData.getFSPF1());
        constructionData.setMiddleTop(consData.getFSPF2());
        constructionData.setRightTop(consData.getFSPF3());
        CellHeaderUtil.setHeadView(ctx, constructionView, constructionData, R.color.common_top_bg, true);

    }

    /**
     * Same request pattern for the atmosphere cell.
     */
    private void addAtmosphere() {
        ServiceParams params = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_ATMOSPHERE.order());
        params.put("dateTime", mData);

        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    AtmosphereData atmosphereData = result.getDataObject(AtmosphereData.class);
                    if (atmosphereData != null) {
                        atmosphere(atmosphereData);
                    }
                }
            }
        });
    }

    /**
     * Fills four columns, matching the fourth one enabled in defaultAtmosphere; KQGH2 through
     * KQGH5 map from left to right.
     */
    private void atmosphere(AtmosphereData atmosphereData) {
        this.atmosphereData.setLeftTop(atmosphereData.getKQGH2());
        this.atmosphereData.setMiddleTop(atmosphereData.getKQGH3());
        this.atmosphereData.setRightTop(atmosphereData.getKQGH4());
        this.atmosphereData.setMostRightTop(atmosphereData.getKQGH5());
        CellHeaderUtil.setHeadView(ctx, atmosphereView, this.atmosphereData, R.color.common_top_bg, true);
    }

    /**
     * Unlike the other requests, this one also overrides onError, so the summary text is set
     * whether the call succeeds, returns no body, or fails.
     */
    private void addMaterialSaving() {

        ServiceParams params = new ServiceParams(MonitorRequestType.WORKSITEBRAIN_MATERIALSAVING.order());
        params.put("dateTime", mData);

        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    MaterialSavingData materialSaving = result.getDataObject(MaterialSavingData.class);
                    // No null check here: a null body goes straight to materialSaving, which shows
                    // the default summary for it.
                    materialSaving(materialSaving);
                }
            }

            @Override
            public void onError(Integer errCode) {
                // The base error handling still runs before the fallback summary is applied.
                super.onError(errCode);
                materialSaving(null);
            }
        });

    }

    /**
     * A non-null response replaces the adapter items only when its list is non-null, so a missing
     * list leaves whatever the adapter already holds. The summary uses getExtraMessage unless that
     * is null or empty; for example, "" falls back to the default text while "x" is shown as is. A
     * null response only sets the default text.
     */
    private void materialSaving(MaterialSavingData materialSaving) {
        String bottom = "单位面积垃圾产出0t/万平,优.";
        if (materialSaving != null) {
            List<MaterialSavingListData> list = materialSaving.getReduceMaterial();
            if (list != null) {
                materialAdapter.setItems(list);
            }
            if (!TextUtils.isEmpty(materialSaving.getExtraMessage())) {
                bottom = materialSaving.getExtraMessage();
            }
            tvSummary.setText(bottom);
        } else {
            tvSummary.setText("单位面积垃圾产出0t/万平,优.");
        }
    }

    /**
     * Reads the optional title and date extras; the banner keeps its default text when the title
     * is absent or empty.
     */
    private void initView() {

        String title = this.getIntent().getStringExtra("WORKSITEBRAIN_TITLE");
        if (!TextUtils.isEmpty(title)) {
            sharedTitleView.initTopBanner(title);
        }

        String dateTime = this.getIntent().getStringExtra("WORKSITEBRAIN_DATETIME");
        if (!TextUtils.isEmpty(dateTime)) {
            mData = dateTime;
        } else {
            // Without a date extra, the date is TimeUtils.getDayStart() formatted by
            // getDateYMDFromLong.
            long l = TimeUtils.getDayStart();
            mData = TimeUtils.getDateYMDFromLong(l);
        }

        llDaily = (LinearLayout) findViewById(R.id.ll_daily);
        // The inflater must exist before iniLayout, which uses it for every cell.
        inflater = LayoutInflater.from(ctx);
        iniLayout();
    }

    /**
     * The order of these calls is the top-to-bottom order of the cells in llDaily, since each
     * default* method appends its view.
     */
    private void iniLayout() {
        defaultAtmosphere("空气环境");
        defaultConstruction("施工排水");
        defaultLife("生活排水");
        defaultLandSaving("节地");
        defaultMaterialSaving();
        defaultWater("节水");
        defaultEnergy("节能");
    }

    /**
     * Each progress-style default* method inflates the shared item layout with a null parent, so
     * the view has no layout params until addView. It lets CellHeaderUtil.setDealinView prepare
     * the view and builds a CellTitleData whose top values start as "0", paired with bottom
     * labels. It then colours the values, draws the header once and appends the view.
     */
    private void defaultEnergy(String title) {
        energyView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        CellHeaderUtil.setDealinView(ctx, energyView, true);
        energyData = new CellTitleData(title, 0, "0", "总用电(kWh)", "0", "用电消耗(kWh/万元)", "0", "节电指数");
        energyData.setLeftTopColor(R.color.bg_button);
        energyData.setMiddleTopColor(R.color.bg_button);
        energyData.setRightTopColor(R.color.bg_button);

        CellHeaderUtil.setHeadView(ctx, energyView, energyData, R.color.common_top_bg, true);
        llDaily.addView(energyView);
    }

    private void defaultWater(String title) {
        waterView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        CellHeaderUtil.setDealinView(ctx, waterView, true);
        // Four-column cell: the constructor fills three columns, and setShowMostRight plus the
        // mostRight setters add the fourth, which water later updates.
        waterData = new CellTitleData(title, 0, "0", "总市政用水(m³)", "0", "总回收用水(m³)", "0", "用水消耗(m³/万元)");
        waterData.setShowMostRight(true);
        waterData.setMostRightTop("0");
        waterData.setMostRightBottom("节水指数");

        waterData.setLeftTopColor(R.color.bg_button);
        waterData.setMiddleTopColor(R.color.bg_button);
        waterData.setRightTopColor(R.color.bg_button);
        waterData.setMostRightTopColor(R.color.mm_pie_color4);

        CellHeaderUtil.setHeadView(ctx, waterView, waterData, R.color.common_top_bg, true);
        llDaily.addView(waterView);
    }

    /**
     * The materials cell uses a list layout instead. It shows the bottom line and text, keeps the
     * text as tvSummary and hosts a RecyclerView driven by materialAdapter.
     */
    private void defaultMaterialSaving() {
        materialView = inflater.inflate(R.layout.dailyreport_list_item, null);
        TextView tvShareTitle = (TextView) materialView.findViewById(R.id.tv_share_title);
        LinearLayout llCellContent = (LinearLayout) materialView.findViewById(R.id.ll_cell_content);
        llCellContent.setPadding(0, ComponentInitUtil.dip2px(12), 0, 0);
        ViewUtils.showViews(materialView, new int[]{R.id.iv_BottomLine, R.id.tv_BottomText});
        tvSummary = (TextView) materialView.findViewById(R.id.tv_BottomText);
        tvSummary.setTextColor(ctx.getResources().getColor(R.color.common_top_bg));
        tvShareTitle.setText("节材");

        RecyclerView rvItem = (RecyclerView) materialView.findViewById(R.id.rvItem);
        // Nested scrolling is turned off so the list does not scroll separately inside the page.
        rvItem.setNestedScrollingEnabled(false);
        rvItem.setLayoutManager(new LinearLayoutManager(ctx));
        rvItem.setHasFixedSize(true);
        materialAdapter = new RvAdapter<MaterialSavingListData>(R.layout.item_construction) {
            @Override
            public void bindingData(RvBaseViewHolder holder, MaterialSavingListData data, int position) {
                // The first row hides its divider and every later row shows it, so separators
                // appear only between rows; both branches are needed because holders are recycled.
                if (position == 0) {
                    ViewUtils.hideView(holder.getView(R.id.iv_line));
                } else {
                    ViewUtils.showView(holder.getView(R.id.iv_line));
                }
                holder.setTextIfNullSetGone(R.id.tv_share_title, data.getTypeName());
                // Shows the saved amount with its unit in brackets; for example, saveNum 12 and
                // unit t give "12(t)".
                holder.setTextIfNullSetGone(R.id.tvUnit, data.getSaveNum() + "(" + data.getUnit() + ")");
            }
        };
        rvItem.setAdapter(materialAdapter);

        llDaily.addView(materialView);
    }

    private void defaultLandSaving(String title) {
        landSavingView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        CellHeaderUtil.setDealinView(ctx, landSavingView, true);
        landSavingData = new CellTitleData(title, 0, "0", "覆盖和绿化(㎡)", "0", "覆盖和绿化率(%)", "0", "覆盖和绿化占比");
        landSavingData.setLeftTopColor(R.color.bg_button);
        landSavingData.setMiddleTopColor(R.color.bg_button);
        landSavingData.setRightTopColor(R.color.mm_pie_color4);
        CellHeaderUtil.setHeadView(ctx, landSavingView, landSavingData, R.color.common_top_bg, true);
        llDaily.addView(landSavingView);
    }


    private void defaultLife(String title) {
        lifeView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        CellHeaderUtil.setDealinView(ctx, lifeView, true);
        // The life and construction cells start their middle and right top values empty instead of
        // "0", and use one colour for all three values.
        lifeData = new CellTitleData(title, 0, "0", "PH值", "", "浑浊度", "", "异味");
        lifeData.setLeftTopColor(R.color.common_top_bg);
        lifeData.setMiddleTopColor(R.color.common_top_bg);
        lifeData.setRightTopColor(R.color.common_top_bg);
        CellHeaderUtil.setHeadView(ctx, lifeView, lifeData, R.color.common_top_bg, true);
        llDaily.addView(lifeView);
    }

    private void defaultConstruction(String title) {
        constructionView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        CellHeaderUtil.setDealinView(ctx, constructionView, true);
        constructionData = new CellTitleData(title, 0, "0", "PH值", "", "浑浊度", "", "异味");
        constructionData.setLeftTopColor(R.color.common_top_bg);
        constructionData.setMiddleTopColor(R.color.common_top_bg);
        constructionData.setRightTopColor(R.color.common_top_bg);
        CellHeaderUtil.setHeadView(ctx, constructionView, constructionData, R.color.common_top_bg, true);
        llDaily.addView(constructionView);
    }

    private void defaultAtmosphere(String title) {
        atmosphereView = inflater.inflate(R.layout.dailyreport_progress_item, null);
        CellHeaderUtil.setDealinView(ctx, atmosphereView, true);
        atmosphereData = new CellTitleData(title, 0, "0", "扬尘达标天数", "0", "喷淋启用次数", "0", "喷淋用水(m³)");
        atmosphereData.setShowMostRight(true);
        atmosphereData.setMostRightTop("0");
        atmosphereData.setMostRightBottom("喷淋用电(kwh)");

        atmosphereData.setLeftTopColor(R.color.common_top_bg);
        atmosphereData.setMiddleTopColor(R.color.bg_button);
        atmosphereData.setRightTopColor(R.color.bg_button);
        atmosphereData.setMostRightTopColor(R.color.bg_button);

        CellHeaderUtil.setHeadView(ctx, atmosphereView, atmosphereData, R.color.common_top_bg, true);
        llDaily.addView(atmosphereView);
    }

    /**
     * Builds a fresh list of five RotationChartData entries, titled with the fixed prefix followed
     * by indexes 0 to 4, each with url "50". Each call replaces the data field and returns the new
     * list.
     */
    public List<RotationChartData> getData() {
        data = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            RotationChartData cellData = new RotationChartData();
            cellData.setTitle("墙幕" + i);
            cellData.setUrl("50");
            data.add(cellData);
        }
        return data;
    }

}
