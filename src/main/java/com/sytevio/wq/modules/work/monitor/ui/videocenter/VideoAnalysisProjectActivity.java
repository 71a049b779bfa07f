/*
 * Shows video monitoring statistics for the current worker's project. These are two online/offline
 * pie charts (real-time and weekly average) with matching count labels, a line chart of the daily
 * online rate, and a list of offline devices. initView binds the views and registers observers on
 * three view-model live data streams. initData reads the project id and starts the three matching
 * loads. Each result then arrives through its observer and goes to setHead, setAvgLine or the
 * offline-list adapter.
 */
package com.sytevio.wq.modules.work.monitor.ui.videocenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.utils.ChartUtil;
import cn.dorbetec.commonmodule.widge.LineChartView;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ActivityVideoAnalysisMainBinding;
import com.sytevio.wq.modules.work.monitor.data.VideoAnalyseData;
import com.sytevio.wq.modules.work.monitor.data.VideoPrjOffline;
import com.sytevio.wq.modules.work.monitor.data.VideoPrjStatic;
import com.sytevio.wq.modules.work.monitor.ui.videocenter.adapter.VideoOfflineAdapter;
import com.sytevio.wq.modules.work.monitor.viewmodel.VideoViewModel;

import java.util.ArrayList;
import java.util.List;

