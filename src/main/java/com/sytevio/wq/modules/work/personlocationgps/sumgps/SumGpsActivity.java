/*
 * Draws a statistics screen for one hour: a chart of head count per area and, for each area, a
 * horizontal bar split into colored segments by profession, with a color legend. onCreate starts
 * at the current hour from TimeUtils, and the title button lets the user pick another past time,
 * after which both server requests are sent again for that hour. getCountByAreas fills
 * personnelDistributionDataList and redraws the chart. getWorkType builds the profession-to-color
 * list and the largest area total, maxNumber, before handing the area rows to the adapter. Each
 * bound row then reads those two shared fields to size and color its segments through setWeight
 * and setScale.
 */
package com.sytevio.wq.modules.work.personlocationgps.sumgps;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.widge.PieChartView;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.data.PieEntry;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.FlowTagColorsLayout;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.TagColorsAdapter;
import com.sytevio.wq.modules.work.personlocationgps.sumgps.data.AreaProfessiondistriData;
import com.sytevio.wq.modules.work.personlocationgps.sumgps.data.ChildrenData;
import com.sytevio.wq.modules.work.personlocationgps.sumgps.data.GpsColorData;
import com.sytevio.wq.modules.work.personlocationgps.sumgps.data.PersonnelDistributionData;
import com.sytevio.wq.modules.work.personlocationgps.sumgps.data.SnapshotDtoListData;

import java.util.ArrayList;
import java.util.List;

public class SumGpsActivity extends SharedDetailTitleActivity {

