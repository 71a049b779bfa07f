/*
 * Shows tower-crane monitoring statistics for one project in four charts. A radar chart shows
 * alarm counts per category. A stacked bar chart shows warning, alarm and violation counts per
 * device. Two combined bar-and-line charts show load and distance, and work time and lift count,
 * per device. The week, month and custom-date controls set the shared position and cal fields and
 * ask the view model to load. The LiveData observer registered in initView then rebuilds every
 * chart from the one result object. Every load sends both position and cal, so the two must stay
 * in step.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.BarChartView;
import cn.dorbetec.commonmodule.widge.CombinedChartView;
import cn.dorbetec.commonmodule.widge.LineChartView;
import cn.dorbetec.commonmodule.widge.RadarChartView;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.MonitorTcStatisticsBinding;
import com.sytevio.wq.modules.work.monitor.data.TcProjectMonitorStatisData;
import com.sytevio.wq.modules.work.monitor.viewmodel.TowerCraneViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TowerCraneMonitorStatisticsFragment extends BaseFragment<MonitorTcStatisticsBinding, TowerCraneViewModel> {

    @BindView(R.id.chart_warn)
    BarChartView barChartWarn;
    @BindView(R.id.ll_legend)
    LinearLayout llegend;
    @BindView(R.id.chart)
    RadarChartView chart;
    @BindView(R.id.com_chart)
    CombinedChartView comChartWeight;
    @BindView(R.id.com_chart_time)
    CombinedChartView comChartTime;
    @BindView(R.id.ll_legend_warn)
    LinearLayout llWarnLegend;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_week)
    TextView tvWeek;

    String pjId;
    /**
     * Radar series colours indexed by series number; getRadarColor falls back to the first entry
     * for any index past the ninth.
     */
    String[] lableColors = {"#3C85D2", "#1ACC9D", "#00baf1", "#fdb128", "#9de84c",
            "#8980ff", "#ff8662", "#62ec7f", "#fa598e"};
    /**
     * Legend titles for the three stacked warning-bar segments, in the same order as colors11 in
     * setBarData and the float[] built per device in the observer.
     */
    String[] barTitle = {"预警次数", "报警次数", "违章次数"};
    /**
     * Reference date sent with every load; reset to now for week or month and set to the picked
     * date for custom.
     */
    Calendar cal;
    //时间选择器
    TimePickerView pvTime;
    //0：周，1：月，2：自定义 默认本周
    int position = 0;

    /**
     * The project id travels under Constant.KEY and is read back in initView.
     */
    public static TowerCraneMonitorStatisticsFragment newInstance(String pjId) {
        TowerCraneMonitorStatisticsFragment instance = new TowerCraneMonitorStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.KEY, pjId);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.monitor_tc_statistics;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);

        if (bundle != null) {
            pjId = bundle.getString(Constant.KEY);
        }

        // The argument id wins; ContactApplicationLogic.gWorkerPjId() is used only when the
        // argument is missing or empty.
        if (StrUtil.isEmptyOrNull(pjId)) {
            pjId = ContactApplicationLogic.gWorkerPjId();
        }

        //设置Picker 支持自定义相关属性
        Calendar startDate = Calendar.getInstance();
        // Selectable range runs from 40 years back to yesterday, with yesterday preselected, so
        // today and later days cannot be picked.
        startDate.add(Calendar.YEAR, -40);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, -1);
        // On confirm, switches to custom mode, marks only the custom tab selected, shows the date
        // as its label and reloads with the picked day. cal is assigned after build(), which works
        // because this callback only runs after initView has finished.
        pvTime = new TimePickerBuilder(_mActivity, (date, v) -> {
            cal.setTime(date);
            position = 2;
            tvWeek.setSelected(false);
            tvMonth.setSelected(false);
            tvCustom.setSelected(true);
            tvCustom.setText(TimeUtils.getDateYMD(date.getTime()));
            //时间变化后 刷新页面
            mViewModel.loadTcProjectMonitorMonitor(pjId, null, cal, position);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.main_color))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.main_color))//确定按钮文字颜色
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setDate(endDate)//设置选中时间
                .setRangDate(startDate, endDate)//设置可选范围
                .isAlphaGradient(true)
                .build();

        // Must be non-null before the first load in initData and before the picker callback runs;
        // now matches the default week mode.
        cal = Calendar.getInstance();

        //设置图例
        Legend legendWeight = comChartWeight.getChartView().getLegend();
        List<LegendEntry> legendEntries0 = new ArrayList<>();
        legendEntries0.add(new LegendEntry("吊重", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, Color.parseColor("#E976FF")));
        legendEntries0.add(new LegendEntry("吊程", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, Color.parseColor("#5291FF")));
        legendWeight.setCustom(legendEntries0);

        Legend legendTime = comChartTime.getChartView().getLegend();
        List<LegendEntry> legendEntries1 = new ArrayList<>();
        legendEntries1.add(new LegendEntry("工作时长", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, Color.parseColor("#5CD4B7")));
        legendEntries1.add(new LegendEntry("吊次", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, Color.parseColor("#6F9EF3")));
        legendTime.setCustom(legendEntries1);

        // Each new result rebuilds all four charts; the radar comes from the alarm statistics, the
        // other three from the per-device statistics list.
        mViewModel.getTcProjectMonitorStatisDataLiveData().observe(this, data -> {
            setData(data);
            //准备预警统计数据
            ArrayList<BarEntry> warnData = new ArrayList<>();
            //准备工作情况统计数据
            ArrayList<BarEntry> workWeightData = new ArrayList<>();
            ArrayList<Entry> workDistanceData = new ArrayList<>();
            ArrayList<BarEntry> workHoursData = new ArrayList<>();
            ArrayList<Entry> workHoisTingNumData = new ArrayList<>();
            // Warning entries take x = j before the increment (0, 1, 2...), while the four work
            // series take it after (1, 2, 3...). Example: the second device is x = 1 in the
            // warning chart and x = 2 in both combined charts. setBarData's x formatter indexes
            // directly and setCombinedData's subtracts one, so both label the same device.
            int j = 0;
            for (TcProjectMonitorStatisData.DataStatisBean item : data.getDataStatis()) {
                warnData.add(new BarEntry(j, new float[]{item.getWarnNum(), item.getAlarmNum(), item.getIllegalNum()}));
                j++;
                workWeightData.add(new BarEntry(j, (float) item.getMaxLoad()));
                workDistanceData.add(new Entry(j, (float) item.getHangCheng()));
                workHoursData.add(new BarEntry(j, (float) item.getWorkHours()));
                workHoisTingNumData.add(new Entry(j, item.getHoisTingNum()));
            }
            setBarData(data, warnData);
            // Max load is drawn as bars on the left axis (t) and hang distance as a line on the
            // right axis (m), through the axis dependencies set in getBarData and getLineData.
            CombinedData combinedData0 = new CombinedData();
            LineData lineData0 = getLineData(workDistanceData, "吊程", "#5291FF");
            combinedData0.setData(lineData0);
            BarData barData0 = getBarData(workWeightData, "吊重", "#E976FF");
            combinedData0.setData(barData0);
            setCombinedData(comChartWeight, data, combinedData0, "设备工作记录", "单位：t", "单位：m");

            // Work hours are drawn as bars on the left axis (min) and lift count as a line on the
            // right axis (times).
            CombinedData combinedData1 = new CombinedData();
            LineData lineData1 = getLineData(workHoisTingNumData, "吊次", "#6F9EF3");
            BarData barData1 = getBarData(workHoursData, "工作时长", "#5CD4B7");
            combinedData1.setData(lineData1);
            combinedData1.setData(barData1);
            setCombinedData(comChartTime, data, combinedData1, "", "单位：min", "单位：次");
        });
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    /**
     * A host can call this after setPjId to reload; nothing is requested while no project id is
     * known.
     */
    public void loadData() {
        if (StrUtil.isEmptyOrNull(pjId)) return;
        mViewModel.loadTcProjectMonitorMonitor(pjId, null, cal, position);
    }

    /**
     * Only stores the id; loadData must be called to fetch data for it.
     */
    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    private void setData(TcProjectMonitorStatisData data) {
        //准备数据
        String[] vals = getResources().getStringArray(R.array.device_tower_alarm);
        List<RadarDataSet> list = new ArrayList<>();
        List<RadarEntry> yVals = new ArrayList<>();
        RadarChartView.Builder builder = new RadarChartView.Builder();
        builder.setxValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if ((int) value < vals.length && (int) value >= 0)
                    return vals[(int) value];
                else
                    return "";
            }
        });
        int m = 0;
        // One radar dataset per alarm-statistic item, coloured by its position in the list.
        for (TcProjectMonitorStatisData.AlarmStatisBean item : data.getAlarmStatis()) {
            // A fresh list per item keeps datasets from sharing entries. After the loop, yVals is
            // the last item's list, or still the initial empty list when there were no items.
            yVals = new ArrayList<>();
            //添加数据
            if (item.getValueNew() != null) {
                int i = 0;
                // Keeps the first value and reverses the rest. Example: values [a, b, c, d] give
                // i=0 to a, i=1 to get(3)=d, i=2 to c, i=3 to b, so the entries are [a, d, c, b].
                for (int l : item.getValueNew()) {
                    if (i == 0)
                        yVals.add(new RadarEntry(l));
                    else
                        yVals.add(new RadarEntry(item.getValueNew().get(item.getValueNew().size() - i)));
                    i++;
                }
            }
            RadarDataSet set1 = new RadarDataSet(yVals, item.getName());
            set1.setDrawValues(true);
            set1.setColor(getRadarColor(m));
            set1.setFillColor(getRadarColor(m));
            set1.setFillAlpha(30);
            set1.setDrawFilled(true);
            list.add(set1);
            m++;
        }

        // The legend is cleared and rebuilt on every update, with one square per dataset using its
        // colour and label.
        llegend.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View legendItem = LayoutInflater.from(getContext()).inflate(R.layout.view_chart_legend_square_item, null);
            legendItem.findViewById(R.id.icon).setBackgroundColor(list.get(i).getColor());
            TextView legendTv = legendItem.findViewById(R.id.title);
            legendTv.setText(list.get(i).getLabel());
            llegend.addView(legendItem);
        }

        // With no items, one all-zero white set at fill alpha 0 is added, with one point per entry
        // in vals, so the radar still has spokes but nothing visible drawn on them.
        if (StrUtil.listIsNull(list)) {
            for (int i = 0; i < vals.length; i++) {
                yVals.add(new RadarEntry(0));
            }
            RadarDataSet set1 = new RadarDataSet(yVals, "");
            set1.setDrawValues(true);
            set1.setColor(Color.parseColor("#ffffff"));
            set1.setFillColor(Color.parseColor("#ffffff"));
            set1.setFillAlpha(0);
            set1.setDrawFilled(true);
            list.add(set1);
        }

        builder.setSets(list);
        YAxis yAxis = chart.getChart().getYAxis();
        // The radar's value axis is hidden, so only the spoke labels and dataset values show.
        yAxis.setEnabled(false);
        chart.setData(builder);
    }

    /**
     * Each entry carries three stacked values (warning, alarm, violation) coloured by colors11 in
     * that order. The separate legend below pairs those colours with barTitle.
     */
    private void setBarData(TcProjectMonitorStatisData data, ArrayList<BarEntry> yVals) {
        List<Integer> colors11 = new ArrayList<>();
        colors11.add(Color.parseColor("#FFC267"));
        colors11.add(Color.parseColor("#FF813E"));
        colors11.add(Color.parseColor("#F05454"));
        BarChartView.Builder builder = new BarChartView.Builder()
                .data(yVals)
                .colorList(colors11);
        builder
                .topShowEnable(false)
                .enableYLeft(true)
                .enableYRight(false)
                .iValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Segments that round to zero get no label. Example: 0.4 rounds to 0 and
                        // shows blank, while 3.0 shows "3.0".
                        float i = Math.round(value);
                        if (i == 0.0f) {
                            return "";
                        }
                        return String.valueOf(value);
                    }
                }).xValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Warning entries use 0-based x, so the value maps straight to a list index.
                // Anything outside 0 to size-1 shows blank.
                if (value >= data.getDataStatis().size() || value < 0) {
                    return "";
                }
                TcProjectMonitorStatisData.DataStatisBean dataStatisBean = data.getDataStatis().get((int) value);
                return dataStatisBean.getDeviceName();
            }
        });
        builder.build();
        barChartWarn.setChartData(builder);
        llWarnLegend.removeAllViews();
        // Bounded by colors11, whose three entries line up with the three barTitle strings.
        for (int i = 0; i < colors11.size(); i++) {
            View legendItem = LayoutInflater.from(getContext()).inflate(R.layout.view_chart_legend_square_item, null);
            legendItem.findViewById(R.id.icon).setBackgroundColor(colors11.get(i));
            TextView legendTv = legendItem.findViewById(R.id.title);
            legendTv.setText(barTitle[i]);
            llWarnLegend.addView(legendItem);
        }

    }

    /**
     * Shared setup for both combined charts. Both y axes print whole numbers by casting, so 2.7
     * shows as "2".
     */
    private void setCombinedData(CombinedChartView chartView, TcProjectMonitorStatisData data, CombinedData combinedData, String title, String leftunit, String rightunit) {
        chartView.setData(new CombinedChartView.Builder()
                .data(combinedData)
                .title(title)
                .leftUnit(leftunit)
                .rightUnit(rightunit)
                .legend(true)
                .leftYFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return "" + (int) value;
                    }
                })
                .rightYFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return "" + (int) value;
                    }
                })
                .xValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Combined-chart entries use 1-based x. Example: with 3 devices, x = 3
                        // labels get(2), while x = 0, negatives and x = 4 show blank.
                        if ((int) value == 0 || value < 0) {
                            return "";
                        }
                        if (value > data.getDataStatis().size()) {
                            return "";
                        }
                        return data.getDataStatis().get((int) value - 1).getDeviceName();
                    }
                }));
    }

    //获取LineData
    private LineData getLineData(List<Entry> yVals, String head, String color) {
        // Line sets always bind to the right y axis, so they use the right unit label passed to
        // setCombinedData.
        LineData d = new LineData();
        LineDataSet set = LineChartView.getLineDataSet(yVals, head, Color.parseColor(color));
        set.setCircleColor(Color.parseColor(color));
        set.setCircleRadius(4f);
        set.setDrawCircles(true);
        set.setMode(LineDataSet.Mode.LINEAR);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        d.addDataSet(set);
        return d;
    }

    private BarData getBarData(ArrayList<BarEntry> yVals, String title, String color) {
        // Bar sets bind to the left y axis at half width with values hidden, so bars leave space
        // at each device position.
        BarDataSet set = BarChartView.getBarChartDataSet(yVals, title, Color.parseColor(color));
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarData barData = new BarData(set);
        barData.setBarWidth(0.5f);
        return barData;
    }

    @OnClick({R.id.tv_week, R.id.tv_month, R.id.tv_custom})
    public void onViewClicked(View view) {
        // Week and month return early when already selected, to avoid a duplicate reload. Custom
        // always opens the picker, so another date can be chosen while custom is active.
        int id = view.getId();
        if (id == R.id.tv_week || id == R.id.tv_month) {
            //周/月已选中时不重复处理
            if (view.isSelected()) {
                return;
            }
        }
        // All three labels get the same text colour; only the selected flags set below differ
        // between them.
        tvWeek.setTextColor(getResources().getColor(R.color.color_383838));
        tvMonth.setTextColor(getResources().getColor(R.color.color_383838));
        tvCustom.setTextColor(getResources().getColor(R.color.color_383838));
        if (id == R.id.tv_week) {
            position = 0;
            tvWeek.setSelected(true);
            tvMonth.setSelected(false);
            tvCustom.setSelected(false);
            // Resets the reference date to now, discarding any custom date, so week mode is
            // relative to today.
            cal = Calendar.getInstance();
            mViewModel.loadTcProjectMonitorMonitor(pjId, null, cal, position);
        } else if (id == R.id.tv_month) {
            position = 1;
            tvWeek.setSelected(false);
            tvMonth.setSelected(true);
            tvCustom.setSelected(false);
            // Same reset for month mode, so a previously picked custom day no longer applies.
            cal = Calendar.getInstance();
            mViewModel.loadTcProjectMonitorMonitor(pjId, null, cal, position);
        } else {
            //自定义
            pvTime.show();
        }
    }

    /**
     * Indices 0 to 8 get their own colour. Any higher index reuses the first colour, so series
     * past the ninth share it.
     */
    private int getRadarColor(int index) {
        return index < lableColors.length
                ? Color.parseColor(lableColors[index])
                : Color.parseColor(lableColors[0]);
    }
}
