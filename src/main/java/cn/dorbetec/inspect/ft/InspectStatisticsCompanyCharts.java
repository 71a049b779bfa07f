/*
 * Shows company-wide inspection statistics: a ranked list of projects by rectification rate, a pie
 * chart of hidden-danger shares with a flow-layout legend, and a helper that fills a grouped bar
 * chart from per-project analysis data. initView creates the legend lists and their adapters and
 * reads the safety-or-quality type from preferences. initData sends two independent requests with
 * that type, and each response redraws its own view. setProjectDanger picks category names and
 * colors and hands them to setMulitBarData, which builds the data sets, zoom and axis layout.
 * onSupportVisible reloads when the stored type changes.
 */
package cn.dorbetec.inspect.ft;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorbetec.commonmodule.utils.ChartUtil;
import cn.dorbetec.inspect.InspectProjectHiddenTroubleActivity;
import cn.dorbetec.inspect.adapter.InspectLegendAdapter;
import cn.dorbetec.inspect.api.InspectApi;
import cn.dorbetec.inspect.data.DangerProportionData;
import cn.dorbetec.inspect.data.ProjectDangerAnalysisData;
import cn.dorbetec.inspect.data.ProjectHiddenDanger;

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
import com.sytevio.utils.StrUtil;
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
import com.sytevio.wq.modules.work.data.ConstructionHks;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InspectStatisticsCompanyCharts extends BaseFragment {

    @BindView(R.id.pieChart)
    PieChart pieChart;

    @BindView(R.id.pieFlowLayout)
    TagFlowLayout pieFlowLayout;

    /**
     * Legend rows hold label text and a color string; each list is shown through its adapter
     * created in initView.
     */
    List<ExpandItem<String>> pieLegendList;
    List<ExpandItem<String>> typeLegendList;
    List<ExpandItem<String>> levelLegendList;

    @BindView(9721)
    LinearLayout mHiddenTroubleLayout;

    private LinearLayout projectListView;

    /**
     * Set once initData has subscribed; onSupportVisible reloads only after this.
     */
    boolean isLoad;

    /**
     * Selects safety or quality statistics and is passed to every request.
     */
    int type;

    InspectLegendAdapter legendAdapter;
    InspectLegendAdapter typeLegendAdapter;
    InspectLegendAdapter levelLegendAdapter;

    public static InspectStatisticsCompanyCharts getInstance() {
        InspectStatisticsCompanyCharts charts = new InspectStatisticsCompanyCharts();
        return charts;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.inspect_company_statistics_charts;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        super.initView(savedInstanceState, rootView);
        ChartUtil.initPieChart(pieChart);
        projectListView = rootView.findViewById(R.id.projectListView);
        pieLegendList = new ArrayList<>();
        typeLegendList = new ArrayList<>();
        levelLegendList = new ArrayList<>();
        // Each adapter wraps the list instance itself, so later code clears and refills these
        // lists in place and calls notifyDataChanged rather than assigning new lists.
        legendAdapter = new InspectLegendAdapter(_mActivity, pieLegendList);
        typeLegendAdapter = new InspectLegendAdapter(_mActivity, typeLegendList);
        levelLegendAdapter = new InspectLegendAdapter(_mActivity, levelLegendList);
        pieFlowLayout.setAdapter(legendAdapter);
        // Falls back to 1 when no type is stored.
        type = WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Integer.class, 1);
    }

    @Override
    public void initData() {
        super.initData();
        // 隐患整改率排名
        RetrofitUtils.getInstance().create(InspectApi.class).getProjectRectification(type).compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<ProjectHiddenDanger>>() {
                    @Override
                    public void onSuccess(BaseResult<ProjectHiddenDanger> result) {
                        // Earlier rows are removed first, so a reload after a type change replaces
                        // the ranking instead of appending to it.
                        projectListView.removeAllViews();
                        List<ProjectHiddenDanger> projectHiddenDangers = result.getList();
                        if (StrUtil.listNotNull(projectHiddenDangers)) {
                            // Counts from 1 for the shown rank and reads element i - 1, so three
                            // projects show ranks 1, 2, 3 for elements 0, 1, 2.
                            for (int i = 1; i <= projectHiddenDangers.size(); i++) {
                                ProjectHiddenDanger danger = projectHiddenDangers.get(i - 1);
                                View itemView = View.inflate(_mActivity, R.layout.item_inspect_company_rectification, null);
                                TextView regionName = itemView.findViewById(R.id.regionName);
                                regionName.setText(i + "　 " + danger.getProjectName());
                                TextView percent = itemView.findViewById(R.id.percent);
                                percent.setText(danger.getRectifyRate() + "%");
                                TextView number = itemView.findViewById(R.id.number);
                                number.setText(danger.getTotal());
                                // The lambda captures this iteration's danger, so each row opens
                                // the hidden-trouble screen for its own project, with its name as
                                // TITLE and its id as ID.
                                itemView.setOnClickListener(view -> {

                                    Intent intent = new Intent(_mActivity, InspectProjectHiddenTroubleActivity.class);
                                    intent.putExtra("TITLE", danger.getProjectName());
                                    intent.putExtra("ID", danger.getProjectId());
                                    _mActivity.startActivity(intent);
                                });
                                projectListView.addView(itemView);
                            }
                        }
                    }
                });


        // 隐患占比统计
        RetrofitUtils.getInstance().create(InspectApi.class).getDangerProportion(type).compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<DangerProportionData>>() {
                    @Override
                    public void onSuccess(BaseResult<DangerProportionData> result) {
                        List<PieEntry> yEntrys = new ArrayList<>();
                        ArrayList<Integer> colors = new ArrayList<>(); //颜色
                        // Cleared before the loop so the legend reflects this response only.
                        pieLegendList.clear();
                        String[] colors_text = getResources().getStringArray(R.array.hidden_danger_color);
                        int i = 0;
                        for (DangerProportionData.ListBean bean : result.getObject().getList()) {
                            // 超出颜色数组的部分使用第一个颜色
                            colors.add(Color.parseColor(colors_text[i >= colors_text.length ? 0 : i]));
                            // Slices carry the count with an empty label; the name, percentage and
                            // count appear only in the legend text on the next line, which takes
                            // the same color as the slice.
                            yEntrys.add(new PieEntry(bean.getNum(), ""));
                            pieLegendList.add(new ExpandItem<>(0, String.format("%s   %s    %s", bean.getName(), bean.getPercentage(), bean.getNum()), colors_text[i >= colors_text.length ? 0 : i]));
                            i++;
                        }
                        ChartUtil.PieBuilder builder = new ChartUtil.PieBuilder()
                                .data(yEntrys).CenterSize(16).HoleRadius(70).centerTextColor(getResources().getColor(R.color.color_666666))
                                .colors(colors);
                        ChartUtil.setPieData(pieChart, builder);

                        // 绘制中心的文字
                        String normal = result.getObject().getTotal() + "";
                        // The center shows the label 整改数 on one line and the total on the next.
                        String centerText = String.format("%s\n%s", "整改数", result.getObject().getTotal());
                        SpannableString spannableString = new SpannableString(centerText);
                        // The 16dp span runs from the start for normal.length() characters, the
                        // color span covers all text, and the 30dp span starts at index 3, just
                        // after the three-character label, so it covers the line break and the
                        // total.
                        spannableString.setSpan(new AbsoluteSizeSpan(ComponentInitUtil.dip2px(16), false), 0, normal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, centerText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 全部文字颜色
                        spannableString.setSpan(new AbsoluteSizeSpan(ComponentInitUtil.dip2px(30), false), 3, centerText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 3到后面的字体大小
                        pieChart.setCenterText(spannableString);
                        // Refreshes the flow-layout legend after pieLegendList was refilled in
                        // place.
                        legendAdapter.notifyDataChanged();

                    }
                });
        // Set as soon as both requests are subscribed, before either response arrives.
        isLoad = true;
    }

    /**
     * 设置所有项目隐患分析统计柱状图
     */
    private void setProjectDanger(BarChart chart, final int queryType) {
        // queryType is sent along with the current type and is final so the callback can branch on
        // it.
        RetrofitUtils.getInstance().create(InspectApi.class).getProjectDangerAnalysis(type, queryType).compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<ProjectDangerAnalysisData>>() {
                    @Override
                    public void onSuccess(BaseResult<ProjectDangerAnalysisData> result) {
                        // A missing object is swapped for an empty one, so the code below reads
                        // from an object rather than null.
                        if (result.getObject() == null) {
                            result.setObject(new ProjectDangerAnalysisData());
                        }
                        String[] typeDatas;
                        String[] color;
                        // Query type 1 takes its names from the response, so each bean finds its
                        // own name and takes the resource color at that index; any other query
                        // type uses seven fixed level names paired by position with seven fixed
                        // colors.
                        if (queryType == 1) {
                            typeLegendList.clear();
                            List<String> dataList = Stream.of(result.getObject().getData())
                                    .map(obj -> obj.getName()).toList();
                            typeDatas = new String[dataList.size()];
                            typeDatas = dataList.toArray(typeDatas);
                            color = getResources().getStringArray(R.array.hidden_danger_analysis_color);

                        } else {
                            levelLegendList.clear();
                            typeDatas = new String[]{"Ⅰ 级", "Ⅱ 级", "Ⅲ 级", "一般隐患", "较大隐患",
                                    "重大隐患", "未遂实践"};

                            color = new String[]{"#FF6463", "#FF973D", "#FEC746", "#FF1210", "#B50100",
                                    "#680100", "#A5ABB6"};
                        }
                        chart.setBorderWidth(0.1f);
                        setMulitBarData(chart, result.getObject(), typeDatas, color);
                    }
                });
    }


    /**
     * @param chart 需要展示的图标控件
     * @param listData 数据源
     * @param dataNames 二维数据类型，
     */
    private void setMulitBarData(BarChart chart, ProjectDangerAnalysisData listData, String[] dataNames, String[] dataNamesColor) {
        // Builds one bar data set per bean in listData.getData(), one bar per value, with the
        // x-axis labelled by listData.getProjectName().
        List<IBarDataSet> dataSets = new ArrayList<>();  //bardata集合

        List<ArrayList<BarEntry>> projectList = new ArrayList<>();
        List<String> colorList = new ArrayList<>();
        // One entry list per bean is created up front so the loop below can fill them by
        // classificationindex.
        for (int i = 0; i < listData.getData().size(); i++) {
            projectList.add(new ArrayList<>());
        }
        // 如果dataNames 包含了获取的数据定义中的类型，则使用统一定义的颜色，否则设置为灰色
        List<String> dataNameList = Arrays.asList(dataNames);
        int classificationindex = 0;
        for (ProjectDangerAnalysisData.DataBean bean : listData.getData()) {
            int typeIndex = dataNameList.indexOf(bean.getName());
            String colorValue;
            // A matching bean reads the color at its name's position in dataNames. Beans whose names
            // are not in dataNames, or have no color at that position, get grey.
            if (typeIndex >= 0 && typeIndex < dataNamesColor.length) {
                colorValue = dataNamesColor[typeIndex];
            } else {
                colorValue = "#A5ABB6";
            }
            colorList.add(colorValue);
            // x restarts at 0 for every bean, so value k of every bean shares slot k until
            // groupBars spreads them.
            int index = 0;
            for (Float value : bean.getData()) {
                projectList.get(classificationindex).add(new BarEntry(index, value));
                index++;
            }
            // colorList and projectList grow in bean order, so classificationindex here and i
            // further down point at the same bean in both.
            levelLegendList.add(new ExpandItem<>(0, bean.getName(), colorList.get(classificationindex)));
            classificationindex++;
        }
        // The project count drives the zoom and the x-axis range below.
        int dataLen = listData.getProjectName().size();
        // 设置图表数据
        int i = 0;
        for (List<BarEntry> dataSetList : projectList) {
            BarDataSet bardataset;
            // The bean's name becomes the data set label.
            bardataset = new BarDataSet(dataSetList, listData.getData().get(i).getName());
            bardataset.setDrawValues(false);
            bardataset.setColor(Color.parseColor(colorList.get(i)));
            dataSets.add(bardataset);
            i++;
        }
        levelLegendAdapter.notifyDataChanged();
        // 设置图表展示比例
        Matrix matrix = new Matrix();
        // Zooms x only: with several sets, 6 projects give 3x and 2 or fewer stay at 1x; with one
        // set, 14 projects give 2x and fewer than 6 stay at 1x.
        if (CommonXUtil.getListCount(dataSets) > 1) {
            matrix.postScale(dataLen <= 2 ? 1f : dataLen / 2f, 1f);
        } else {
            matrix.postScale(dataLen >= 6 ? dataLen / 7f : 1f, 1f);
        }
        chart.getViewPortHandler().refresh(matrix, chart, false);
        float spaceForBar = 0.2f;  // 获取同一组数据关系柱状间隔
        // Splits 0.92 among the sets, rounds half up to two decimals and subtracts 0.03; with
        // three sets 0.92 / 3 = 0.3067, rounds to 0.31, leaving 0.28.
        if (projectList.size() > 0) {
            BigDecimal b = new BigDecimal(0.92f / projectList.size());
            float barSpace = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();  //保留2位小数
            barSpace -= 0.03f; // 柱状图间的间隔
            spaceForBar = barSpace;
        }

        // A single set draws narrow 0.05-wide bars at whole x positions; several sets use the
        // width computed above.
        float barWidth = CommonXUtil.getListCount(dataSets) == 1 ? 0.05f : spaceForBar; //获取同一组数据柱状宽度
        // 多组数据时X轴标签居中展示
        chart.getXAxis().setCenterAxisLabels(CommonXUtil.getListCount(dataSets) > 1);

        BarData data = new BarData(dataSets);
        // The axis value is cast to an index, so a centered group label at 1.5 names project 1,
        // and values outside the project list show nothing.
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value >= listData.getProjectName().size()) {
                    return "";
                }
                return listData.getProjectName().get((int) value);
            }
        });
        // Data must be set before getBarData below returns anything to size.
        chart.setData(data);
        //设置单个柱子的宽度
        chart.getBarData().setBarWidth(barWidth);
        // The bar width has to be set before getGroupWidth and groupBars, since both read it.
        chart.getXAxis().setAxisMinimum(0);
        // The axis spans one group width per project, so every group fits. For example, 1.01 × 4
        // projects = 4.04. A single set keeps its bars at integer x, so it ends at the project count.
        chart.getXAxis().setAxisMaximum(CommonXUtil.getListCount(dataSets) > 1
                ? 0 + chart.getBarData().getGroupWidth(0.08f, 0.03f) * dataLen : dataLen);
        //设置分组柱子的组间距和内间距
        if (CommonXUtil.getListCount(dataSets) >= 2) {
            // Moves each set's entries, starting at x = 0, into side-by-side groups using the same
            // 0.08 group gap and 0.03 bar gap used for the axis maximum.
            chart.groupBars(0, 0.08f, 0.03f);
        }
        // Values are switched back on for every set, overriding setDrawValues(false) above, and
        // zero values print as an empty string so bars of height zero carry no label.
        List<IBarDataSet> dataSetsList = chart.getData().getDataSets();
        for (IDataSet set : dataSetsList) {
            set.setDrawValues(true);
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (value == 0) {
                        return "";
                    }
                    return super.getFormattedValue(value);
                }
            });
        }
        // Redraws once with the new data, zoom and axis range.
        chart.invalidate(); // refresh
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The type is reread each time the fragment becomes visible, and a changed type is stored
        // before initData runs so both requests use it.
        int newType = WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Integer.class, 1);
        if (newType != type) {
            if (isLoad) {
                type = newType;
                initData();
            }
        }
    }
}
