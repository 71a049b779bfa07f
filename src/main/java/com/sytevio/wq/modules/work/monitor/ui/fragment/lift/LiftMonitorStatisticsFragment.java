/*
 * Shows a project's lift monitoring statistics in four charts: a radar chart of per-driver alarm
 * values, a stacked bar chart of per-device warning and alarm counts, and two combined bar/line
 * charts of per-device load and working time. initView resolves the project id, builds the date
 * picker and custom legends, and observes three LiveData streams of the view model. Each observer
 * turns its list into chart entries and passes them to setData, setBarData or setCombinedData.
 * Loads go through loadDriverAlarmStatistical with the shared fields pjId, cal and position, first
 * from initData and later from the week, month and custom buttons and the picker callback.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.lift;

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
import com.sytevio.wq.modules.work.monitor.data.DeviceWorkStatisticalData;
import com.sytevio.wq.modules.work.monitor.data.DriverAlarmStatisticalItem;
import com.sytevio.wq.modules.work.monitor.data.LiftDeviceAlarmStatisticsData;
import com.sytevio.wq.modules.work.monitor.viewmodel.LiftProjectStatisticsViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LiftMonitorStatisticsFragment extends BaseFragment<MonitorTcStatisticsBinding, LiftProjectStatisticsViewModel> {

    @BindView(R.id.chart)
    RadarChartView chart;
    @BindView(R.id.ll_legend)
    LinearLayout llegend;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_custom)
    TextView tvCustom;


    /**
     * Project id sent with every load; it comes from the arguments, or from
     * ContactApplicationLogic.gWorkerPjId() when missing or empty.
     */
    String pjId;
    /**
     * Built once in initView and shown only when the custom button is tapped.
     */
    TimePickerView pvTime;

    /**
     * Radar data set colours, chosen by data set index through getRadarColor.
     */
    String[] lableColors = {"#3C85D2", "#1ACC9D", "#00baf1", "#fdb128", "#9de84c", "#8980ff", "#ff8662", "#62ec7f"};
    /**
     * Date sent with every load: reset to now for week or month, set to the picked day for a
     * custom date.
     */
    Calendar cal;


    @BindView(R.id.barchart_warn)
    BarChartView barChartWarn;
    @BindView(R.id.ll_warn_legend)
    LinearLayout llWarnLegend;
    @BindView(R.id.barchart_time)
    CombinedChartView barChartTime;
    @BindView(R.id.barchart_weight)
    CombinedChartView barChartWeight;
    /**
     * Legend titles paired by index with colorList in setBarData; both hold two entries, so the
     * loop there never runs past this array.
     */
    String[] barTitle = new String[]{"预警次数", "报警次数"};
    /**
     * Range selector sent to the view model: 0 is week (the default), 1 is month, 2 is a custom
     * date.
     */
    int position = 0;//默认一周

    /**
     * Stores pjId under Constant.KEY, which initView reads back.
     */
    public static LiftMonitorStatisticsFragment newInstance(String pjId) {
        LiftMonitorStatisticsFragment fragment = new LiftMonitorStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.KEY, pjId);
        fragment.setArguments(bundle);
        return fragment;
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
        if (StrUtil.isEmptyOrNull(pjId)) {
            pjId = ContactApplicationLogic.gWorkerPjId();
        }
        // Picker range runs from 40 years back to yesterday, with yesterday preselected, so today
        // and later days can't be chosen.
        Calendar strCal = Calendar.getInstance();
        strCal.add(Calendar.YEAR, -40);
        Calendar cale = Calendar.getInstance();
        cale.add(Calendar.DAY_OF_YEAR, -1);

        tvWeek.setSelected(true);
        // On confirm, the picked day goes into cal, the selection moves to the custom button, the
        // button shows the date as year-month-day, and a load runs with position 2. The type flags
        // show year, month and day and hide hour, minute and second.
        pvTime = new TimePickerBuilder(_mActivity, (date, v) -> {
            cal.setTime(date);
            position = 2;
            tvWeek.setSelected(false);
            tvMonth.setSelected(false);
            tvCustom.setSelected(true);
            tvCustom.setText(TimeUtils.getDateYMD(date.getTime()));
            mViewModel.loadDriverAlarmStatistical(pjId, null, cal, position);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setCancelText("取消").setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setDate(cale)
                .setRangDate(strCal, cale)
                .isAlphaGradient(true)
                .build();
        // cal gets a value only here, after the picker is built; the callback writes into it and
        // initData reads it, so both rely on this line running first in initView.
        cal = Calendar.getInstance();
        // Custom legends replace the automatic ones, so each combined chart lists exactly these
        // two entries with fixed colours.
        Legend weightLegend = barChartWeight.getChartView().getLegend();
        List<LegendEntry> weigthLegends = new ArrayList<>();
        weigthLegends.add(new LegendEntry("载重", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, Color.parseColor("#E976FF")));
        weigthLegends.add(new LegendEntry("载人", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, Color.parseColor("#5291FF")));
        weightLegend.setCustom(weigthLegends);
        Legend timeLegend = barChartTime.getChartView().getLegend();
        List<LegendEntry> timeLegends = new ArrayList<>();
        timeLegends.add(new LegendEntry("工作时长", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, Color.parseColor("#5CD4B7")));
        timeLegends.add(new LegendEntry("工作次数", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, Color.parseColor("#6F9EF3")));
        timeLegend.setCustom(timeLegends);
        // A null or empty list becomes an empty list, which setData draws as a transparent
        // placeholder.
        mViewModel.getDriverAlarmStatisticalLiveData().observe(this, item -> {
            //如果有数据，默认取前5条展示
            List<DriverAlarmStatisticalItem> lists = new ArrayList<>();
            if (StrUtil.listNotNull(item)) {
                // This local shadows the position field; it only counts items so the loop stops
                // after five.
                int position = 0;
                for (DriverAlarmStatisticalItem e : item) {
                    lists.add(e);
                    position++;
                    if (position >= 5) {
                        break;
                    }
                }
            }
            setData(lists);
        });
        // Each device becomes one stacked bar at x = its list index from 0, with warning count
        // then alarm count as stack values, matching the colour order in setBarData. The device
        // name is kept as entry data for the x-axis labels.
        mViewModel.getLiftDeviceAlarmStatisticsDataLiveData().observe(this, item -> {
            ArrayList<BarEntry> barEntryList = new ArrayList<>();
            int index = 0;
            for (LiftDeviceAlarmStatisticsData statisticsData : item) {
                barEntryList.add(new BarEntry(index, new float[]{statisticsData.getWarningNum(), statisticsData.getAlarmNum()}, statisticsData.getDeviceName()));
                index++;
            }
            setBarData(barEntryList);
        });
        mViewModel.getDeviceWorkStatisticalDataLiveData().observe(this, item -> {
            ArrayList<BarEntry> barEntryList = new ArrayList<>();
            ArrayList<Entry> pullEntryList = new ArrayList<>();

            ArrayList<BarEntry> barTimeEntryList = new ArrayList<>();
            ArrayList<Entry> pullTimeEntryList = new ArrayList<>();

            // Entries here start at x = 1, because index grows before use. setCombinedData's
            // formatter maps x back with list.get(x - 1); for example, the third device sits at x
            // = 3 and reads list.get(2).
            int index = 0;
            for (DeviceWorkStatisticalData s : item) {
                index++;
                // Per device, the bars take sum load and work hours on the left axis, and the
                // lines take manned and work count on the right axis.
                barEntryList.add(new BarEntry(index, (float) s.getSumLoad()));
                pullEntryList.add(new Entry(index, s.getManned()));
                barTimeEntryList.add(new BarEntry(index, (float) s.getWorkHours()));
                pullTimeEntryList.add(new Entry(index, s.getWorkNum()));
            }
            CombinedData weightCombinedData = new CombinedData();
            weightCombinedData.setData(getLineData(pullEntryList, "载重", "#5291FF"));
            weightCombinedData.setData(getBarData(barEntryList, "载人", "#E976FF"));
            // The weight chart gets a title and a kg left unit; the time chart gets no title and
            // an hour unit; neither gets a right unit.
            setCombinedData(barChartWeight, item, weightCombinedData, "设备工作记录", "单位：kg", "");
            CombinedData timeCombinedData = new CombinedData();
            timeCombinedData.setData(getLineData(pullTimeEntryList, "工作时长", "#6F9EF3"));
            timeCombinedData.setData(getBarData(barTimeEntryList, "工作次数", "#5CD4B7"));
            setCombinedData(barChartTime, item, timeCombinedData, "", "单位：h", "");
        });
    }

    @Override
    public void initData() {
        super.initData();
        //运行数据统计
        mViewModel.loadDriverAlarmStatistical(pjId, null, cal, position);
    }

    /**
     * Builds one radar data set per driver, with colours by order; the spokes are named from the
     * lift_driver_station_alarm string array.
     */
    private void setData(List<DriverAlarmStatisticalItem> list) {
        String[] labels = getResources().getStringArray(R.array.lift_driver_station_alarm);
        ArrayList<RadarDataSet> radarDataSets = new ArrayList<>();
        ArrayList<String> legends = new ArrayList<String>();
        RadarChartView.Builder builder = new RadarChartView.Builder();
        builder.setxValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Turns a spoke index into its label; anything negative or past the array gives an
                // empty string.
                int intIndex = (int) value;
                if (intIndex >= labels.length || value < 0) {
                    //超出
                    return "";
                }
                return labels[intIndex];
            }
        });
        // Counts the data sets so each driver gets the colour at its own index.
        int position = 0;
        for (DriverAlarmStatisticalItem item : list) {
            List<RadarEntry> pieListVal = new ArrayList<>();
            int index = 0;
            // Values past the label count are dropped, so a set never has more points than spokes;
            // for example, seven values with five labels keep the first five.
            for (int i : item.getValue()) {
                if (index < labels.length) {
                    pieListVal.add(new RadarEntry(i));
                }
                index++;
            }
            RadarDataSet dataSet = new RadarDataSet(pieListVal, item.getDriverName());
            dataSet.setDrawValues(false);
            dataSet.setColor(getRadarColor(position));
            dataSet.setFillColor(getRadarColor(position));
            dataSet.setFillAlpha(30);
            dataSet.setDrawFilled(true);
            radarDataSets.add(dataSet);
            position++;
        }
        // Clearing first stops legend rows piling up across reloads; one coloured square and
        // driver name is added per data set.
        llegend.removeAllViews();
        for (int s = 0; s < radarDataSets.size(); s++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_chart_legend_square_item, null);
            view.findViewById(R.id.icon).setBackgroundColor(radarDataSets.get(s).getColor());
            ((TextView) view.findViewById(R.id.title)).setText(radarDataSets.get(s).getLabel());
            llegend.addView(view);
        }
        // The placeholder is added after the legend loop, so it gets no legend row. With its 110
        // value on every spoke and zero fill alpha, it gives the chart a shape while drawing
        // nothing visible.
        if (StrUtil.listIsNull(radarDataSets)) {
            // 无数据时用透明占位数据撑开雷达图
            List<RadarEntry> pieListVal = new ArrayList<>();
            for (int i = 0; i < labels.length; i++) {
                pieListVal.add(new RadarEntry(110.0f));
            }
            RadarDataSet dataSet = new RadarDataSet(pieListVal, "");
            dataSet.setDrawValues(false);
            dataSet.setColor(Color.parseColor("#ffffff"));
            dataSet.setFillColor(Color.parseColor("#ffffff"));
            dataSet.setFillAlpha(0);
            dataSet.setDrawFilled(true);
            radarDataSets.add(dataSet);
        }
        builder.setSets(radarDataSets);
        chart.setData(builder);
    }

    /**
     * Draws the stacked warning and alarm bars and rebuilds the two-row legend beneath them.
     */
    private void setBarData(ArrayList<BarEntry> values) {
        List<Integer> colorList = new ArrayList<>();
        colorList.add(Color.parseColor("#FFC267"));
        colorList.add(Color.parseColor("#F05454"));
        ValueFormatter xValueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels each x slot with the device name stored in that entry; for example, with
                // two devices x = 1 names the second and x = 2 returns an empty string.
                if (value >= values.size() || value < 0) {
                    //超出
                    return "";
                }
                return String.valueOf(values.get((int) value).getData());
            }
        };
        ValueFormatter iValueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Hides values that round to zero; for example, 0.3 gives an empty string, while
                // 2.0 prints "2.0", since the unrounded float is printed.
                int temp = Math.round(value);
                if (temp == 0) {
                    return "";
                }
                return String.valueOf(value);
            }
        };
        BarChartView.Builder builder = new BarChartView.Builder()
                .data(values)
                .colorList(colorList)
                .topShowEnable(false)
                .enableYLeft(true)
                .enableYRight(false)
                .iValueFormatter(iValueFormatter)
                .xValueFormatter(xValueFormatter);
        builder.build();
        barChartWarn.setChartData(builder);

        llWarnLegend.removeAllViews();
        for (int s = 0; s < colorList.size(); s++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_chart_legend_square_item, null);
            view.findViewById(R.id.icon).setBackgroundColor(colorList.get(s));
            ((TextView) view.findViewById(R.id.title)).setText(barTitle[s]);
            llWarnLegend.addView(view);
        }
    }

    /**
     * Puts a prepared CombinedData into the given chart with its title and axis units; the x
     * labels come from the same device list the entries were built from.
     */
    private void setCombinedData(CombinedChartView mCombinedChartView, List<DeviceWorkStatisticalData> list, CombinedData combineData, String title, String leftUnit, String rightUnit) {
        ValueFormatter xValueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // x = 0 is blank, because entries start at 1; x equal to list.size() is still
                // valid and maps to the last device.
                int index = (int) value;
                if (index == 0 || value < 0) {
                    return "";
                }
                if (value > list.size()) {
                    return "";
                }
                return list.get(index - 1).getDeviceName();
            }
        };
        CombinedChartView.Builder builder = new CombinedChartView.Builder()
                .data(combineData)
                .title(title)
                .leftUnit(leftUnit)
                .rightUnit(rightUnit)
                .legend(true)
                .leftYFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return "" + (int) value;
                    }
                }).rightYFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return "" + (int) value;
                    }
                })
                .xValueFormatter(xValueFormatter);
        mCombinedChartView.setData(builder);
    }

    /**
     * Wraps the entries in one linear line set on the right axis, with radius-4 circles in the
     * line colour.
     */
    private LineData getLineData(List<Entry> pullWeightList, String label, String color) {
        LineData lineData = new LineData();
        LineDataSet dataSet = LineChartView.getLineDataSet(pullWeightList, label, Color.parseColor(color));
        dataSet.setCircleColor(Color.parseColor(color));
        dataSet.setCircleRadius(4);
        dataSet.setDrawCircles(true);

        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineData.addDataSet(dataSet);
        return lineData;
    }

    /**
     * Wraps the entries in one bar set on the left axis, with values hidden and half-width bars,
     * so line and bar can share the chart.
     */
    private BarData getBarData(ArrayList<BarEntry> barWeightEntries, String label, String color) {
        BarDataSet barDataSet = BarChartView.getBarChartDataSet(barWeightEntries, label, Color.parseColor(color));
        barDataSet.setDrawValues(false);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.5f);
        return barData;
    }

    /**
     * A tap on week or month does nothing if that button is already selected. A tap on custom
     * always opens the picker, and the selection only changes once a date is confirmed.
     */
    @OnClick({R.id.tv_week, R.id.tv_month, R.id.tv_custom})
    public void onViewClicked(View view) {
        int id = view.getId();
        if ((id == R.id.tv_week || id == R.id.tv_month) && view.isSelected()) {
            return;
        }
        // All three buttons are cleared so only the tapped one ends up selected, including
        // clearing a previous custom date.
        if (id == R.id.tv_week || id == R.id.tv_month) {
            tvWeek.setSelected(false);
            tvMonth.setSelected(false);
            tvCustom.setSelected(false);
        }
        if (id == R.id.tv_week) {
            tvWeek.setSelected(true);
            position = 0;
            // Resetting cal to now keeps an earlier custom date out of the week query.
            cal = Calendar.getInstance();
            mViewModel.loadDriverAlarmStatistical(pjId, null, cal, position);
        } else if (id == R.id.tv_month) {
            tvMonth.setSelected(true);
            position = 1;
            cal = Calendar.getInstance();
            mViewModel.loadDriverAlarmStatistical(pjId, null, cal, position);
        } else {
            pvTime.show();
        }

    }

    /**
     * An index past the eight colours falls back to the first; for example, index 8 gives
     * "#3C85D2". The observer passes at most five drivers, so that path is not reached from there.
     */
    private int getRadarColor(int position) {
        if (position < lableColors.length) {
            return Color.parseColor(lableColors[position]);
        }
        return Color.parseColor(lableColors[0]);
    }


}
