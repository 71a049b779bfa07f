/*
 * Draws the company-wide inspection statistics. These are a bar chart of per-project rectification
 * rates, a pie chart of issue proportions with a total in its centre, and one or two grouped bar
 * charts of per-project issue analysis. initView styles the charts and binds each of three legend
 * lists to a TagFlowLayout adapter. initData then fires independent requests whose results refill
 * those lists in place and redraw their charts. The shared field type, read from preferences, is
 * passed to every request and decides whether the level chart is requested and shown.
 * onSupportVisible re-runs initData when that preference changes after the first load.
 */
package com.sytevio.wq.modules.work.inspect.ft;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.dorbetec.commonmodule.utils.ChartUtil;
import cn.dorbetec.commonmodule.widge.BarChartView;

import com.annimon.stream.Stream;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.ExpandItem;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.inspect.adapter.InspectLegendAdapter;
import cn.dorbetec.inspect.api.InspectApi;
import com.sytevio.wq.modules.work.inspect.data.DangerProportionData;
import com.sytevio.wq.modules.work.inspect.data.ProjectDangerAnalysisData;
import com.sytevio.wq.modules.work.inspect.data.ProjectRectification;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InspectStatisticsCompanyCharts extends BaseFragment {

    /**
     * Returns a new instance on every call and passes it no arguments.
     */
    public static InspectStatisticsCompanyCharts getInstance() {
        return new InspectStatisticsCompanyCharts();
    }
    /**
     * View fields are assigned by InspectStatisticsCompanyCharts_ViewBinding, which looks each one
     * up by its id.
     */
    @BindView(R.id.projectBarChart)
    BarChartView projectBarChart;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.pieFlowLayout)
    TagFlowLayout pieFlowLayout;
    @BindView(R.id.projectTypeBarChart)
    BarChart projectTypeBarChart;
    @BindView(R.id.typeFlowLayout)
    TagFlowLayout typeFlowLayout;
    @BindView(R.id.fl_level_bar)
    LinearLayout flLevelBar;
    @BindView(R.id.projectLevelBarChart)
    BarChart projectLevelBarChart;
    @BindView(R.id.levelFlowLayout)
    TagFlowLayout levelFlowLayout;

    /**
     * Each adapter wraps the list in the same position on the next line. That list is cleared and
     * refilled in place before notifyDataChanged, so assigning a new list object would leave its
     * adapter showing the old one.
     */
    InspectLegendAdapter legendAdapter, typeLegendAdapter, levelLegendAdapter;
    List<ExpandItem<String>> pieLegendList, typeLegendList, levelLegendList;
    /**
     * Value of the inspect_safetype_or_quality preference, sent with every request. Only 1
     * requests the level chart, and 2 hides its container.
     */
    int type;
    /**
     * Set at the end of the first initData, so onSupportVisible does not reload before the initial
     * requests have been issued.
     */
    boolean isLoad;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.inspect_company_statistics_charts;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);
        ChartUtil.initBarChart(projectTypeBarChart);
        ChartUtil.initBarChart(projectLevelBarChart);
        ChartUtil.initPieChart(pieChart);
        projectBarChart.getTitleView().getPaint().setFakeBoldText(true);

        pieLegendList = new ArrayList<>();
        typeLegendList = new ArrayList<>();
        levelLegendList = new ArrayList<>();

        legendAdapter = new InspectLegendAdapter(_mActivity, pieLegendList);
        typeLegendAdapter = new InspectLegendAdapter(_mActivity, typeLegendList);
        levelLegendAdapter = new InspectLegendAdapter(_mActivity, levelLegendList);

        pieFlowLayout.setAdapter(legendAdapter);
        typeFlowLayout.setAdapter(typeLegendAdapter);
        levelFlowLayout.setAdapter(levelLegendAdapter);

        // Defaults to 1 when the preference is unset. It is read once here and re-read on each
        // visibility change.
        type = WPfCommon.getInstance().get("inspect_safetype_or_quality", Integer.class, 1);
    }

    @Override
    public void initData() {
        super.initData();
        // Rectification request: one bar per project, in list order, with the rate as its height.
        RetrofitUtils.getInstance().create(InspectApi.class).getProjectRectification(type)
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<ProjectRectification>>() {
                    @Override
                    public void onSuccess(BaseResult<ProjectRectification> result) {
                        ArrayList<BarEntry> entries = new ArrayList<>();
                        int num = 0;
                        // The x value is the position in result.getList(), which the x-axis
                        // formatter below uses to look the project name back up.
                        for (ProjectRectification rectification : result.getList()) {
                            entries.add(new BarEntry(num, rectification.getRate().floatValue()));
                            num++;
                        }
                        int mainColor =  getResources().getColor(R.color.color_5291ff);

                        BarChartView.Builder builder = new BarChartView.Builder()
                                .Title("项目整改")
                                .data(entries)
                                .colors(mainColor)
                                .angle(-70)
                                .enableYLeft(true)
                                .enableYRight(false)
                                .scale(true)
                                .xLableCount(6)
                                .xScale(entries.size() >= 6 ? entries.size() / 7f : 1)
                                .xValueFormatter(new ValueFormatter() {
                                    @Override
                                    public String getFormattedValue(float value) {
                                        // Positions past the last project get no label. The float
                                        // is truncated to an index, so 2.0 maps to the third
                                        // project.
                                        if (value >= result.getList().size()) return "";
                                        String projectName = result.getList().get((int) value).getProjectName();
                                        // Names longer than ten characters are cut to their first
                                        // ten plus "...", so a 14-character name shows 10
                                        // characters and the ellipsis.
                                        if (CommonXUtil.length(projectName) > 10)
                                            projectName = projectName.substring(0, 10) + "...";
                                        return projectName;
                                    }
                                });

                        projectBarChart.setChartData(builder.build());
                    }
                });

        // Proportion request: pie slices, their colours and the pie legend are built from the same
        // list, so index i matches in all three.
        RetrofitUtils.getInstance().create(InspectApi.class).getDangerProportion(type)
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<DangerProportionData>>() {
                    @Override
                    public void onSuccess(BaseResult<DangerProportionData> result) {
                        ArrayList<PieEntry> entries = new ArrayList<>();
                        ArrayList<Integer> colors = new ArrayList<>();
                        // Cleared before refilling, so repeated loads, such as after a type
                        // change, do not append duplicate legend rows.
                        pieLegendList.clear();
                        String[] colorsArr = getResources().getStringArray(R.array.hidden_danger_color);
                        int num = 0;
                        for (DangerProportionData.ListBean bean : result.getObject().getList()) {
                            // Colours are taken by position from the hidden_danger_color array.
                            // Entries past its end reuse the first colour, so with five colours
                            // the sixth slice matches the first.
                            colors.add(Color.parseColor(colorsArr[num >= colorsArr.length ? 0 : num]));
                            // Slices carry an empty label, because the name, percentage and count
                            // are shown in the flow-layout legend instead.
                            entries.add(new PieEntry(bean.getNum(), ""));
                            pieLegendList.add(new ExpandItem(0, String.format("%s   %s    %s", bean.getName(), bean.getPercentage(), bean.getNum()),
                                    colorsArr[num >= colorsArr.length ? 0 : num]));

                            num++;
                        }

                        ChartUtil.PieBuilder builder = new ChartUtil.PieBuilder()
                                .data(entries)
                                .CenterSize(16)
                                .HoleRadius(70f)
                                .centerTextColor(getResources().getColor(R.color.color_666666))
                                .colors(colors);

                        ChartUtil.setPieData(pieChart, builder);

                        String sub = result.getObject().getTotal() + "";
                        // The centre text is the label, a newline, then the total.
                        String content = String.format("%s\n%s", "签发数", result.getObject().getTotal());
                        final SpannableString centerText = new SpannableString(content);
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at a span's
                        // edges would not extend it.
                        centerText.setSpan(new AbsoluteSizeSpan(ComponentInitUtil.dip2px(16), false), 0, sub.length(), 33);
                        centerText.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, content.length(), 33);
                        // Index 3 is just past the three-character label, so this span covers the
                        // newline and the total and draws them at 30dp.
                        centerText.setSpan(new AbsoluteSizeSpan(ComponentInitUtil.dip2px(30), false), 3, content.length(), 33);
                        pieChart.setCenterText(centerText);

                        // Runs after the list is rebuilt, because the adapter reads pieLegendList
                        // directly.
                        legendAdapter.notifyDataChanged();
                    }
                });

        // Type analysis is always requested. Level analysis is requested only when type is 1,
        // matching the container that stays visible only when type is not 2.
        setProjectDanger(projectTypeBarChart, 1);
        if (type == 1)
            setProjectDanger(projectLevelBarChart, 2);
        flLevelBar.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        // Set as soon as the requests are issued, not when they complete.
        isLoad = true;
    }

    /**
     * Requests per-project issue analysis. searchType 1 fills the type chart and any other value
     * fills the level chart; the result goes to setMulitBarData with that chart's names and
     * colours.
     */
    private void setProjectDanger(BarChart chart, int searchType) {
        RetrofitUtils.getInstance().create(InspectApi.class).getProjectDangerAnalysis(type, searchType)
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<ProjectDangerAnalysisData>>() {
                    @Override
                    public void onSuccess(BaseResult<ProjectDangerAnalysisData> result) {
                        // A null object is replaced by a fresh instance, so the calls below do not
                        // dereference a null object.
                        if (result.getObject() == null)
                            result.setObject(new ProjectDangerAnalysisData());
                        String[] typeName;
                        String[] color;
                        // For the type chart, the names come from the response itself. Each data
                        // set therefore finds its own name and takes the colour at that index in
                        // hidden_danger_analysis_color.
                        if (searchType == 1) {
                            typeLegendList.clear();
                            List<String> typeNames = Stream.of(result.getObject().getData())
                                    .map(bean -> bean.getName())
                                    .toList();
                            typeName = typeNames.toArray(new String[typeNames.size()]);
                            color = getResources().getStringArray(R.array.hidden_danger_analysis_color);

                        } else {
                            levelLegendList.clear();
                            // The level chart uses seven fixed names paired by index with seven
                            // colours. A response name outside this list is coloured grey in
                            // setMulitBarData.
                            typeName = new String[]{"Ⅰ 级", "Ⅱ 级", "Ⅲ 级", "一般隐患", "较大隐患", "重大隐患", "未遂实践"};
                            color = new String[]{"#FF6463", "#FF973D", "#FEC746", "#FF1210", "#B50100", "#680100", "#A5ABB6"};
                        }
                        chart.setBorderWidth(0.1f);
                        setMulitBarData(chart, result.getObject(), typeName, color);
                    }
                });
    }

    /**
     * Turns each DataBean into one bar data set whose entry at x = i is that bean's value for
     * project i. It then zooms, sizes, groups and labels the chart. Order matters: data is set
     * before the bar width, and the width before getGroupWidth and groupBars, since both read it.
     */
    private void setMulitBarData(BarChart chart, ProjectDangerAnalysisData result, String[] typeName, String[] color) {
        List<IBarDataSet> dataSets = new ArrayList<>();

        List<List<BarEntry>> lists = new ArrayList<>();
        List<String> colors = new ArrayList<>();
        // One entry list per DataBean in response order, so list f belongs to bean f.
        for (int i = 0; i < result.getData().size(); i++) {
            lists.add(new ArrayList<>());
        }
        List<String> typeNames = Arrays.asList(typeName);

        int f = 0;
        for (ProjectDangerAnalysisData.DataBean bean : result.getData()) {

            // The colour is the one at the name's position in typeName. Names not there, or past the
            // colours, get grey.
            int k = typeNames.indexOf(bean.getName());
            colors.add(k >= 0 && k < color.length ? color[k] : "#A5ABB6");
            int num = 0;
            // Values are placed at x = 0, 1, 2 and so on. The x-axis formatter names position i
            // with getProjectName().get(i), so value i is shown under project i.
            for (Float aFloat : bean.getData()) {
                lists.get(f).add(new BarEntry(num, aFloat));
                num++;
            }
            // The legend row goes to the list of whichever chart is being filled, compared by view
            // id, with the colour just chosen for this bean.
            if (chart.getId() == projectTypeBarChart.getId())
                typeLegendList.add(new ExpandItem(0, bean.getName(), colors.get(f)));
            else levelLegendList.add(new ExpandItem(0, bean.getName(), colors.get(f)));
            f++;
        }
        int projectSize = result.getProjectName().size();
        int m = 0;
        for (List<BarEntry> list : lists) {
            // Set m takes bean m's name and colour, matching its legend row.
            BarDataSet set = new BarDataSet(list, result.getData().get(m).getName());
            set.setDrawValues(false);
            set.setColor(Color.parseColor(colors.get(m)));
            //根据次序添加bardataset作为数据
            dataSets.add(set);
            m++;
        }

        if (chart.getId() == projectTypeBarChart.getId())
            typeLegendAdapter.notifyDataChanged();
        else levelLegendAdapter.notifyDataChanged();

        // Grouped charts zoom to half the project count: 8 projects give 4x, and two or fewer stay
        // at 1x. A single set zooms to count / 7 once there are six projects or more.
        Matrix matrix = new Matrix();
        if (CommonXUtil.getListCount(dataSets) > 1)
            matrix.postScale(projectSize <= 2 ? 1f : projectSize / 2f, 1f);
        else
            matrix.postScale(projectSize >= 6 ? projectSize / 7f : 1, 1f);
        // Passing false applies the zoom without a redraw; the invalidate at the end draws once.
        chart.getViewPortHandler().refresh(matrix, chart, false);//刷新

        // The bar widths plus groupSpace add up to about 1 per group. With 2 sets, 0.92 / 2 =
        // 0.46, the bar is 0.43 and the group is 2 × (0.43 + 0.03) + 0.08 = 1.00. With 3 sets,
        // 0.92 / 3 rounds to 0.31, the bar is 0.28 and the group is 1.01.
        float groupSpace = 0.08f;
        float barSpace = 0.03f;
        // Falls back to 0.2 when there are no entry lists.
        float barWidth = CommonXUtil.getListCount(lists) > 0 ? new BigDecimal(
                0.92f / lists.size()
        ).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() - 0.03f
                : 0.2f;

        // A single set is not grouped, so its bars are drawn narrow at their integer x positions.
        if (CommonXUtil.getListCount(dataSets) == 1) barWidth = 0.05f;

        // Labels are centred under groups only when the bars are grouped.
        chart.getXAxis().setCenterAxisLabels(CommonXUtil.getListCount(dataSets) > 1);
        final BarData barData = new BarData(dataSets);

        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Negative or past-the-end positions get no label; other positions are truncated
                // to a project index.
                if (value < 0 || value >= result.getProjectName().size()) return "";
                return result.getProjectName().get((int) value);
            }
        });
        chart.setData(barData);
        chart.getBarData().setBarWidth(barWidth);

        chart.getXAxis().setAxisMinimum(0);
        // One group width per project. For example, a group width of 1.00 with 5 projects ends the
        // axis at 5.0. A single set keeps its bars at integer x, so the axis ends at the project count.
        chart.getXAxis().setAxisMaximum(CommonXUtil.getListCount(dataSets) > 1
                ? chart.getBarData().getGroupWidth(groupSpace, barSpace) * projectSize + 0
                : projectSize);
        // MPAndroidChart's groupBars needs at least two sets. It lays groups out from x = 0 using
        // the bar width set above.
        if (CommonXUtil.getListCount(dataSets) >= 2)
            chart.groupBars(0, groupSpace, barSpace);

        // Values are switched back on for every set, overriding setDrawValues(false) above. Zero
        // values are drawn as empty text, so empty bars show no number.
        for (IDataSet set : chart.getData().getDataSets()) {
            set.setDrawValues(true);
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (value == 0) return "";
                    return super.getFormattedValue(value);
                }
            });
        }
        // Redraws once after all the changes above.
        chart.invalidate();
    }

    /**
     * Fragment Visible
     */
    @Override
    public void onSupportVisible() {
        // Reloads only when the preference changed and the first load has already run. Returning
        // with the same value makes no requests.
        super.onSupportVisible();
        int newType = WPfCommon.getInstance().get("inspect_safetype_or_quality", Integer.class, 1);
        if (newType != type && isLoad) {
            type = newType;
            initData();
        }
    }
}
