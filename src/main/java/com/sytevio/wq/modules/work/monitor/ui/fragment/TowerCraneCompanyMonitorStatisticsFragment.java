/*
 * Shows tower-crane monitoring statistics for a week, a month or a single picked day, as combined
 * bar-and-line charts, pie charts, count labels, a stacked bar chart and a ranked list of
 * projects. initView sets up the charts, legends and date picker and chooses between the
 * single-day layout and the week/month layout. initData subscribes to four view-model streams and
 * then calls loadData. loadData fires three loads from the shared state cal, position, deptId and
 * dpCode, and each result comes back through its observer to fill its views. Tab clicks, the date
 * picker and filter events change that state and load again.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.utils.BarChartUtil;
import cn.dorbetec.commonmodule.utils.ChartUtil;
import cn.dorbetec.commonmodule.utils.CombinedChartUtil;
import cn.dorbetec.commonmodule.widge.BarChartView;
import cn.dorbetec.commonmodule.widge.LineChartView;
import cn.dorbetec.commonmodule.widge.PmsScaleTextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.TcMainMonitorStatisticsBinding;
import com.sytevio.wq.modules.work.monitor.data.MonitorDeviceAlarmData;
import com.sytevio.wq.modules.work.monitor.data.ProjectAlarmData;
import com.sytevio.wq.modules.work.monitor.data.ViolationProjectData;
import com.sytevio.wq.modules.work.monitor.viewmodel.TowerCraneCompanyViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Fragment bound to the monitor statistics layout and backed by TowerCraneCompanyViewModel, which
 * owns the loads and the LiveData this class observes.
 */
public class TowerCraneCompanyMonitorStatisticsFragment extends BaseFragment<TcMainMonitorStatisticsBinding, TowerCraneCompanyViewModel> {


    @BindView(R2.id.tv_week)
    TextView tvWeek;
    @BindView(R2.id.tv_month)
    TextView tvMonth;
    @BindView(R2.id.tv_custom)
    TextView tvCustom;
    @BindView(R2.id.pms_scale)
    PmsScaleTextView pmsScale;
    @BindView(R2.id.ll_project_illegal)
    LinearLayout llProjectIllegal;
    @BindView(R2.id.chart_monitor_device)
    CombinedChart chartMonitorDevice;
    @BindView(R2.id.chart_monitor_more_device)
    CombinedChart chartMonitorMoreDevice;
    @BindView(R2.id.tv_warn_count)
    TextView tvWarnCount;
    @BindView(R2.id.tv_alarm_count)
    TextView tvAlarmCount;
    @BindView(R2.id.tv_monitor_illegal)
    TextView tvMonitorIllegal;
    @BindView(R2.id.tv_warn_project_count)
    TextView tvWarnProjectCount;
    @BindView(R2.id.tv_illegal_project_count)
    TextView tvIllegalProjectCount;
    @BindView(R2.id.pie_warn)
    PieChart pieWarn;
    @BindView(R2.id.pie_illegal)
    PieChart pieIllegal;
    @BindView(R2.id.pie_customer_warn)
    PieChart pieCustomerWarn;
    @BindView(R2.id.pie_customer_illegal)
    PieChart pieCustomerIllegal;

    @BindView(R2.id.tv_customer_warn_rate)
    TextView tvCustomerWarnRate;
    @BindView(R2.id.tv_customer_warn_top)
    TextView tvCustomerWarnTop;
    @BindView(R2.id.tv_customer_warn_center)
    TextView tvCustomerWarnCenter;

    @BindView(R2.id.tv_customer_illegal_rate)
    TextView tvCustomerIllegalRate;
    @BindView(R2.id.tv_customer_illegal_top)
    TextView tvCustomerIllegalTop;
    @BindView(R2.id.tv_customer_illegal_center)
    TextView tvCustomerIllegalCenter;

    @BindView(R2.id.cl_project)
    FrameLayout clProject;
    @BindView(R2.id.ll_device_custom)
    ConstraintLayout llDeviceCustom;
    @BindView(R2.id.ll_warn_custom)
    ConstraintLayout llWarnCustom;

    @BindView(R2.id.bar_chart)
    BarChart barChart;

    @BindView(R2.id.ll_device_week_month)
    LinearLayout llDeviceWeekMonth;

