/*
 * Shows lift monitoring statistics for a company: two combined bar-and-line charts of devices and
 * monitoring rates, pie charts of projects with warnings or alarms, a stacked bar chart of warning
 * and alarm counts, and a list of projects ranked by alarm count. The week, month and custom tabs
 * set position (0, 1 or 2), and the date picker sets cal. loadData passes these values, with the
 * department filter, to three view-model loads. Each result comes back through a LiveData observer
 * registered in initData and is drawn by setDeviceAlarm, setPieData or the inline ranking code. In
 * customer mode the custom tab and its layouts are active from the start.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.lift;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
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
import com.github.mikephil.charting.components.XAxis;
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
import com.sytevio.wq.modules.work.databinding.LiftMainMonitorStatisticsBinding;
import com.sytevio.wq.modules.work.monitor.data.MonitorDeviceAlarmData;
import com.sytevio.wq.modules.work.monitor.data.ProjectAlarmData;
import com.sytevio.wq.modules.work.monitor.data.ViolationProjectData;
import com.sytevio.wq.modules.work.monitor.viewmodel.LiftCompanyViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Chart views are bound by ButterKnife. The layout comes from getContentViewLayoutID, and the view
 * model is supplied by the generic base fragment.
 */
public class LiftCompanyMonitorStatisticsFragment extends BaseFragment<LiftMainMonitorStatisticsBinding, LiftCompanyViewModel> {

    @BindView(R2.id.chart_monitor_more_device)
    CombinedChart chartMonitorMoreDevice;
    @BindView(R2.id.chart_monitor_device)
    CombinedChart chartMonitorDevice;
    @BindView(R2.id.pie_warn)
    PieChart pieWarn;
    @BindView(R2.id.pie_illegal)
    PieChart pieIllegal;
    @BindView(R2.id.pie_customer_warn)
    PieChart pieCustomerWarn;
    @BindView(R2.id.pie_customer_illegal)
    PieChart pieCustomerIllegal;
    @BindView(R2.id.tv_week)
    TextView tvWeek;
    @BindView(R2.id.tv_month)
    TextView tvMonth;
    @BindView(R2.id.tv_custom)
    TextView tvCustom;
    @BindView(R2.id.ll_device_week_month)
    LinearLayout llDeviceWeekMonth;
    @BindView(R2.id.ll_device_custom)
    ConstraintLayout llDeviceCustom;
    @BindView(R2.id.tv_warn_project_count)
    TextView tvWarnProjectCount;
    @BindView(R2.id.tv_illegal_project_count)
    TextView tvIllegalProjectCount;
    @BindView(R2.id.ll_project_illegal)
    LinearLayout llProjectIllegal;
    @BindView(R2.id.tv_warn_count)
    TextView tvWarnCount;
    @BindView(R2.id.tv_alarm_count)
    TextView tvAlarmCount;
    @BindView(R2.id.bar_chart)
    BarChart barChart;
    @BindView(R2.id.ll_warn_custom)
    ConstraintLayout llWarnCustom;
    @BindView(R2.id.cl_project)
    FrameLayout clProject;
    @BindView(R2.id.pms_scale)
    PmsScaleTextView pmsScale;
    @BindView(R2.id.tv_customer_warn_rate)
    TextView tvCustomerWarnRate;
    @BindView(R2.id.tv_customer_illegal_rate)
    TextView tvCustomerIllegalRate;
    @BindView(R2.id.tv_customer_warn_center)
    TextView tvCustomerWarnCenter;
    @BindView(R2.id.tv_customer_illegal_center)
    TextView tvCustomerIllegalCenter;
    @BindView(R2.id.tv_customer_warn_top)
    TextView tvCustomerWarnTop;
    @BindView(R2.id.tv_customer_illegal_top)
    TextView tvCustomerIllegalTop;
    /**
     * Period passed to every load: 0 for week, 1 for month and 2 for a custom day. It is set by
     * the tab handler and by the picker callback.
     */
    int position = 0;
    TimePickerView pvTime;
    /**
     * Reference date for every load. It is created in initData and overwritten by the picker
     * callback, so week and month reloads reuse whatever day was last picked.
     */
    Calendar cal;
    /**
     * Read from the arguments in initView. It chooses the custom-tab layout at start and moves cal
     * back one day in initData.
     */
    boolean customer = false;

    /**
     * Department filter values. Both stay null until the filter LiveData delivers a type-1 event,
     * and they are sent unchanged with every load.
     */
    Integer deptId;
    String dpCode;

