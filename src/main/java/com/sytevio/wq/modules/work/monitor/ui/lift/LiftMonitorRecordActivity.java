/*
 * Shows one hoist device's work record: today's totals, averages over a recent period, and two
 * combined bar-and-line charts. The device arrives in the launching bundle and is required by the
 * title and by the data load. initData registers two LiveData observers and then calls
 * loadLiftWork. The second observer plots one point per work-list entry at x = 1..n and labels
 * each x with that entry's time. The header click opens the detail screen for the same device.
 */
package com.sytevio.wq.modules.work.monitor.ui.lift;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.LiftMonitorMonitorRecordBinding;
import com.sytevio.wq.modules.work.monitor.data.LiftMonitorDeviceData;
import com.sytevio.wq.modules.work.monitor.data.LiftWorkFifteenData;
import com.sytevio.wq.modules.work.monitor.viewmodel.LiftProjectStatisticsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 升降机监控记录(单个设备)
 */

public class LiftMonitorRecordActivity extends BaseActivity<LiftMonitorMonitorRecordBinding, LiftProjectStatisticsViewModel> {

    @BindView(R.id.tvDayT)
    TextView tvDayT;
    @BindView(R.id.tvDayM)
    TextView tvDayM;
    @BindView(R.id.tvDayH)
    TextView tvDayH;
    @BindView(R.id.tvMonthT)
    TextView tvMonthT;
    @BindView(R.id.tvMonthM)
    TextView tvMonthM;
    @BindView(R.id.tvMonthH)
    TextView tvMonthH;
    @BindView(R.id.comChartWeight)
    CombinedChartView comChartWeight;
    @BindView(R.id.comChartTime)
    CombinedChartView comChartTime;

    /**
     * Read from the bundle in initView; the title and the load in initData both dereference it.
     */
    LiftMonitorDeviceData deviceData;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.lift_monitor_monitor_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (bundle != null) {
            deviceData = bundle.getParcelable(Constant.DATA);
        }
        tvTitle.setText(String.format("%s 升降机监控记录", deviceData.getDeviceName()));
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel.getLiftWorkTodayDataLiveData().observe(this, liftWorkTodayData -> {
            // Each value is shown to two decimals above its small label, using getSpannString.
            tvDayT.setText(getSpannString(String.format("%.2f", liftWorkTodayData.getTodayLoad()), "累计载重(kg)"));
            tvDayM.setText(getSpannString(String.format("%.2f", liftWorkTodayData.getWorkNum()), "累计工作次数"));
            tvDayH.setText(getSpannString(String.format("%.2f", liftWorkTodayData.getWorkDuration()), "工作时长(h)"));
        });

        mViewModel.getLiftWorkFifteenDataLiveData().observe(this, liftWorkFifteenData -> {
            tvMonthT.setText(getSpannString(String.format("%.2f", liftWorkFifteenData.getAvgLoad()), "日均载重(kg)"));
            tvMonthM.setText(getSpannString(String.format("%.2f", liftWorkFifteenData.getAvgLoadTimes()), "日均工作次数"));
            tvMonthH.setText(getSpannString(String.format("%.2f", liftWorkFifteenData.getAvgDuration()), "日均工作时长(h)"));

            List<Entry> weiLines = new ArrayList<>();
            ArrayList<BarEntry> bars = new ArrayList<>();
            List<Entry> lineCounts = new ArrayList<>();
            ArrayList<BarEntry> barCounts = new ArrayList<>();
            // x positions start at 1 so the axis formatter can map x back to list index x-1.
            int position = 1;
            for (LiftWorkFifteenData.WorkListBean workListBean : liftWorkFifteenData.getWorkList()) {
                // The entry's time is stored as the point's data, which the x-axis formatter reads
                // back as the label.
                weiLines.add(new Entry(position, workListBean.getNumOfPeople(), workListBean.getTime()));
                bars.add(new BarEntry(position, workListBean.getLoadValue()));
                lineCounts.add(new Entry(position, workListBean.getLoadTimes(), workListBean.getTime()));
                barCounts.add(new BarEntry(position, workListBean.getWorkDuration()));
                position++;
            }
            CombinedData data = new CombinedData();
            // Bars use the left axis and lines use the right axis, because getBarData and
            // getLineData set those dependencies. The two units can then differ.
            data.setData(getBarData(bars, "载重", "#5292FF"));
            data.setData(getLineData(weiLines, "载人", "#E976FF", true));
            // weiLines is passed only for its x labels; both lines carry the same times, so either
            // would label the axis.
            setComChartData(comChartWeight, data, weiLines, "载重(kg)", "载人");
            CombinedData dataCount = new CombinedData();
            dataCount.setData(getBarData(barCounts, "时长(h)", "#5CD4B7"));
            dataCount.setData(getLineData(lineCounts, "次数", "#5291FF", true));
            setComChartData(comChartTime, dataCount, lineCounts, "时长(h)", "次数");
        });

