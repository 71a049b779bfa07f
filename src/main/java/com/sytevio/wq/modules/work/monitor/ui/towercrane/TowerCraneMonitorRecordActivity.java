/*
 * Shows one tower crane's work record: today's totals, fifteen-day averages, and two combined
 * bar-and-line charts over the fifteen-day list. The project id, device id and device name arrive
 * in the bundle. initData registers an observer on the view model's work data, then asks the view
 * model to load it for that project and device, and each emission redraws all six summary texts
 * and both charts. The tv_more click forwards the same three bundle values to the detail record
 * screen.
 */
package com.sytevio.wq.modules.work.monitor.ui.towercrane;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.BarChartView;
import cn.dorbetec.commonmodule.widge.CombinedChartView;
import cn.dorbetec.commonmodule.widge.LineChartView;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.MonitorTcMonitorRecordBinding;
import com.sytevio.wq.modules.work.monitor.data.TcWorkData;
import com.sytevio.wq.modules.work.monitor.viewmodel.TowerCraneViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目塔机监控记录(单个塔机)
 */
public class TowerCraneMonitorRecordActivity extends BaseActivity<MonitorTcMonitorRecordBinding, TowerCraneViewModel> {
    @BindView(R2.id.tv_day_t)
    TextView tvDayT;
    @BindView(R2.id.tv_day_m)
    TextView tvDayM;
    @BindView(R2.id.tv_day_h)
    TextView tvDayH;
    @BindView(R2.id.tv_month_t)
    TextView tvMonthT;
    @BindView(R2.id.tv_month_m)
    TextView tvMonthM;
    @BindView(R2.id.tv_month_h)
    TextView tvMonthH;

