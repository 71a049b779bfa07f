/*
 * Shows headcount statistics for a chosen hour: a pie chart of counts per profession, and a list
 * of areas where each row is split into proportional bars, one per trade. onCreate sets mDate to
 * the current hour and then runs initTitle, initView and initData in that order. initView has to
 * run before initData because the server callbacks write into pieChart and adapterType. Choosing a
 * time in the date dialog runs initTitle and initData again. The two requests are independent:
 * getCountByAreas feeds the pie chart, while getWorkType fills the list and recomputes maxNumber,
 * which setWeight reads for every row.
 */
package com.sytevio.wq.modules.work.personlocation.sum;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.widge.PieChartView;

import com.github.mikephil.charting.data.PieEntry;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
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
import com.sytevio.wq.modules.work.personlocation.realtimelocation.RealTimeLocationListActivity;
import com.sytevio.wq.modules.work.personlocation.sum.data.AreaTypeData;
import com.sytevio.wq.modules.work.personlocation.sum.data.CountBuAreaData;

import java.util.ArrayList;
import java.util.List;

public class SPSSActivity extends SharedDetailTitleActivity {

    private RecyclerView rvAreaType;
    private PieChartView pieChart;
    private RvAdapter<AreaTypeData> adapterType;
    /**
     * Holds this activity and serves as the Context for the date dialog, the service requesters
     * and the detail Intent.
     */
    private SharedDetailTitleActivity ctx;
    /**
     * Latest response of getCountByAreas; it may be null or empty, in which case the pie chart is
     * given empty lists.
     */
    private List<CountBuAreaData> countBuAreaData;
    /**
     * Epoch millis of the selected time, truncated to the hour; both requests send it and the
     * detail screen receives it as a string.
     */
    private Long mDate;
    /**
     * Largest memberCount among the current rows; it is reset only when getWorkType receives a
     * non-empty list.
     */
    private float maxNumber = 0.0f;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.pl_spss_activity);

        ctx = this;
        sharedTitleView.initTopBanner("统计分析","日期");
        // Routes taps on the right side of the banner to onClick, which opens the date picker.
        sharedTitleView.getTvRight().setOnClickListener(this);

        // The first load uses the current hour, the same granularity a picked date is reduced to.
        mDate = TimeUtils.getCurHourTime();
        initTitle();
        initView();
        initData();
    }

    private void initTitle() {
        // Shows mDate in the banner's right button as year-month-day hour:minute.
        sharedTitleView.getButtonStringRight().setText(TimeUtils.getDateYMDHM(mDate));
    }

    private void initData() {
        getCountByAreas();
        getWorkType();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (R.id.topbanner_button_string_right == view.getId()) {// 统计图选择日期
            new SharedDateDialog(ctx, true, -1L, "选择时间", new SharedDateDialog.onDateChangedListener() {
                @Override
                public void dateChanged(Long value) {
                    // A future time is rejected with a toast, leaving mDate and the shown data
                    // unchanged.
                    if (value > System.currentTimeMillis()) {
                        L.toastShort("选择时间不能晚于当前时间！");
                        return;
                    }
                    // Truncated to the hour like the initial value, then both title and data are
                    // refreshed.
                    mDate = TimeUtils.getHourTime(value);
                    initTitle();
                    initData();
                }
            }).show();
        }
    }

    private void initView() {
        rvAreaType = (RecyclerView) findViewById(R.id.rvAreaType);
        pieChart = (PieChartView) findViewById(R.id.pieChart);
        initRecycleAreaType();
    }

    /**
     * 饼状图
     */
    private void piecharView() {
        // Entries and colours are collected in the same loop so slice i takes colour i.
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        if (StrUtil.listNotNull(countBuAreaData)) {
            for (CountBuAreaData data : countBuAreaData) {
                // Records that are null or have an empty profession name get neither an entry nor
                // a colour.
                if (data != null && StrUtil.notEmptyOrNull(data.getProfessionName())) {
                    // The colour comes from matching the exact profession name against
                    // enumProfessionType; a name it does not know yields null.
                    CountBuAreaData.enumProfessionType gwType = CountBuAreaData.enumProfessionType.valueOfString(data.getProfessionName());
                    String gwTypeCor = gwType == null ? null : gwType.colorStr();
                    try {
                        colors.add(Color.parseColor(gwTypeCor));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    entries.add(new PieEntry(data.getCount(), data.getProfessionName()));
                }
            }
        }

        // Called even with empty lists so that a new date with no data clears the previous slices.
        setPieChartData(pieChart, entries, colors);
    }

    private void setPieChartData(PieChartView pieChart, ArrayList<PieEntry> entries, ArrayList<Integer> colors) {
        PieChartView.Builder builder = new PieChartView.Builder();
        builder.data(entries)
                .colors(colors)
                .SliceSpace(2f)
                .HoleRadius(70f)
        ;
        // Each call replaces the chart's whole data set with a freshly built one.
        pieChart.setData(builder.build());
    }

    /**
     * 不同工种统计
     */
    private void initRecycleAreaType() {
        rvAreaType.setLayoutManager(new LinearLayoutManager(this));
        adapterType = new RvAdapter<AreaTypeData>(R.layout.pl_area_type_item) {
            @Override
            public void bindingData(RvBaseViewHolder helper, final AreaTypeData item, int position) {
                // A null row is left unbound.
                if (item == null) {
                    return;
                }
                TextView tvPlArea = (TextView) helper.getView(R.id.tvPlAreaName);
                tvPlArea.setText(item.getAreaName());
                // The member count is shown with the person unit appended.
                helper.setTextIfNullSetGone(R.id.tvPlAreaCount, item.getMemberCount() + "人");
                LinearLayout llPl1 = (LinearLayout) helper.getView(R.id.llPl1);
                LinearLayout llPl2 = (LinearLayout) helper.getView(R.id.llPl2);
                LinearLayout llPl3 = (LinearLayout) helper.getView(R.id.llPl3);
                LinearLayout llPl4 = (LinearLayout) helper.getView(R.id.llPl4);
                LinearLayout llPl5 = (LinearLayout) helper.getView(R.id.llPl5);
                LinearLayout llPl6 = (LinearLayout) helper.getView(R.id.llPl6);
                LinearLayout llPl7 = (LinearLayout) helper.getView(R.id.llPl7);

                setWeight(item, llPl1, llPl2, llPl3, llPl4, llPl5, llPl6, llPl7);
                helper.getView(R.id.tvPlAreaName).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only rows with an area id open the real-time location list, which
                        // receives the flag, id, name and mDate as a string.
                        if(StrUtil.isEmptyOrNull(item.getAreaId()))return;
                        Intent intent = new Intent(ctx, RealTimeLocationListActivity.class);
                        intent.putExtra("isLocationPerson", true);
                        intent.putExtra("areaId", item.getAreaId());
                        intent.putExtra("areaName", item.getAreaName());
                        intent.putExtra("date", "" + mDate);
                        startActivity(intent);
                    }
                });
            }
        };
        rvAreaType.setAdapter(adapterType);
    }

    /**
     * 修改线性布局的宽高
     */
    private void setWeight(AreaTypeData item, LinearLayout llPl1, LinearLayout llPl2, LinearLayout llPl3,
                           LinearLayout llPl4, LinearLayout llPl5, LinearLayout llPl6, LinearLayout llPl7) {
        // Each of the seven bars gets width 0 and a weight, so the row's width is shared in
        // proportion to the weights; for example, with maxNumber 10 and memberCount 4 the filler
        // llPl7 gets weight 6, and the fullest area gets a filler of 0. Values that are not
        // numeric text throw a NumberFormatException here.
        Integer countName = Integer.parseInt(item.getMemberCount());
        llPl7.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, maxNumber-countName));//设置宽高

        //钢筋工
        float steelBar = Float.parseFloat(item.getSteelBar());
        // Each trade uses its own count as weight, so with the filler the row spans countName of
        // maxNumber. For example, steelBar 2 gives a weight of 2, and 5 of 5 gives 5. A zero
        // count gives weight 0.
        llPl1.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, steelBar));//设置宽高

        //木工
        float woodworking = Float.parseFloat(item.getWoodworking());
        llPl2.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, woodworking));//设置宽高

        //模板工
        float templater = Float.parseFloat(item.getTemplater());
        llPl3.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, templater));//设置宽高

        //管理人员
        float manager = Float.parseFloat(item.getManager());
        llPl4.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, manager));//设置宽高

        //杂工
        float handyman = Float.parseFloat(item.getHandyman());
        llPl5.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, handyman));//设置宽高

        //其它
        float other = Float.parseFloat(item.getOther());
        // Bars llPl1 to llPl6 follow the same trade order as enumProfessionType.
        llPl6.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, other));//设置宽高

    }

    /**
     * 不同区域下各个工种的数量
     */
    public void getWorkType() {
        // The date is sent as a decimal string here, while getCountByAreas sends it as a long.
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.PERSONLOCATION_QUERY_COUNT_BY_WORK_TYPE.order());
        param.put("date", mDate + "");
        UserService.getDataFromServer(param, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx data) {
                List<AreaTypeData> areaTypeData = data.getDataArray(AreaTypeData.class);
                if (StrUtil.listNotNull(areaTypeData)) {
                    adapterType.setItems(areaTypeData);
                    // Reset before the scan so the maximum reflects only this response.
                    maxNumber = 0.0f;
                    for (int i=0; i<areaTypeData.size(); i++){
                        float countName = Float.parseFloat(areaTypeData.get(i).getMemberCount());
                        if(countName > maxNumber){
                            maxNumber = countName;
                        }
                    }
                } else {
                    // An empty response clears the list but keeps the old maxNumber.
                    adapterType.setItems(null);
                }
            }
        });
    }

    /**
     * 不同区域下各个工种的数量比例
     */
    private void getCountByAreas() {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.PERSONLOCATION_QUERYWORKTYPECOUNTBYAREAS.order());
        param.put("date", mDate.longValue());
        UserService.getDataFromServer(param, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx data) {
                // Stored even when null and redrawn at once, so the chart always matches the
                // latest response.
                countBuAreaData = data.getDataArray(CountBuAreaData.class);
                piecharView();
            }
        });
    }
}