        mViewModel.loadLiftWork(deviceData.getProjectId(), deviceData.getDeviceId(), deviceData.getDeviceSn());
    }

    /**
     * useR controls whether point circles are drawn; every caller here passes true.
     */
    private LineData getLineData(List<Entry> yAxis, String label, String color, boolean useR) {
        LineData data = new LineData();
        LineDataSet set = LineChartView.getLineDataSet(yAxis, label, Color.parseColor(color));
        set.setCircleColor(Color.parseColor(color));
        set.setCircleRadius(4f);
        set.setDrawCircles(useR);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        data.addDataSet(set);
        return data;
    }

    private BarData getBarData(ArrayList<BarEntry> barEntries, String label, String color) {
        BarDataSet barDataSet = BarChartView.getBarChartDataSet(barEntries, label, Color.parseColor(color));
        barDataSet.setDrawValues(false);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarData barData = new BarData(barDataSet);
        // A width of 0.5 in x units leaves a gap between bars placed one unit apart.
        barData.setBarWidth(0.5f);
        return barData;
    }

    private void setComChartData(CombinedChartView comChartView, CombinedData data, List<Entry> entries, String leftUnit, String rightUnit) {
        comChartView.setData(new CombinedChartView.Builder().data(data)
                .leftUnit(leftUnit).rightUnit(rightUnit).xValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Casting to int means any value below 1 maps to 0, so 0.7 gives an empty
                        // label, and so do negative values.
                        if ((int) value == 0 || value < 0) {
                            return "";
                        }
                        // For example, with 15 entries, x = 3 shows entries.get(2)'s time, while x
                        // = 16 gives an empty label.
                        if (value > entries.size()) {
                            return "";
                        } else {
                            return String.valueOf(entries.get((int) value - 1).getData());
                        }
                    }
                }));
    }

    /**
     * For example, "12.50" with "累计载重(kg)" gives "12.50\n累计载重(kg)". Chars 0 to 5 get 18dp, and the
     * rest, including the newline, gets 12dp.
     */
    private SpannableString getSpannString(String bigNum, String small) {
        String str = String.format("%s\n%s", bigNum, small);
        SpannableString spannableString = new SpannableString(str);
        int len1 = bigNum.length();
        int size1 = ComponentInitUtil.dip2px(18);
        // The dip flag is false, so the size is in pixels, which is why dip2px converts the dp
        // values first.
        spannableString.setSpan(new AbsoluteSizeSpan(size1, false), 0, len1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int size2 = ComponentInitUtil.dip2px(12.0f);
        spannableString.setSpan(new AbsoluteSizeSpan(size2, false), len1, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @OnClick(13921)
    public void onViewClicked() {
        // The detail screen gets the same device object under Constant.DATA, the key this screen
        // read it from.
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constant.DATA, deviceData);
        startToActivity(LiftMonitorRecordDetailActivity.class, bundle);
    }
}