    /**
     * The flag is stored under Constant.KEY, which is the key initView reads back from the base
     * class's bundle.
     */
    public static LiftCompanyMonitorStatisticsFragment newInstance(boolean customer) {
        LiftCompanyMonitorStatisticsFragment fragment = new LiftCompanyMonitorStatisticsFragment();
        Bundle args = new Bundle();
        args.putBoolean(Constant.KEY, customer);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.lift_main_monitor_statistics;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Runs the base setup first. The bound views and the bundle used below come from it.
        super.initView(savedInstanceState, contentView);
        if (bundle != null) {
            customer = bundle.getBoolean(Constant.KEY);
        }
        // Applies the shared chart styling before any legend customisation. The legend settings
        // below then override parts of that styling.
        CombinedChartUtil.init(chartMonitorDevice);
        CombinedChartUtil.init(chartMonitorMoreDevice);
        ChartUtil.initPieChart(pieWarn);
        ChartUtil.initPieChart(pieIllegal);
        ChartUtil.initPieChart(pieCustomerWarn);
        ChartUtil.initPieChart(pieCustomerIllegal);

        // Custom legend entries replace the legend the library would build from the data sets. The
        // labels and colours shown come from these lists, not from the data sets built in
        // setDeviceAlarm.
        Legend legend = chartMonitorDevice.getLegend();
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setEnabled(true);
        legend.setYOffset(10f);

        List<LegendEntry> list = new ArrayList<>();
        //设置图例 自定义样式
        LegendEntry entry = new LegendEntry();
        entry.label = "在场升降机";
        entry.form = Legend.LegendForm.DEFAULT;
        entry.formColor = Color.parseColor("#5291FF");
        list.add(entry);

        entry = new LegendEntry();
        entry.label = "未监控升降机";
        entry.form = Legend.LegendForm.DEFAULT;
        entry.formColor = Color.parseColor("#885EE0");
        list.add(entry);

        entry = new LegendEntry();
        entry.label = "设备监控率";
        entry.form = Legend.LegendForm.DEFAULT;
        entry.formColor = Color.parseColor("#E976FF");
        list.add(entry);

        legend.setCustom(list);

        Legend legend1 = chartMonitorMoreDevice.getLegend();
        legend1.setWordWrapEnabled(true);
        legend1.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend1.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend1.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend1.setDrawInside(false);
        legend1.setEnabled(true);

        List<LegendEntry> list1 = new ArrayList<>();
        entry = new LegendEntry();
        entry.label = "安装监控";
        entry.form = Legend.LegendForm.DEFAULT;
        entry.formColor = Color.parseColor("#4da982");
        list1.add(entry);

        entry = new LegendEntry();
        entry.label = "在线监控";
        entry.form = Legend.LegendForm.DEFAULT;
        entry.formColor = Color.parseColor("#5291FF");
        list1.add(entry);

        entry = new LegendEntry();
        entry.label = "监控在线率";
        entry.form = Legend.LegendForm.DEFAULT;
        entry.formColor = Color.parseColor("#E976FF");
        list1.add(entry);

        legend1.setCustom(list1);

        // The stacked warning/alarm chart gets a two-entry legend. Its colours match the array
        // passed to BarChartUtil.setData at the end of setDeviceAlarm.
        BarChartUtil.init(barChart);
        Legend legend2 = barChart.getLegend();
        legend2.setWordWrapEnabled(true);
        legend2.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend2.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend2.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend2.setDrawInside(false);
        legend2.setEnabled(true);
        legend2.setYOffset(20f);

        List<LegendEntry> list2 = new ArrayList<>();
        entry = new LegendEntry();
        entry.label = "预警次数";
        entry.form = Legend.LegendForm.DEFAULT;
        entry.formColor = Color.parseColor("#FFC267");
        list2.add(entry);

        entry = new LegendEntry();
        entry.label = "报警次数";
        entry.form = Legend.LegendForm.DEFAULT;
        entry.formColor = Color.parseColor("#FF813E");
        list2.add(entry);

        legend2.setCustom(list2);


        // The picker range runs from forty years ago to yesterday, so today and later dates cannot
        // be chosen.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.YEAR, -40);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_YEAR, -1);
        // In customer mode the custom tab starts selected on yesterday, with its layouts shown.
        if (customer) {
            tvCustom.setText(TimeUtils.getDateYMD(end.getTimeInMillis()));
            tvCustom.setSelected(true);
            llDeviceCustom.setVisibility(View.VISIBLE);
            llDeviceWeekMonth.setVisibility(View.GONE);
            clProject.setVisibility(View.GONE);
            llWarnCustom.setVisibility(View.VISIBLE);
            position = 2;
        } else {
            tvWeek.setSelected(true);
        }
        // The confirm callback switches the screen to custom mode: it stores the date in cal,
        // shows the custom layouts, marks the custom tab and reloads everything with position 2.
        pvTime = new TimePickerBuilder(_mActivity, (date, v) -> {
            cal.setTime(date);
            tvCustom.setText(TimeUtils.getDateYMD(date.getTime()));
            llDeviceCustom.setVisibility(View.VISIBLE);
            llDeviceWeekMonth.setVisibility(View.GONE);

            clProject.setVisibility(View.GONE);
            llWarnCustom.setVisibility(View.VISIBLE);
            tvCustom.setSelected(true);
            position = 2;
            loadData();
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setDate(end)
                .setRangDate(start, end)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2F)
                .isAlphaGradient(true)
                .build();
    }

    /**
     * Registers the observers and runs the first load. cal must exist before loadData, so it is
     * created here first.
     */
    @Override
    public void initData() {
        super.initData();
        cal = Calendar.getInstance();
        if (customer) {
            // Customer mode loads yesterday, the same day the custom tab text and the picker
            // default show.
            cal.add(Calendar.DAY_OF_YEAR, -1);
        }
        mViewModel.getMonitorDeviceAlarmLiveData().observe(this, bean -> setDeviceAlarm(bean));
        mViewModel.getProjectAlarmLiveData().observe(this, data -> setPieData(data));
        // Builds the ranking list. It finds the largest alarm count, raising any new maximum of 4
        // or less to 4, and lets the scale view round it. For counts 2 and 7: the 2 becomes 4,
        // then 7 replaces it. If every count is 0, max stays 0 before the scale call.
        mViewModel.getViolationProjectLiveData().observe(this, data ->{
            int max = 0;
            for(ViolationProjectData data1: data){
                if(data1.getAlarmNum() > max){
                    max = data1.getAlarmNum();
                    if(max <= 4){
                        max=4;
                    }
                }
            }
            // Every progress bar gets this same maximum, so the bar lengths are comparable with
            // each other and with the scale view.
            max = pmsScale.getMaxValue(max);

            // Old rows are cleared, so each delivery fully replaces the list rather than appending
            // to it.
            llProjectIllegal.removeAllViews();
            for(ViolationProjectData data1: data){
                View view = getLayoutInflater().inflate(R.layout.monitor_illegal_rank_item, null);
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                tvName.setText(data1.getProjectName());
                ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pb_progress);
                // A ClipDrawable anchored left is used as the progress drawable, so the coloured
                // fill is clipped horizontally in proportion to progress/max.
                ClipDrawable clipDrawable = new ClipDrawable(new ColorDrawable(getResources().getColor(R.color.color_F05454)), Gravity.LEFT, ClipDrawable.HORIZONTAL);
                progressBar.setProgressDrawable(clipDrawable);
                progressBar.setMax(max);
                progressBar.setProgress(data1.getAlarmNum());
                llProjectIllegal.addView(view);
            }

        });
        // Only filter events of type 1 are applied here. Other types are ignored, and the stored
        // filter stays as it was.
        mViewModel.getTowerMonitorStatisticsFilterLiveData().observe(this, data ->{
            if(data.getType() == 1){
                deptId = data.getDeptId();
                dpCode = data.getDpCode();
                loadData();
            }
        });
        loadData();
    }