    /**
     * Query period passed to every load call: 0 for week, 1 for month, 2 for a single picked day.
     */
    int position = 0;

    /**
     * Built once in initView and only shown when the custom-date tab is tapped.
     */
    TimePickerView pvTime;
    /**
     * Reference date for every load; created in initData, moved back one day in customer mode, and
     * overwritten by each date the picker confirms.
     */
    Calendar cal;
    /**
     * Read from the fragment arguments in initView; true starts the screen in single-day mode on
     * yesterday's date.
     */
    boolean customer = false;

    /**
     * deptId and dpCode stay null until a filter event of type 1 arrives, and are then reused by
     * every later load, tab switch included.
     */
    Integer deptId;
    String dpCode;

    /**
     * Stores the flag under Constant.KEY, so initView can read it back from the arguments.
     */
    public static TowerCraneCompanyMonitorStatisticsFragment newInstance(boolean customer) {
        TowerCraneCompanyMonitorStatisticsFragment renewTowerCraneFragment = new TowerCraneCompanyMonitorStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(Constant.KEY, customer);
        renewTowerCraneFragment.setArguments(bundle);
        return renewTowerCraneFragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.tc_main_monitor_statistics;
    }

    @Override
    protected boolean bindActivity() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);
        // Without an arguments bundle, customer keeps its default of false and the week layout is
        // used.
        if (bundle != null) {
            customer = bundle.getBoolean(Constant.KEY);
        }
        // Base chart styling comes from the shared utilities; the legend settings below then
        // override the defaults for these charts.
        CombinedChartUtil.init(chartMonitorDevice);
        CombinedChartUtil.init(chartMonitorMoreDevice);
        ChartUtil.initPieChart(pieWarn);
        ChartUtil.initPieChart(pieIllegal);
        ChartUtil.initPieChart(pieCustomerWarn);
        ChartUtil.initPieChart(pieCustomerIllegal);


        // The first combined chart gets a custom legend, so its names and colours stay fixed
        // whatever data sets are attached later. The entries match the two bar sets and the line
        // set built in setDeviceAlarm.
        Legend l1 = chartMonitorDevice.getLegend();
        l1.setWordWrapEnabled(true);
        l1.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l1.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l1.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l1.setDrawInside(false);
        l1.setEnabled(true);

        List<LegendEntry> chartList1 = new ArrayList<>();
        LegendEntry legendEntry = new LegendEntry("在场塔吊", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, Color.parseColor("#5291FF"));
        chartList1.add(legendEntry);
        LegendEntry legendEntry2 = new LegendEntry("未监控塔吊", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, Color.parseColor("#885EE0"));
        chartList1.add(legendEntry2);
        LegendEntry legendEntry3 = new LegendEntry("设备监控率", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, Color.parseColor("#E976FF"));
        chartList1.add(legendEntry3);
        l1.setCustom(chartList1);

        // Same legend layout for the second chart, which plots installed monitors, online monitors
        // and the online rate.
        Legend l2 = chartMonitorMoreDevice.getLegend();
        l2.setWordWrapEnabled(true);
        l2.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l2.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l2.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l2.setDrawInside(false);
        l2.setEnabled(true);


        List<LegendEntry> chartList2 = new ArrayList<>();
        LegendEntry legendEntry4 = new LegendEntry("安装监控", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, Color.parseColor("#4da982"));
        chartList2.add(legendEntry4);
        LegendEntry legendEntry5 = new LegendEntry("在线监控", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, Color.parseColor("#5291FF"));
        chartList2.add(legendEntry5);
        LegendEntry legendEntry6 = new LegendEntry("监控在线率", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, Color.parseColor("#E976FF"));
        chartList2.add(legendEntry6);
        l2.setCustom(chartList2);

        // The stacked warning chart keeps its automatic legend, aligned right; its labels come
        // from the array passed to BarChartUtil.setData.
        BarChartUtil.init(barChart);

        Legend l3 = barChart.getLegend();
        l3.setWordWrapEnabled(true);
        l3.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l3.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l3.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l3.setDrawInside(false);
        l3.setEnabled(true);


        // Picker range runs from forty years back up to yesterday, so today and future days cannot
        // be picked.
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -40);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, -1);

        // Customer mode opens on yesterday's date in the custom layout, with position 2. This
        // matches cal, which initData moves back one day for the same flag.
        if (customer) {
            tvCustom.setText(TimeUtils.getDateYMD(endDate.getTimeInMillis()));
            tvCustom.setSelected(true);
            llDeviceCustom.setVisibility(View.VISIBLE);
            llDeviceWeekMonth.setVisibility(View.GONE);
            clProject.setVisibility(View.GONE);
            llWarnCustom.setVisibility(View.VISIBLE);
            position = 2;
        } else {
            tvWeek.setSelected(true);
        }

        // The six flags select year, month and day and hide hour, minute and second.
        boolean[] booleans = new boolean[]{true, true, true, false, false, false};
        // On confirm, the picked date becomes cal, the custom layout replaces the week/month one,
        // and all three loads run again with position 2. cal already exists here, because the
        // picker only opens from a click after initData.
        pvTime = new TimePickerBuilder(_mActivity, (date, v) -> {//选中事件回调
                cal.setTime(date);
                tvCustom.setText(TimeUtils.getDateYMD(date.getTime()));
                llDeviceCustom.setVisibility(View.VISIBLE);
                llDeviceWeekMonth.setVisibility(View.GONE);
                clProject.setVisibility(View.GONE);
                llWarnCustom.setVisibility(View.VISIBLE);
                tvCustom.setSelected(true);
                position = 2;
                loadData();
            }).setType(booleans) //只显示年月日
            .isDialog(false)
            .setCancelText("取消")//取消按钮文字
            .setCancelColor(getResources().getColor(R.color.main_color))//取消按钮文字颜色
            .setSubmitColor(getResources().getColor(R.color.main_color))//确定按钮文字颜色
            .setDate(endDate)
            .setRangDate(startDate, endDate)//起始终止年月日设定
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build();
    }


    @Override
    public void initData() {
        super.initData();

        // Starts at the current time; customer mode subtracts one day so the first load matches
        // the yesterday date shown in tvCustom.
        cal = Calendar.getInstance();
        if (customer) {
            cal.add(Calendar.DAY_OF_YEAR, -1);
        }

        // Device statistics feed both combined charts, the customer pies, the totals and the
        // stacked bar chart. Project statistics feed the two project pies.
        mViewModel.getMonitorDeviceAlarmLiveData().observe(this, this::setDeviceAlarm);
        mViewModel.getProjectAlarmLiveData().observe(this, this::setPieData);

        // Builds one progress row per project. A first pass finds the largest illegal count,
        // pmsScale.getMaxValue turns it into the scale maximum, and each bar's progress is its
        // count against that maximum. Old rows are removed first, so an empty list leaves the
        // container blank.
        mViewModel.getViolationProjectLiveData().observe(this, list -> {
            int max = 0;
            for (ViolationProjectData data : list) {
                if (data.getIllegalNum() > max) {
                    max = data.getIllegalNum();
                }
            }
            llProjectIllegal.removeAllViews();
            max = pmsScale.getMaxValue(max);
            for (ViolationProjectData data : list) {
                View view = getLayoutInflater().inflate(R.layout.monitor_illegal_rank_item, null);
                TextView tvName = view.findViewById(R.id.tv_name);
                tvName.setText(data.getProjectName());
                ProgressBar pb = view.findViewById(R.id.pb_progress);
                // Each row gets its own ClipDrawable. The clip level set through setProgress is
                // per drawable, so a shared one would make all bars show the same length.
                Drawable progress = new ClipDrawable(new ColorDrawable(getResources().getColor(R.color.color_F05454)), Gravity.LEFT, ClipDrawable.HORIZONTAL);
                pb.setProgressDrawable(progress);
                pb.setMax(max);
                pb.setProgress(data.getIllegalNum());
                llProjectIllegal.addView(view);
            }
        });

        // Only filter events of type 1 are applied; any other type is ignored and triggers no
        // load.
        mViewModel.getTowerMonitorStatisticsFilterLiveData().observe(this, filterData -> {
            if (filterData.getType() == 1) {
                deptId = filterData.getDeptId();
                dpCode = filterData.getDpCode();
                loadData();
            }
        });

        // First load uses the period set in initView: week by default, or the custom day in
        // customer mode.
        loadData();
    }

    /**
     * All three loads take the same date, period and department arguments, so the device, project
     * and violation sections always describe the same query.
     */
    private void loadData() {
        mViewModel.loadDeviceMonitorAlarm(cal, position, deptId, dpCode);
        mViewModel.loadProjectAlarm(cal, position, deptId, dpCode);
        mViewModel.loadmViolationProject(cal, position, deptId, dpCode);
    }

    /**
     * One pass over datas builds every chart series, using the list index as the x value. The
     * report date is stored as entry data on the bars of the two combined charts and on the
     * stacked bars; the axis formatters read it back from the two combined charts' bar lists.
     * Counts of warnings, alarms and violations are summed across all items for the labels.
     */
    private void setDeviceAlarm(List<MonitorDeviceAlarmData> datas) {
        ArrayList<BarEntry> xBarEntryList = new ArrayList<>();
        ArrayList<BarEntry> yDeviceEntryList = new ArrayList<>();
        ArrayList<Entry> yRateEntryList = new ArrayList<>();
        ArrayList<BarEntry> xMoreBarEntryList = new ArrayList<>();
        ArrayList<BarEntry> yMoreDeviceEntryList = new ArrayList<>();
        ArrayList<Entry> yMoreRateEntryList = new ArrayList<>();
        ArrayList<BarEntry> xWarnEntryList = new ArrayList<>();
        int deviceNumTotal = 0;
        int monitorDeviceNumTotal = 0;
        int onlineDeviceNumTotal = 0;
        int onlineRateTotal = 0;
        int warnNumTotal = 0;
        int alarmNumTotal = 0;
        int illegalNumTotal = 0;
        int rate = 0;
        int index = 0;
        for (MonitorDeviceAlarmData data : datas) {
            deviceNumTotal += data.getDeviceNum();
            monitorDeviceNumTotal += data.getMonitorDeviceNum();
            int unmonitorDeviceNum = data.getUnMonitorDeviceNum();
            onlineRateTotal += data.getOnlineRate();
            onlineDeviceNumTotal = data.getOnlineDeviceNum();
            rate = data.getMainDeviceRate();
            warnNumTotal += data.getWarnNum();
            alarmNumTotal += data.getAlarmNum();
            illegalNumTotal += data.getIllegalNum();
            // 在场塔吊
            xBarEntryList.add(new BarEntry(index, data.getDeviceNum(), data.getReportDate()));
            // The second bar of each group is the unmonitored count, plotted beside the on-site
            // count rather than stacked on it.
            yDeviceEntryList.add(new BarEntry(index, unmonitorDeviceNum));
            yRateEntryList.add(new Entry(index, data.getMainDeviceRate()));
            // 塔吊在线率
            xMoreBarEntryList.add(new BarEntry(index, data.getMonitorDeviceNum(), data.getReportDate()));
            yMoreDeviceEntryList.add(new BarEntry(index, data.getOnlineDeviceNum()));
            yMoreRateEntryList.add(new Entry(index, data.getOnlineRate()));
            // Stack values are ordered warning, alarm, violation, which matches the colors and
            // labels arrays passed to BarChartUtil.setData. The x value is offset by 0.25 from the
            // index.
            xWarnEntryList.add(new BarEntry(index+0.25F, new float[]{data.getWarnNum(), data.getAlarmNum(), data.getIllegalNum()}, data.getReportDate()));
            index++;
        }
        CombinedData combinedData = new CombinedData();
        // 柱状图
        BarDataSet barDataSet1 = getBarData(xBarEntryList, "在场塔吊", "#5291FF");
        barDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarDataSet barDataSet2 = getBarData(yDeviceEntryList, "未监控塔吊", "#885EE0");
        barDataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarData barData = new BarData(barDataSet1, barDataSet2);
        // Group width is (0.4 + 0.06) × 2 bars + 0.08 group space = 1.0, so each pair of bars
        // spans exactly one x unit starting at 0. That keeps group i in the slot that the
        // formatter labels with item i's date.
        barData.setBarWidth(0.4F);
        barData.groupBars(0, 0.08F, 0.06F); //设置柱状图组形
        combinedData.setData(barData);
        // 曲线图
        combinedData.setData(getLineData(yRateEntryList, "设备健监控率", "#E976FF"));

        chartMonitorDevice.setScaleEnabled(true);
        // Turns an axis value back into the report date of the matching item. Values at or beyond
        // the list size return an empty label instead of indexing past the end.
        chartMonitorDevice.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int xIndex = (int) value;
                if (xIndex >= CommonXUtil.getListCount(xBarEntryList)) {
                    return "";
                }
                return (String) xBarEntryList.get(xIndex).getData();
            }
        });
        // Grouped bars occupy [i, i+1), so the last group ends at XMax + 1. For 7 items the axis
        // runs to 7 and the final pair is not cut off.
        chartMonitorDevice.getXAxis().setAxisMaximum(combinedData.getXMax() + 1);
        chartMonitorDevice.setData(combinedData);
        chartMonitorDevice.invalidate();
        // Month mode zooms the x axis fourfold and moves the view to today's day of month, so on
        // the 20th it scrolls near x = 20. Week and custom queries stay unzoomed at scale 1.
        int xScale = 1;
        if (tvMonth.isSelected()) {
            // 如果选中月查询，自动跳转到当前日期
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            chartMonitorDevice.moveViewToX(day);
            xScale = 4;
        }
        // refresh replaces the chart's touch matrix with this one, so each new data set resets any
        // zoom or pan the user had applied.
        Matrix scaleXZoom = new Matrix();
        scaleXZoom.postScale(xScale, 1);
        chartMonitorDevice.getViewPortHandler().refresh(scaleXZoom, chartMonitorDevice, false);

        CombinedData combinedData2 = new CombinedData();
        // 柱状图
        BarDataSet barDataSet3 = getBarData(xMoreBarEntryList, "安装监控", "#4da982");
        barDataSet3.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarDataSet barDataSet4 = getBarData(yMoreDeviceEntryList, "在线监控", "#5291FF");
        barDataSet4.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarData barData2 = new BarData(barDataSet3, barDataSet4);
        barData2.setBarWidth(0.4F);
        barData2.groupBars(0, 0.08F, 0.06F); //设置柱状图组形
        combinedData2.setData(barData2);
        // 曲线图
        combinedData2.setData(getLineData(yMoreRateEntryList, "设备健监控率", "#E976FF"));

        chartMonitorMoreDevice.setScaleEnabled(true);
        chartMonitorMoreDevice.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int xIndex = (int) value;
                if (xIndex >= CommonXUtil.getListCount(xMoreBarEntryList)) {
                    return "";
                }
                return (String) xMoreBarEntryList.get(xIndex).getData();
            }
        });
        chartMonitorMoreDevice.getXAxis().setAxisMaximum(combinedData2.getXMax() + 1);
        chartMonitorMoreDevice.setData(combinedData2);
        chartMonitorMoreDevice.invalidate();
        // The second chart gets the same scroll target and reuses the same matrix, so both charts
        // show the same range of days.
        if (tvMonth.isSelected()) {
            // 如果选中月查询，自动跳转到当前日期
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            chartMonitorMoreDevice.moveViewToX(day);
        }
        chartMonitorMoreDevice.getViewPortHandler().refresh(scaleXZoom, chartMonitorMoreDevice, false);

        // Pie of monitored cranes against the rest of the on-site cranes; with 10 on site and 7
        // monitored, the slices are 7 and 3.
        ArrayList<PieEntry> customerWarn = new ArrayList<>();
        customerWarn.add(new PieEntry(monitorDeviceNumTotal, ""));
        customerWarn.add(new PieEntry(deviceNumTotal - monitorDeviceNumTotal, ""));
        ArrayList<Integer> customerWarnColors = new ArrayList<>();
        customerWarnColors.add(getResources().getColor(R.color.color_00ac7f));
        customerWarnColors.add(getResources().getColor(R.color.color_ECF2F1));
        setPieCharData(pieCustomerWarn, customerWarn, customerWarnColors, "");
        ArrayList<PieEntry> customerIllegal = new ArrayList<>();
        // Pie of online monitors against the monitored cranes that were not online.
        customerIllegal.add(new PieEntry(onlineDeviceNumTotal, ""));
        customerIllegal.add(new PieEntry(monitorDeviceNumTotal - onlineDeviceNumTotal, ""));
        ArrayList<Integer> customerIllegalColors = new ArrayList<>();
        customerIllegalColors.add(getResources().getColor(R.color.color_3986fa));
        customerIllegalColors.add(getResources().getColor(R.color.color_ECF2F1));
        // Only the leading number is enlarged and coloured: its length is the span end. For 12
        // cranes, the first 2 characters are styled and the caption on the next line is left
        // plain.
        tvCustomerWarnCenter.setText(getSpanString(deviceNumTotal + "\n在场塔吊数", ("" + deviceNumTotal).length(), R.color.color_333333, 18));
        tvCustomerIllegalCenter.setText(getSpanString(monitorDeviceNumTotal + "\n安装监控数", ("" + monitorDeviceNumTotal).length(), R.color.color_333333, 18));
        tvCustomerWarnTop.setText(getSpanString(monitorDeviceNumTotal + "\n监控塔吊", ("" + monitorDeviceNumTotal).length(), R.color.color_333333, 18));
        tvCustomerIllegalTop.setText(getSpanString(onlineDeviceNumTotal + "\n在线监控", ("" + onlineDeviceNumTotal).length(), R.color.color_333333, 18));
        setPieCharData(pieCustomerIllegal, customerIllegal, customerIllegalColors, "");

        // The label before the number is five characters, so indexes 5 through length - 1 bracket
        // the number and stop before the trailing percent sign.
        String warnRate = String.format("%s %s", "设备监控率", rate) + " %";
        SpannableString spannableStringWarnRate = SpannableUtil.setFontSizeColor(warnRate, 5, warnRate.length()-1, 18, getResources().getColor(R.color.color_333333));
        tvCustomerWarnRate.setText(spannableStringWarnRate);

        String illegalRate = String.format("%s %s", "监控在线率", onlineRateTotal) + " %";
        SpannableString spannableStringIllegalRate = SpannableUtil.setFontSizeColor(illegalRate, 5, illegalRate.length()-1, 18, getResources().getColor(R.color.color_333333));
        tvCustomerIllegalRate.setText(spannableStringIllegalRate);

        // The count digits are styled and the unit suffix after them is left plain; a total of 0
        // styles one character.
        tvWarnCount.setText(getSpanString(warnNumTotal+"次", ("" + warnNumTotal).length(), R.color.color_FF6B1B, 18));
        tvAlarmCount.setText(getSpanString(alarmNumTotal+"次", ("" + alarmNumTotal).length(), R.color.color_FF813E, 18));
        tvMonitorIllegal.setText(getSpanString(illegalNumTotal+"次", ("" + illegalNumTotal).length(), R.color.color_F05454, 18));

        // Colour and label order must stay aligned with the stack order built into xWarnEntryList.
        int[] colors = new int[]{
            getResources().getColor(R.color.color_FFC267),
            getResources().getColor(R.color.color_FF813E),
            getResources().getColor(R.color.color_F05454),
        };
        String[] labels = new String[]{"预警次数", "报警次数", "违章次数"};
        BarChartUtil.setData(barChart, xWarnEntryList, colors, labels);
    }

    /**
     * Each project pie splits the project total into affected projects and the rest; with 20
     * projects and 5 alarming, the slices are 5 and 15. The centre text shows the rate from the
     * data object, not a value computed from the slices.
     */
    private void setPieData(ProjectAlarmData projectAlarmData) {
        tvWarnProjectCount.setText(getSpanString(projectAlarmData.getAlarmNum()+" 个", ("" + projectAlarmData.getAlarmNum()).length(), R.color.color_FF813E, 22));
        ArrayList<PieEntry> warn = new ArrayList<>();
        warn.add(new PieEntry(projectAlarmData.getAlarmNum(), ""));
        warn.add(new PieEntry(projectAlarmData.getProjectNum() - projectAlarmData.getAlarmNum(), ""));
        ArrayList<Integer> warnColors = new ArrayList<>();
        warnColors.add(getResources().getColor(R.color.color_FF813E));
        warnColors.add(getResources().getColor(R.color.color_ECF2F1));
        setPieCharData(pieWarn, warn, warnColors, projectAlarmData.getAlarmRate() + "%");
        tvIllegalProjectCount.setText(getSpanString(projectAlarmData.getIllegalNum()+" 个", ("" + projectAlarmData.getIllegalNum()).length(), R.color.color_F05454, 22));
        ArrayList<PieEntry> illegal = new ArrayList<>();
        illegal.add(new PieEntry(projectAlarmData.getIllegalNum(), ""));
        illegal.add(new PieEntry(projectAlarmData.getProjectNum() - projectAlarmData.getIllegalNum(), "报警"));
        ArrayList<Integer> illegalColors = new ArrayList<>();
        illegalColors.add(getResources().getColor(R.color.color_F05454));
        illegalColors.add(getResources().getColor(R.color.color_ECF2F1));
        setPieCharData(pieIllegal, illegal, illegalColors, projectAlarmData.getIllegalRate() + "%");
    }

    /**
     * Shared pie styling: a large hole, a 24-size grey centre text and the given slice colours in
     * slice order.
     */
    private void setPieCharData(PieChart pieChart, ArrayList<PieEntry> datas, ArrayList<Integer> colors, String pieTitle) {
        ChartUtil.setPieData(pieChart, new ChartUtil.PieBuilder()
            .CenterText(pieTitle)
            .data(datas)
            .CenterSize(24)
            .HoleRadius(80)
            .centerTextColor(getResources().getColor(R.color.color_666666))
            .colors(colors));
    }

    /**
     * The rate line uses the right axis, so percentages scale apart from the crane counts on the
     * left axis.
     */
    private LineData getLineData(List<Entry> lineEntryList, String name, String color) {
        LineData lineData = new LineData();
        LineDataSet lineDataSet = LineChartView.getLineDataSet(lineEntryList, name, Color.parseColor(color));
        lineDataSet.setCircleColor(Color.parseColor(color));
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineData.addDataSet(lineDataSet);
        return lineData;
    }

    /**
     * Values are not drawn on the bars, so the grouped columns stay free of overlapping numbers.
     */
    private BarDataSet getBarData(ArrayList<BarEntry> barEntryList, String name, String color) {
        BarDataSet barChartDataSet = BarChartView.getBarChartDataSet(barEntryList, name, Color.parseColor(color));
        barChartDataSet.setDrawValues(false);
        barChartDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        return barChartDataSet;
    }

    /**
     * Handles the three period tabs. Tapping the week or month tab that is already selected does
     * nothing, which avoids a redundant reload. The custom tab always reopens the picker.
     */
    @OnClick({R2.id.tv_week, R2.id.tv_month, R2.id.tv_custom})
    public void onViewClicked(View view) {
        int id = view.getId();
        if ((id == R.id.tv_week || id == R.id.tv_month) && view.isSelected()) {
            return;
        }
        // All three tabs are cleared first, so exactly one of them can be marked selected
        // afterwards.
        tvWeek.setSelected(false);
        tvMonth.setSelected(false);
        tvCustom.setSelected(false);
        // The week and month tabs restore the project ranking and the week/month device charts,
        // hiding the single-day pies.
        if (id == R.id.tv_week || id == R.id.tv_month) {
            llDeviceWeekMonth.setVisibility(View.VISIBLE);
            llDeviceCustom.setVisibility(View.GONE);
            clProject.setVisibility(View.VISIBLE);
            llWarnCustom.setVisibility(View.GONE);
            if (id == R.id.tv_week) {
                position = 0;
                tvWeek.setSelected(true);
            } else {
                position = 1;
                tvMonth.setSelected(true);
            }
            // cal is not reset here, so a week or month query uses the last picked date, or the
            // date set in initData. These loads call the same three methods as loadData in a
            // different order.
            mViewModel.loadmViolationProject(cal, position, deptId, dpCode);
            mViewModel.loadProjectAlarm(cal, position, deptId, dpCode);
            mViewModel.loadDeviceMonitorAlarm(cal, position, deptId, dpCode);
        } else if (id == R.id.tv_custom) {
            // Custom-mode layout, selection and reload happen only in the picker's confirm
            // callback.
            pvTime.show();
        }
    }


    /**
     * Applies size and colour to characters 0 to target, the leading number in every caller; the
     * resource colour is resolved on each call.
     */
    private SpannableString getSpanString(String value, int target, int colorId, int textSize) {
        SpannableString spannableString = SpannableUtil.setFontSize(value, 0, target, textSize);
        return SpannableUtil.setColor(spannableString, 0, target, getResources().getColor(colorId));
    }
}