    /**
     * The same object as this, used as the context for dialogs, adapters and requests.
     */
    private SharedDetailTitleActivity ctx;
    /**
     * Query time in milliseconds, sent as "time" by both requests and shown on the title button.
     */
    private Long mDate;
    private PieChartView pieChart;
    private RecyclerView rvAreaType;
    /**
     * Legend toggle flag; it starts false, so the first tap on llOpen hides the legend and the
     * next tap shows it again.
     */
    private boolean isOpen = false;
    private RvAdapter<ChildrenData> adapterType;
    private FlowTagColorsLayout mColorsFlowTagLayout;
    private TagColorsAdapter<GpsColorData> mColorsTagAdapter;
    /**
     * Profession names parsed from the workList response; the name at index i takes the color at
     * arrColors[i].
     */
    private List<String> mColorsList;
    /**
     * Name and color pairs used by the legend and for segment coloring; rebuilt on each
     * getWorkType response.
     */
    private List<GpsColorData> gpsColorDataList;
    private List<PersonnelDistributionData> personnelDistributionDataList;
    /**
     * Color strings read by index and passed to Color.parseColor, so each entry must parse as a
     * color and there must be at least as many entries as profession names.
     */
    private String[] arrColors;
    /**
     * Largest area sum from the latest getWorkType response, used as the divisor in every bar
     * weight.
     */
    private float maxNumber = 0.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pl_spss_gps_activity);
        ctx = SumGpsActivity.this;
        mDate = TimeUtils.getCurHourTime();
        // Colors are loaded before initData so the first getWorkType response can pair names with
        // them.
        arrColors = getResources().getStringArray(R.array.gps_colors);
        initTitle();
        initView();
        initData();
    }

    private void initTitle() {
        sharedTitleView.initTopBanner("统计分析", "日期");
        sharedTitleView.getTvRight().setOnClickListener(this);
        sharedTitleView.getButtonStringRight().setText(TimeUtils.getDateYMDHM(mDate.longValue()));
    }

    private void initData() {
        // The two requests are independent; the chart and the bars are each redrawn in their own
        // callback.
        getCountByAreas();
        getWorkType();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (R.id.topbanner_button_string_right == v.getId()) {
            new SharedDateDialog(ctx, true, -1L, "选择时间", new SharedDateDialog.onDateChangedListener() {
                @Override
                public void dateChanged(Long date) {
                    // Future times are refused with a toast and leave mDate unchanged; accepted
                    // times go through TimeUtils.getHourTime before the title and both requests
                    // are refreshed.
                    if (date > System.currentTimeMillis()) {
                        L.toastShort("选择时间不能晚于当前时间！");
                        return;
                    }
                    mDate = TimeUtils.getHourTime(date);
                    initTitle();
                    initData();
                }
            }).show();
        } else if (R.id.llOpen == v.getId()) {
            // With no legend data the layout is only hidden and the toggle flag is left unchanged.
            if (StrUtil.listNotNull(gpsColorDataList)) {
                if (isOpen) {
                    mColorsFlowTagLayout.setVisibility(View.VISIBLE);
                } else {
                    mColorsFlowTagLayout.setVisibility(View.GONE);
                }
                isOpen = !isOpen;
            } else {
                mColorsFlowTagLayout.setVisibility(View.GONE);
            }


        }

    }

    private void initView() {
        ScrollView mScrollView = (ScrollView) findViewById(R.id.mScrollView);
        rvAreaType = (RecyclerView) findViewById(R.id.rvAreaType);
        // With focus and nested scrolling turned off, the list inside the ScrollView scrolls with
        // the outer view instead of on its own.
        rvAreaType.setFocusable(false);
        pieChart = (PieChartView) findViewById(R.id.pieChart);

        rvAreaType.setNestedScrollingEnabled(false);
        mColorsFlowTagLayout = (FlowTagColorsLayout) findViewById(R.id.ftlColor);
        mColorsTagAdapter = new TagColorsAdapter<GpsColorData>(ctx);
        mColorsTagAdapter.setSelected(-1);
        mColorsFlowTagLayout.setTagCheckedMode(FlowTagColorsLayout.FLOW_TAG_CHECKED_NONE);
        // mColorsList is still null at this point; the legend entries arrive later through
        // onlyAddAll in getWorkType.
        mColorsFlowTagLayout.setAdapter(mColorsTagAdapter, mColorsList);

        initRecycleAreaType();

        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.llOpen);

        mScrollView.smoothScrollTo(0, 20);
    }

    /**
     * Builds chart entries from the last distribution response and hands them to setPieChartData.
     */
    private void piecharView() {
        ArrayList<PieEntry> mData = new ArrayList<PieEntry>();
        ArrayList<Integer> mColors = new ArrayList<Integer>();

        // With no distribution data, empty entry and color lists are still handed to
        // setPieChartData.
        if (StrUtil.listNotNull(personnelDistributionDataList)) {

            //进行颜色赋值
            mColors.add(getResources().getColor(R.color.color_f5863d));
            // Six fixed slice colors, used in the order listed.
            mColors.add(getResources().getColor(R.color.color_88ea1e));
            mColors.add(getResources().getColor(R.color.color_04dfab));
            mColors.add(getResources().getColor(R.color.color_f5bd3e));
            mColors.add(getResources().getColor(R.color.color_c17aff));
            mColors.add(getResources().getColor(R.color.color_0cbaf5));

            for (PersonnelDistributionData distribution : personnelDistributionDataList) {
                // Areas that are null or have no name get no slice, and each slice value is the
                // person count as an int; for example, areas A with 5 and B with 3 give two slices
                // of 5 and 3, labeled A and B.
                if (distribution != null && StrUtil.notEmptyOrNull(distribution.getAreaName())) {
                    PieEntry pieEntry = new PieEntry(distribution.getPersonCount().intValue(), distribution.getAreaName());
                    mData.add(pieEntry);
                }
            }
        }
        setPieChartData(pieChart, mData, mColors);
    }

    private void setPieChartData(PieChartView pieChart, ArrayList<PieEntry> mData, ArrayList<Integer> mColors) {
        PieChartView.Builder builder = new PieChartView.Builder();
        pieChart.setData(builder
                .data(mData)
                .colors(mColors)
                .SliceSpace(2f)
                .HoleRadius(70f)
                .build());
    }

    /**
     * Binds one area per row; each binding reads maxNumber and gpsColorDataList, so both must be
     * set before setItems.
     */
    private void initRecycleAreaType() {
        rvAreaType.setLayoutManager(new LinearLayoutManager(ctx));
        adapterType = new RvAdapter<ChildrenData>(R.layout.gps_area_type_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, ChildrenData item, int i) {
                if (item == null) {
                    return;
                }
                holder.setTextIfNullSetGone(R.id.tvPlAreaName, item.getAreaName());
                // The sum is shown with a unit suffix.
                holder.setTextIfNullSetGone(R.id.tvPlAreaCount, item.getSum() + "人");

                // There are seven segment views per row: llPl1 to llPl6 hold up to six profession
                // snapshots, and llPl7 is the filler after them.
                LinearLayout llPl1 = (LinearLayout) holder.getView(R.id.llPl1);
                LinearLayout llPl2 = (LinearLayout) holder.getView(R.id.llPl2);
                LinearLayout llPl3 = (LinearLayout) holder.getView(R.id.llPl3);
                LinearLayout llPl4 = (LinearLayout) holder.getView(R.id.llPl4);
                LinearLayout llPl5 = (LinearLayout) holder.getView(R.id.llPl5);
                LinearLayout llPl6 = (LinearLayout) holder.getView(R.id.llPl6);
                LinearLayout llPl7 = (LinearLayout) holder.getView(R.id.llPl7);

                // Rows without snapshots only get their first six segments whitened; their layout
                // weights are left as they were.
                if (StrUtil.listNotNull(item.getSnapshotDtoList())) {
                    setWeight(item.getSnapshotDtoList(), llPl1, llPl2, llPl3, llPl4, llPl5, llPl6, llPl7, maxNumber, item.getSum());
                } else {
                    initScale(llPl1, llPl2, llPl3, llPl4, llPl5, llPl6);
                }

            }
        };
        rvAreaType.setAdapter(adapterType);
    }

    /**
     * Reloads the legend and the area bars for mDate; the legend colors and maxNumber are set
     * before the rows are bound.
     */
    public void getWorkType() {
        if (StrUtil.listNotNull(gpsColorDataList)) {
            // Clears the previous legend before the new request is sent, and only when there is
            // one.
            gpsColorDataList.clear();
            mColorsTagAdapter.clearAll();
        }

        PjIdBaseParam params = new PjIdBaseParam(Integer.valueOf(ConstructionRequestType.GPS_AREA_PROFESSION_DISTRI.order()));
        params.put("time", mDate.longValue());
        UserService.getDataFromServer(params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                AreaProfessiondistriData areaProfessiondistriData = result.getDataObject(AreaProfessiondistriData.class);
                // workList arrives as a JSON array string and is parsed into names.
                mColorsList = JSON.parseArray(areaProfessiondistriData.getWorkList(), String.class);
                if (StrUtil.listNotNull(mColorsList)) {
                    gpsColorDataList = new ArrayList<>();
                    for (int i = 0; i < mColorsList.size(); i++) {
                        GpsColorData gpsColorData = new GpsColorData();
                        // Empty names are skipped but still use up their index, so names "A", "",
                        // "B" pair A with arrColors[0] and B with arrColors[2].
                        if (StrUtil.notEmptyOrNull(mColorsList.get(i))) {
                            gpsColorData.setName(mColorsList.get(i));
                            gpsColorData.setColor(arrColors[i]);
                            gpsColorDataList.add(gpsColorData);
                        }
                    }
                    mColorsTagAdapter.onlyAddAll(gpsColorDataList);
                }

                List<ChildrenData> children = areaProfessiondistriData.getChildren();
                if (StrUtil.listNotNull(children)) {
                    // maxNumber is recomputed from the rows before setItems, so binding sees the
                    // new maximum; for example, sums 4, 10 and 7 give 10.
                    maxNumber = 0.0f;
                    for (int i = 0; i < children.size(); i++) {
                        if (children.get(i).getSum() > maxNumber) {
                            maxNumber = children.get(i).getSum();
                        }
                    }
                    adapterType.setItems(children);
                } else {
                    // An empty list replaces the old rows when the response has none; maxNumber
                    // then keeps its previous value.
                    adapterType.setItems(new ArrayList<ChildrenData>());
                }

            }
        });
    }

    /**
     * Fetches head count per area for mDate and redraws the chart from the result.
     */
    private void getCountByAreas() {
        PjIdBaseParam params = new PjIdBaseParam(Integer.valueOf(ConstructionRequestType.GPS_PERSONNEL_DISTRIBUTION.order()));
        params.put("time", mDate.longValue());
        UserService.getDataFromServer(params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                // The whole response array is kept and the chart is redrawn from it each time.
                personnelDistributionDataList = result.getDataArray(PersonnelDistributionData.class);
                piecharView();//饼状图
            }
        });
    }

    /**
     * Sizes one row's bar: llPl7 gets the filler weight, and llPl1 to llPl6 get weights and colors
     * from the snapshots, scaled so that the row whose sum equals max has no filler.
     */
    private void setWeight(List<SnapshotDtoListData> snapshotDtoListData, LinearLayout llPl1, LinearLayout llPl2, LinearLayout llPl3,
                           LinearLayout llPl4, LinearLayout llPl5, LinearLayout llPl6, LinearLayout llPl7, float maxNumber, Integer allPerson) {
        // Filler weight is (max - sum) * sum / max. For example, max 10 and sum 4 gives 6 * 4 / 10
        // = 2.4. When sum equals max, llPl7 gets zero weight.
        if (maxNumber != allPerson) {
            // If the snapshot counts add up to sum, all weights together equal sum: with max 10
            // and sum 4 the colored weight is 4 * 4 / 10 = 1.6 plus filler 2.4, so the colored
            // part is 1.6 of 4, which is sum/max or 40 percent.
            llPl7.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (maxNumber - allPerson) * allPerson / maxNumber));
        } else {
            llPl7.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0f));
        }
        // All six segments start white with zero weight, so a segment with no snapshot or no
        // matching profession stays empty.
        initScale(llPl1, llPl2, llPl3, llPl4, llPl5, llPl6);
        LinearLayout[] segments = {llPl1, llPl2, llPl3, llPl4, llPl5, llPl6};
        for (LinearLayout segment : segments) {
            segment.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0f));
        }
        // Each legend entry is checked against each of the first six snapshots, and snapshot j
        // goes to segment j+1; snapshots past the sixth are not drawn.
        if (StrUtil.listNotNull(gpsColorDataList)) {
            for (int i = 0; i < gpsColorDataList.size(); i++) {
                for (int j = 0; j < snapshotDtoListData.size(); j++) {
                    if (j == 0) {
                        setScale(snapshotDtoListData, llPl1, i, j, maxNumber, allPerson);
                    } else if (j == 1) {
                        setScale(snapshotDtoListData, llPl2, i, j, maxNumber, allPerson);
                    } else if (j == 2) {
                        setScale(snapshotDtoListData, llPl3, i, j, maxNumber, allPerson);
                    } else if (j == 3) {
                        setScale(snapshotDtoListData, llPl4, i, j, maxNumber, allPerson);
                    } else if (j == 4) {
                        setScale(snapshotDtoListData, llPl5, i, j, maxNumber, allPerson);
                    } else if (j == 5) {
                        setScale(snapshotDtoListData, llPl6, i, j, maxNumber, allPerson);
                    }
                }
            }
        }
    }

    /**
     * Resets only the backgrounds of the six segments to white; their weights are set elsewhere.
     */
    private void initScale(LinearLayout llPl1, LinearLayout llPl2, LinearLayout llPl3,
                           LinearLayout llPl4, LinearLayout llPl5, LinearLayout llPl6) {
        llPl1.setBackgroundColor(Color.parseColor("#ffffff"));
        llPl2.setBackgroundColor(Color.parseColor("#ffffff"));
        llPl3.setBackgroundColor(Color.parseColor("#ffffff"));
        llPl4.setBackgroundColor(Color.parseColor("#ffffff"));
        llPl5.setBackgroundColor(Color.parseColor("#ffffff"));
        llPl6.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    /**
     * Colors one segment if its snapshot matches legend entry i, and always sets its weight.
     */
    private void setScale(List<SnapshotDtoListData> snapshotDtoListData, LinearLayout llPl, int i, int j, float maxNumber, Integer allPerson) {
        // The segment is painted only when legend name i equals snapshot j's profession name;
        // empty names never match.
        if (StrUtil.notEmptyOrNull(gpsColorDataList.get(i).getName()) && StrUtil.notEmptyOrNull(snapshotDtoListData.get(j).getProfessionName())
                && gpsColorDataList.get(i).getName().equals(snapshotDtoListData.get(j).getProfessionName())) {
            llPl.setBackgroundColor(Color.parseColor(gpsColorDataList.get(i).getColor()));
        }
        // The weight is count * sum / max and is set on every call, whether or not the names
        // matched; for example, count "2", sum 4 and max 10 give 0.8. The count is a string parsed
        // as a float.
        llPl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, Float.parseFloat(snapshotDtoListData.get(j).getCount()) * allPerson / maxNumber));
    }


}