    /**
     * Fires the three independent requests with the current cal, position and filter. Results
     * arrive asynchronously through the observers registered in initData.
     */
    private void loadData() {
        mViewModel.loadDeviceMonitorAlarm(cal, position, deptId, dpCode);
        mViewModel.loadProjectAlarm(cal, position, deptId, dpCode);
        mViewModel.loadmViolationProject(cal, position, deptId, dpCode);
    }

    /**
     * Turns one device/alarm response into both combined charts, the two customer pie charts with
     * their captions, and the stacked warning/alarm chart. The x index of every entry is its
     * position in the list.
     */
    private void setDeviceAlarm(MonitorDeviceAlarmData.MonitorDeviceAlarmDataBean bean) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<BarEntry> entriesInstall = new ArrayList<>();
        ArrayList<Entry> rateList = new ArrayList<>();

        ArrayList<BarEntry> listMonitorMore = new ArrayList<>();
        ArrayList<BarEntry> listOnlineMonitor = new ArrayList<>();
        ArrayList<Entry> rate2List = new ArrayList<>();

        ArrayList<BarEntry> entryList = new ArrayList<>();
        int total = 0;
        int all = 0;

        int i =0;
        int onlineCount = 0;
        int mainCount = 0;
        int onlineRate = 0;
        int online = 0;
        for(MonitorDeviceAlarmData data: bean.getDevice()){
            // Besides building per-day entries, the loop overwrites these counters on every pass,
            // so the pies and rate captions below describe only the final entry of the list.
            total = data.getDeviceNum();
            all = data.getMonitorDeviceNum();
            online = data.getOnlineRate();
            // onlineCount, onlineRate and mainCount keep only the last entry's value, as do total,
            // all and online.
            onlineCount = data.getOnlineDeviceNum();
            onlineRate = data.getDeviceMonitorRate();
            mainCount = data.getMainDeviceMonitorNum();

            // The report date is attached as entry data. The x-axis formatter reads it back by
            // index to label each group.
            entries.add(new BarEntry(i, data.getDeviceNum(), data.getReportDate()));
            entriesInstall.add(new BarEntry(i, data.getNoMonitorDeviceNum()));
            rateList.add(new Entry(i, data.getDeviceMonitorRate()));

            listMonitorMore.add(new BarEntry(i, data.getMonitorDeviceNum(), data.getReportDate()));
            listOnlineMonitor.add(new BarEntry(i, data.getOnlineDeviceNum()));
            rate2List.add(new Entry(i, data.getOnlineRate()));
            i++;
        }
        int j=0;
        int alarm = 0;
        int total_ = 0;
        // Alarm and warning counts are summed over all entries for the totals text. Each day
        // becomes one stacked bar: warnings first, then alarms.
        for(MonitorDeviceAlarmData data: bean.getAlarm()){
            alarm += data.getAlarmNum();
            total_ += data.getWarningNum();
            entryList.add(new BarEntry(j, new float[]{data.getWarningNum(), data.getAlarmNum()},data.getReportDate()));
            j++;
        }