public class VideoAnalysisProjectActivity extends BaseActivity<ActivityVideoAnalysisMainBinding, VideoViewModel> {
    private PieChart pieChart, pieChartAvg;
    private TextView tvOnline, tvOffline, tvOnlineAvg, tvOfflineAvg;
    private LineChartView lineChartView;
    /**
     * Rebuilt on every trend update. xValues holds the date labels whose index matches each
     * entry's x position.
     */
    private ArrayList<Entry> listAvg;
    private RecyclerView offlineView;
    private ArrayList<String> xValues;
    private VideoOfflineAdapter adapter;
    private String pjId = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_video_analysis_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setNavigationIcon(R.drawable.title_back);
        tvTitle.setText("视频监控情况分析");
        pieChart = findViewById(R.id.pie);
        tvOnline = findViewById(R.id.tv_online);
        tvOffline = findViewById(R.id.tv_offline);
        ChartUtil.initPieChart(pieChart);
        pieChartAvg = findViewById(R.id.pie_avg);
        ChartUtil.initPieChart(pieChartAvg);
        tvOnlineAvg = findViewById(R.id.tv_online_avg);
        tvOfflineAvg = findViewById(R.id.tv_offline_avg);
        lineChartView = findViewById(R.id.lineChart);
        offlineView = findViewById(R.id.offlineView);
        offlineView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideoOfflineAdapter();
        offlineView.setAdapter(adapter);
        registerObserver();
    }

    private void registerObserver() {
        mViewModel.getVideoPrjStatic().observe(this, new Observer<VideoPrjStatic>() {
            @Override
            public void onChanged(VideoPrjStatic videoPrjStatic) {
                setHead(videoPrjStatic);
            }
        });
        mViewModel.getVideoPrjTrend().observe(this, new Observer<List<VideoAnalyseData>>() {
            @Override
            public void onChanged(List<VideoAnalyseData> vps) {
                setAvgLine(vps);
            }
        });
        mViewModel.getVideoPrjOffline().observe(this, new Observer<List<VideoPrjOffline>>() {
            @Override
            public void onChanged(List<VideoPrjOffline> list) {
                adapter.setList(list);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The project id is read here and passed to all three requests, so every chart on screen
        // describes the same project.
        pjId = ContactApplicationLogic.gWorkerPjId();
        mViewModel.videoPrjStatics(pjId);
        mViewModel.videoPrjTrend(pjId);
        mViewModel.offlineDeviceList(pjId);
    }

    private void setHead(VideoPrjStatic videoPrjStatic) {
        // Rates arrive as fractions and are scaled to whole percentages. For example, 0.876
        // becomes 87.6, rounds to 88 and shows as "88%".
        setPieData(pieChart, videoPrjStatic.getRealOnlineMonitorNum(), videoPrjStatic.getRealOfflineMonitorNum(), Math.round(videoPrjStatic.getRealOnlineRate() * 100) + "%");
        setPieData(pieChartAvg, videoPrjStatic.getWeekOnlineMonitorNum(), videoPrjStatic.getWeekOfflineMonitorNum(), Math.round(videoPrjStatic.getWeekOnlineRate() * 100) + "%");
        // The %1d width only sets a minimum of one digit, so 12 prints as "在线设备:12 ".
        tvOnline.setText(String.format("在线设备:%1d ", videoPrjStatic.getRealOnlineMonitorNum()));
        tvOffline.setText(String.format("离线设备:%1d ", videoPrjStatic.getRealOfflineMonitorNum()));
        tvOnlineAvg.setText(String.format("日均在线设备:%1d ", videoPrjStatic.getWeekOnlineMonitorNum()));
        tvOfflineAvg.setText(String.format("日均离线设备:%1d ", videoPrjStatic.getWeekOfflineMonitorNum()));
    }

    /**
     * Builds a two-slice pie. The online slice comes first and gets the main color, and the
     * offline slice comes second with the light color, matched by list index.
     */
    private void setPieData(PieChart pieChart, int online, int offline, String centerText) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(online, ""));
        entries.add(new PieEntry(offline, ""));
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.main_color));
        colors.add(getResources().getColor(R.color.color_ECF2F1));
        SpannableString spannableString = new SpannableString(centerText);
        // Every character except the last is drawn at 12dp, and the last one (the percent sign) at
        // 10dp. For "88%", indices 0 to 2 are large and 2 to 3 are small. This needs centerText to
        // be at least one character long, which setHead ensures by always appending "%".
        spannableString.setSpan(new AbsoluteSizeSpan(ComponentInitUtil.dip2px(12f), false), 0, centerText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(ComponentInitUtil.dip2px(10f), false), centerText.length() - 1, centerText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // An empty center text goes to the builder, and the spanned text is set afterwards so it
        // is the last center text applied.
        setPieCharData(pieChart, entries, colors, "");
        pieChart.setCenterText(spannableString);
    }

    private void setPieCharData(PieChart pieChart, ArrayList<PieEntry> entries, ArrayList<Integer> colors, String centerText) {
        // The hole radius of 80 makes a thin ring around the center text. The center color applies
        // to that text.
        ChartUtil.PieBuilder builder = new ChartUtil.PieBuilder().CenterText(centerText)
                .data(entries)
                .CenterSize(24f).HoleRadius(80f)
                .centerTextColor(getResources().getColor(R.color.color_666666))
                .colors(colors);
        ChartUtil.setPieData(pieChart, builder);
    }

    /**
     * Each day's x value is its position in the list, and y is its rate scaled to percent: a list
     * of 0.5 then 0.75 gives points (0, 50) and (1, 75). Rebuilding both lists replaces any
     * earlier trend instead of appending to it.
     */
    private void setAvgLine(List<VideoAnalyseData> vps) {
        xValues = new ArrayList<>();
        listAvg = new ArrayList<>();
        int index = 0;
        for (VideoAnalyseData ve : vps) {
            listAvg.add(new Entry(index, ve.getOnlineVideoRate() * 100));
            xValues.add(ve.getDate());
            index++;
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // A single series in the main color, with no title, so the legend is turned off below.
        dataSets.add(getLineDataSet(listAvg, "", getResources().getColor(R.color.main_color)));
        setLineData(dataSets, "", "单位(%)", 1, 0, false);
    }

    /**
     * Styles a series as a plain line, without value labels or highlight, so only the trend shape
     * is shown.
     */
    public static LineDataSet getLineDataSet(List<Entry> list, String title, int color) {
        LineDataSet lineDataSet = new LineDataSet(list, title);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setLineWidth(1.5f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setColor(color);// 颜色
        lineDataSet.setHighLightColor(Color.rgb(244, 117, 117));
        lineDataSet.setDrawValues(false);// 隐藏数字
        lineDataSet.setHighlightEnabled(false);// 隐藏十字线的显示
        return lineDataSet;
    }

    private void setLineData(ArrayList<ILineDataSet> dataSets, String title, String unit, int xScale, int xPoint, boolean isLegend) {
        LineChartView.Builder builder = new LineChartView.Builder()
                .Title(title).LeftUnit(unit)
                .dataSet(dataSets).Legend(isLegend).xScale(xScale).xPoint(xPoint)
                .xLableCount(7).enableYLeft(true).enableYRight(false)
                .xValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Maps an axis value back to its date label. With 7 days, the value 7 or
                        // any negative value gets an empty label, while 3.0 gets xValues.get(3).
                        // The cast drops the fraction, so 2.6 reads index 2.
                        if (value >= xValues.size() || value < 0) {
                            return "";
                        } else {
                            return xValues.get((int) value);
                        }
                    }
                });
        builder.build();
        lineChartView.setData(builder);
    }
}