    @BindView(R2.id.com_chart_weight)
    CombinedChartView comChartWeight;
    @BindView(R2.id.com_chart_time)
    CombinedChartView comChartTime;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.monitor_tc_monitor_record;
    }

    /**
     * Filled from the bundle in initView; they stay null or 0 when no bundle was passed, and
     * onViewClicked forwards them unchanged.
     */
    String pjId, deviceName;
    int deviceId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        if (bundle != null) {
            pjId = bundle.getString(Constant.ID);
            deviceId = bundle.getInt(Constant.KEY);
            deviceName = bundle.getString(Constant.DATA);
        }
        // If no bundle was given, deviceName is null and String.format writes it as "null" in the
        // title.
        tvTitle.setText(String.format("%s 塔机监控记录", deviceName));
    }

    @Override
    protected void initData() {
        super.initData();

        // The observer is registered before the load call so the result of that call is drawn.
        mViewModel.getTcWorkDataLiveData().observe(this, tcWorkData -> {
            TcWorkData.TodayBean today = tcWorkData.getToday();
            TcWorkData.FifteenDaysBean fifteenDays = tcWorkData.getFifteenDays();

            // Each value is formatted to two decimals, for example 12.5 becomes "12.50", then
            // split by getSpannString into a large number line and a small label line.
            tvDayT.setText(getSpannString(("" + String.format("%.2f", today.getLoad())), "累计吊重(t)"));
            tvDayM.setText(getSpannString("" + String.format("%.2f", today.getHangCheng()), "累计吊程(m)"));
            tvDayH.setText(getSpannString("" + String.format("%.2f", today.getWorktime()), "工作时长(h)"));

            tvMonthT.setText(getSpannString("" + String.format("%.2f", fifteenDays.getLoad()), "日均吊重(t)"));
            tvMonthM.setText(getSpannString("" + String.format("%.2f", fifteenDays.getHoistingNum()), "日均吊次"));
            tvMonthH.setText(getSpannString("" + String.format("%.2f", fifteenDays.getWorktime()), "日均工作时长(h)"));

            List<Entry> lineWeightEntries = new ArrayList<>();
            ArrayList<BarEntry> barWeightEntries = new ArrayList<>();
            List<Entry> lineTimesEntries = new ArrayList<>();
            ArrayList<BarEntry> barTimesEntries = new ArrayList<>();

            // X positions start at 1, not 0, so the x-axis formatter can map x = n to
            // entries.get(n - 1); each line entry carries the day's time, formatted with pattern
            // MM-dd, as its data, which later becomes the axis label.
            float index = 1f;
            // Bars and lines share the same x for a day: the weight chart pairs load (bars) with
            // hangCheng (line), and the time chart pairs worktime (bars) with hoistingNum (line).
            for (TcWorkData.FifteenDaysBean.ListBean list : fifteenDays.getList()) {
                lineWeightEntries.add(new Entry(index, list.getHangCheng(), TimeUtils.getDateFromFormat("MM-dd",list.getTime())));
                barWeightEntries.add(new BarEntry(index, list.getLoad()));

                lineTimesEntries.add(new Entry(index, list.getHoistingNum(), TimeUtils.getDateFromFormat("MM-dd",list.getTime())));
                barTimesEntries.add(new BarEntry(index, list.getWorktime()));

                index++;
            }

            boolean isDrawCircles = true;
            // With an empty list, each chart gets one zero point at x = 1 whose data is an empty
            // string, and line circles are turned off so the placeholder shows no marker.
            if (StrUtil.listIsNull(fifteenDays.getList())) {
                isDrawCircles = false;
                lineWeightEntries.add(new Entry(1f, 0, ""));
                barWeightEntries.add(new BarEntry(1, 0, ""));
                lineTimesEntries.add(new Entry(1f, 0, ""));
                barTimesEntries.add(new BarEntry(1, 0, ""));
            }

            CombinedData comWeightData = new CombinedData();
            comWeightData.setData(getBarData(barWeightEntries, "吊重", "#5292FF"));
            comWeightData.setData(getLineData(lineWeightEntries, "吊程", "#E976FF", isDrawCircles));
            // The line entries are passed along so the x-axis labels are read from the same list
            // the line was built from.
            setComChartData(comChartWeight, comWeightData, lineWeightEntries, "吊重(t)", "吊程(m)");

            CombinedData comTimeData = new CombinedData();
            comTimeData.setData(getBarData(barTimesEntries, "时长(h)", "#5CD4B7"));
            comTimeData.setData(getLineData(lineTimesEntries, "吊次", "#5291FF", isDrawCircles));
            setComChartData(comChartTime, comTimeData, lineTimesEntries, "时长(h)", "吊次");

        });

        mViewModel.loadTcWrok(pjId, deviceId);
    }

    /**
     * Builds one line dataset in the given color with circles of radius 4, plotted against the
     * right axis so its scale is separate from the bars.
     */
    private LineData getLineData(List<Entry> lineEntries, String lineName, String color, boolean isDrawCircles) {
        LineData lineData = new LineData();
        LineDataSet lineTimeDataSet = LineChartView.getLineDataSet(lineEntries, lineName, Color.parseColor(color));
        lineTimeDataSet.setCircleColor(Color.parseColor(color));
        lineTimeDataSet.setCircleRadius(4f);
        lineTimeDataSet.setDrawCircles(isDrawCircles);
        lineTimeDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineData.addDataSet(lineTimeDataSet);
        return lineData;
    }

    /**
     * Bars are plotted on the left axis without value text; a width of 0.5 x-units leaves a gap
     * between neighbouring days spaced 1 apart.
     */
    private BarData getBarData(ArrayList<BarEntry> barEntries, String barName,  String color) {
        BarDataSet barTimesDataSet = BarChartView.getBarChartDataSet(barEntries, barName, Color.parseColor(color));
        barTimesDataSet.setDrawValues(false);
        barTimesDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarData barTimesData = new BarData(barTimesDataSet);
        barTimesData.setBarWidth(0.5f);
        return barTimesData;
    }

    /**
     * leftUnit labels the bar axis and rightUnit labels the line axis, matching the axis
     * dependencies set in getBarData and getLineData.
     */
    private void setComChartData(CombinedChartView comChart, CombinedData comData, List<Entry> entries, String leftUnit, String rightUnit) {
        comChart.setData(new CombinedChartView.Builder()
                .data(comData)
                .leftUnit(leftUnit)
                .rightUnit(rightUnit)
                .xValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Truncates the axis value to an int, and 0 or negative values get no
                        // label. With 15 entries, 3.0 gives entries.get(2), the third day's date,
                        // and 2.7 truncates to 2 and shows the second day's date.
                        int index = (int)value;
                        if (index == 0 || value < 0) {
                            return "";
                        }
                        // Compares the raw float, so with 15 entries 15.4 yields "" while 15.0
                        // yields the fifteenth date.
                        if (value > entries.size()) return "";
                        return String.valueOf(entries.get(index - 1).getData());
                    }
                })
        );
    }

    private SpannableString getSpannString(String firstStr, String endStr) {
        // The newline joins the two parts; the first span covers only firstStr, and the second
        // covers the newline and the label. For "12.50" (5 chars), the 18dp span covers 0 to 5 and
        // the 12dp span covers 5 to the end.
        String allStr = String.format("%s\n%s", firstStr, endStr);

        SpannableString spannableString = new SpannableString(allStr);
        // Passing false means the size is in pixels, which is why the dp values go through dip2px
        // first.
        AbsoluteSizeSpan in = new AbsoluteSizeSpan(ComponentInitUtil.dip2px(18), false);
        AbsoluteSizeSpan out = new AbsoluteSizeSpan(ComponentInitUtil.dip2px(12), false);
        spannableString.setSpan(in, 0, firstStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(out, firstStr.length(), allStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Opens the detail record screen with the same project id, device id and device name keys this
     * screen received.
     */
    @OnClick(R2.id.tv_more)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, pjId);
        bundle.putInt(Constant.KEY, deviceId);
        bundle.putString(Constant.DATA, deviceName);
        startToActivity(TowerCraneMonitorRecordDetailActivity.class, bundle);
    }
}