        CombinedData data = new CombinedData();
        BarDataSet dataSet = getBarData(entries, "在场升降机", "#5291FF");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarDataSet dataSet1 = getBarData(entriesInstall, "未监控升降机", "#885EE0");
        dataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
        // The two bar sets are grouped side by side. With width 0.4, bar space 0.06 and group
        // space 0.08, each group spans (0.4+0.06)*2+0.08 = 1.0, so group i fits exactly in one x
        // unit.
        BarData barData = new BarData(dataSet, dataSet1);
        barData.setBarWidth(0.4f);
        barData.groupBars(0.0f, 0.08f, 0.06f);

        data.setData(barData);
        // The rate line uses the right axis (see getLineData), keeping percentages apart from the
        // device counts on the left.
        data.setData(getLineData(rateList, "设备健监控率", "#E976FF") );

        chartMonitorDevice.setScaleEnabled(true);
        XAxis xAxis =  chartMonitorDevice.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int value_ = (int) value;
                // Labels exist only for indices inside the entry list. Positions past the end,
                // including the extra unit added to the axis maximum, get an empty label.
                if (value_ >= CommonXUtil.getListCount(entries)) {
                    return "";
                }
                return (String) entries.get(value_).getData();
            }
        });

        // One extra x unit keeps the last bar group inside the axis instead of being cut at the
        // edge.
        xAxis.setAxisMaximum(data.getXMax() + 1);
        chartMonitorDevice.setData(data);
        chartMonitorDevice.invalidate();



        // In month view the chart is zoomed four times horizontally and scrolled to today's day of
        // the month. Otherwise a scale of 1 resets any earlier zoom.
        int size = 1;
        if (tvMonth.isSelected()) {
            int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            chartMonitorDevice.moveViewToX(day);
            size = 4;
        }
        // The matrix is passed to refresh as a fresh transform, which replaces the current zoom
        // rather than adding to it. The same matrix is reused for the second chart below.
        Matrix touchMatrix2 = new Matrix();
        touchMatrix2.postScale(size, 1f);
        chartMonitorDevice.getViewPortHandler().refresh(touchMatrix2, chartMonitorDevice, false);

        CombinedData data1 = new CombinedData();
        BarDataSet barDataSet = getBarData(listMonitorMore, "安装监控", "#4da982");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarDataSet barDataSet1 = getBarData(listOnlineMonitor, "在线监控", "#5291FF");
        barDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarData barData1 = new BarData(barDataSet, barDataSet1);
        barData1.setBarWidth(0.4f);
        barData1.groupBars(0.0f, 0.08f, 0.06f);

        data1.setData(barData1);
        data1.setData(getLineData(rate2List, "设备监控率", "#E976FF"));

        chartMonitorMoreDevice.setScaleEnabled(true);
        XAxis xAxis1 =  chartMonitorMoreDevice.getXAxis();
        xAxis1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int value_ = (int) value;
                if (value_ >= CommonXUtil.getListCount(listMonitorMore)) {
                    return "";
                }
                return (String) listMonitorMore.get(value_).getData();
            }
        });
        xAxis1.setAxisMaximum(data1.getXMax() + 1);
        chartMonitorMoreDevice.setData(data1);
        chartMonitorMoreDevice.invalidate();
        if (tvMonth.isSelected()) {
            int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            chartMonitorMoreDevice.moveViewToX(day);
        }
        chartMonitorMoreDevice.getViewPortHandler().refresh(touchMatrix2, chartMonitorMoreDevice, false);

        ArrayList<PieEntry> list = new ArrayList<>();
        // The pie compares the monitored count with the remainder of the lift total. For total 10
        // and mainCount 6 the slices are 6 and 4.
        list.add(new PieEntry(mainCount, ""));
        list.add(new PieEntry(total-mainCount,""));
        ArrayList<Integer> colours = new ArrayList();
        colours.add(getResources().getColor(R.color.color_00ac7f));
        colours.add(getResources().getColor(R.color.color_ECF2F1));
        setPieCharData(pieCustomerWarn, list, colours, "");

        ArrayList<PieEntry> list2 = new ArrayList<>();
        list2.add(new PieEntry(onlineCount, ""));
        list2.add(new PieEntry(all-onlineCount,""));
        ArrayList<Integer> colours2 = new ArrayList();
        colours2.add(getResources().getColor(R.color.color_3986fa));
        colours2.add(getResources().getColor(R.color.color_ECF2F1));
        // getSpanString styles only the leading number: for total 12 the length is 2, so only "12"
        // gets size 18 and the colour, and the caption after the line break keeps the view's
        // style.
        tvCustomerWarnCenter.setText(getSpanString(total+"\n在场升降机数", (""+total).length(), R.color.color_333333, 18));
        tvCustomerIllegalCenter.setText(getSpanString(all+"\n安装监控数", (""+all).length(), R.color.color_333333, 18));

        tvCustomerWarnTop.setText(getSpanString(mainCount+"\n监控升降机", (""+mainCount).length(), R.color.color_333333, 18));
        tvCustomerIllegalTop.setText(getSpanString(onlineCount+"\n在线监控", (""+onlineCount).length(), R.color.color_333333, 18));

        setPieCharData(pieCustomerIllegal, list2, colours2, "");

        // The label is five characters, so styling runs from index 5 (the space) up to but not
        // including the final "%". For rate 85 the string is the label, " 85 " and "%", and " 85 "
        // is enlarged.
        String s = String.format("%s %s", "设备监控率", onlineRate)+" %";
        SpannableString spannableString = SpannableUtil.setFontSizeColor(s, 5, s.length()-1, 18, getResources().getColor(R.color.color_333333));
        tvCustomerWarnRate.setText(spannableString);

        s = String.format("%s %s", "监控在线率", online)+" %";
        SpannableString spannableString2 = SpannableUtil.setFontSizeColor(s, 5, s.length()-1, 18, getResources().getColor(R.color.color_333333));
        tvCustomerIllegalRate.setText(spannableString2);

        tvWarnCount.setText(getSpanString(total_ +"次", (""+total_).length(), R.color.color_FF6B1B,18));
        tvAlarmCount.setText(getSpanString(alarm +"次", (""+alarm).length(), R.color.color_FF813E,18));

        int[] array = new int[2];
        array[0] = getResources().getColor(R.color.color_FFC267);
        array[1] = getResources().getColor(R.color.color_FF813E);
        String[] label = new String[2];
        label[0] = "预警次数";
        label[1] = "报警次数";
        // Draws the stacked bars built in the alarm loop, with colours and labels in the same
        // order as the stack values.
        BarChartUtil.setData(barChart, entryList, array, label);
    }

    /**
     * Fills both project pies. Each pie shows the affected projects against the rest of the
     * project count, and the rate is multiplied by 100 and appended with "%" as the centre text.
     */
    private void setPieData(ProjectAlarmData data) {
        tvWarnProjectCount.setText(getSpanString(data.getAlertNum() + " 个", (""+data.getAlertNum()).length(), R.color.color_FF813E,22));
        ArrayList<PieEntry> list = new ArrayList<>();
        list.add(new PieEntry(data.getAlertNum(), ""));
        list.add(new PieEntry(data.getProjectNum()-data.getAlertNum(),""));
        ArrayList<Integer> colours = new ArrayList();
        colours.add(getResources().getColor(R.color.color_FF813E));
        colours.add(getResources().getColor(R.color.color_ECF2F1));
        setPieCharData(pieWarn, list, colours, data.getAlertRate() * 100 + "%");

        tvIllegalProjectCount.setText(getSpanString(data.getAlarmNum() + " 个", (""+data.getAlarmNum()).length(), R.color.color_F05454,22));
        ArrayList<PieEntry> list2 = new ArrayList<>();
        list2.add(new PieEntry(data.getAlarmNum(), ""));
        list2.add(new PieEntry(data.getProjectNum()-data.getAlarmNum(),"报警"));
        ArrayList<Integer> colours2 = new ArrayList();
        colours2.add(getResources().getColor(R.color.color_F05454));
        colours2.add(getResources().getColor(R.color.color_ECF2F1));
        setPieCharData(pieIllegal, list2, colours2, data.getAlarmRate() * 100 + "%");
    }

    /**
     * Shared pie setup: a large hole (radius 80) holds the centre text at size 24, and colours are
     * applied in the same order as the entries.
     */
    private void setPieCharData(PieChart chart,  ArrayList<PieEntry> list, ArrayList<Integer> colours, String center) {
        ChartUtil.PieBuilder pieBuilder = new ChartUtil.PieBuilder()
                .CenterText(center)
                .data(list).CenterSize(24).HoleRadius(80)
                .centerTextColor(getResources().getColor(R.color.color_666666))
                .colors(colours);
        ChartUtil.setPieData(chart, pieBuilder);
    }

    /**
     * Wraps one line set for a combined chart. It is bound to the right axis, drawn linear, with
     * visible circles in the line colour.
     */
    private LineData getLineData(List<Entry> entries, String labels, String color) {
        LineData lineData = new LineData();
        LineDataSet dataSet = LineChartView.getLineDataSet(entries, labels, Color.parseColor(color));
        dataSet.setCircleColor(Color.parseColor(color));
        dataSet.setCircleRadius(4f);
        dataSet.setDrawCircles(true);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineData.addDataSet(dataSet);
        return lineData;
    }

    /**
     * Value labels are turned off so grouped bars stay readable, and the set is bound to the left
     * axis.
     */
    private BarDataSet getBarData(ArrayList<BarEntry> entries, String labels, String color) {
        BarDataSet dataSet = BarChartView.getBarChartDataSet(entries, labels, Color.parseColor(color));
        dataSet.setDrawValues(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        return dataSet;
    }




    /**
     * Tab handler. Tapping the week or month tab that is already selected does nothing. The custom
     * tab always reopens the picker.
     */
    @OnClick({R2.id.tv_week, R2.id.tv_month, R2.id.tv_custom})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (view.getId() == R.id.tv_week || view.getId() == R.id.tv_month) {
            if (view.isSelected()) {
                return;
            }
        }
        // All tabs are cleared first. For the custom tab, no tab stays selected until a date is
        // confirmed in the picker, because only its callback selects the tab again.
        tvWeek.setSelected(false);
        tvMonth.setSelected(false);
        tvCustom.setSelected(false);

        // Week and month show the summary layouts, set position and reload all three data sources
        // with the unchanged cal.
        if (view.getId() == R.id.tv_week || view.getId() == R.id.tv_month) {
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
            mViewModel.loadmViolationProject(cal, position, deptId, dpCode);
            mViewModel.loadProjectAlarm(cal, position, deptId, dpCode);
            mViewModel.loadDeviceMonitorAlarm(cal, position, deptId, dpCode);
        } else if (view.getId() == R.id.tv_custom) {
            pvTime.show();
        }
    }

    @Override
    protected boolean bindActivity() {
        return true;
    }

    /**
     * Applies size and colour to the first len characters only. Callers pass the length of the
     * leading number so that only the figure is emphasised.
     */
    private SpannableString getSpanString(String str, int len, int resourceId, int size) {
        SpannableString span = SpannableUtil.setFontSize(str, 0, len, size);
        span = SpannableUtil.setColor(span, 0, len, getResources().getColor(resourceId));
        return span;
    }
}
