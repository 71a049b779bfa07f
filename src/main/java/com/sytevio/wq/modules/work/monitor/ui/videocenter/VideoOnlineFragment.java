/*
 * Shows the online and offline state of video monitoring devices: two pie charts with text totals
 * (current counts and daily averages), a line chart of the online rate per date, and four ranking
 * lists for the highest and lowest five by real-time and by seven-day average rate. initView looks
 * up the views, seeds each rank view with its title and an empty list, and registers observers on
 * four LiveData streams of the view model, and initData fires the four matching requests. Each
 * observer hands its result to a helper that rebuilds one chart or pair of lists. The date labels
 * in xValues are shared between setAvgLine, which fills them, and the axis formatter built in
 * setLineData, which reads them.
 */
package com.sytevio.wq.modules.work.monitor.ui.videocenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.dorbetec.commonmodule.utils.ChartUtil;
import cn.dorbetec.commonmodule.widge.LineChartView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.FragmentVideoOnlineBinding;
import com.sytevio.wq.modules.work.monitor.data.VideoAnalyseData;
import com.sytevio.wq.modules.work.monitor.data.VideoMainAnalyseStatics;
import com.sytevio.wq.modules.work.monitor.data.VideoMainRank;
import com.sytevio.wq.modules.work.monitor.view.VideoRankView;
import com.sytevio.wq.modules.work.monitor.viewmodel.VideoViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线与离线
 */

public class VideoOnlineFragment extends BaseFragment<FragmentVideoOnlineBinding, VideoViewModel> {


    private PieChart pieChart;
    private TextView tvOnline;
    private TextView tvOffline;
    private PieChart pieChartAvg;
    private TextView tvOnlineAvg;
    private TextView tvOfflineAvg;
    private VideoRankView rankView;
    private VideoRankView rankView2;
    private VideoRankView rankView3;
    private VideoRankView rankView4;
    /**
     * Date labels indexed by x position, replaced on each trend update and read by the x-axis
     * formatter.
     */
    private ArrayList<String> xValues;
    /**
     * Trend line entries: x is the item's position in the list and y is its online rate.
     */
    private ArrayList<Entry> listAvg;
    private LineChartView lineChartView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_video_online;
    }

    @Override
    public void initView(Bundle savedInstanceState, View mContView) {
        super.initView(savedInstanceState, mContView);
        pieChart = mContView.findViewById(R.id.pie);
        ChartUtil.initPieChart(pieChart);
        tvOnline = mContView.findViewById(R.id.tv_online);
        tvOffline = mContView.findViewById(R.id.tv_offline);
        pieChartAvg = mContView.findViewById(R.id.pie_avg);
        ChartUtil.initPieChart(pieChartAvg);
        tvOnlineAvg=mContView.findViewById(R.id.tv_online_avg);
        tvOfflineAvg = mContView.findViewById(R.id.tv_offline_avg);

        lineChartView = mContView.findViewById(R.id.lineChart);
        rankView = mContView.findViewById(R.id.rankview);
        rankView2 = mContView.findViewById(R.id.rankview2);
        rankView3= mContView.findViewById(R.id.rankview3);
        rankView4=mContView.findViewById(R.id.rankview4);
        // Each rank view starts with its title and an empty list so it renders before the rank
        // requests return; the observers later replace the lists under the same titles.
        rankView.setRankData("实时在线率最高Top5",new ArrayList<>());
        rankView2.setRankData("实时在线率最低Top5",new ArrayList<>());
        rankView3.setRankData("7日均在线率最高Top5",new ArrayList<>());
        rankView4.setRankData("7日均在线率最低Top5",new ArrayList<>());

        // Observers are registered here so that each LiveData result goes straight to its chart or
        // list.
        registerObserver();

    }

    private void registerObserver() {
        // Each observer is tied to the fragment's lifecycle, so updates are delivered only while
        // it is active.
        mViewModel.getVideoStatics().observe(this, new Observer<VideoMainAnalyseStatics>() {
            @Override
            public void onChanged(VideoMainAnalyseStatics data) {
                setHead(data);
            }
        });
        mViewModel.getVideoTrend().observe(this, new Observer<List<VideoAnalyseData>>() {
            @Override
            public void onChanged(List<VideoAnalyseData> data) {
                setAvgLine(data);
            }
        });
        mViewModel.getProjectRealOnlineRank().observe(this, new Observer<VideoMainRank>() {
            @Override
            public void onChanged(VideoMainRank data) {
                rankView.setRankData("实时在线率最高Top5",data.getTopFive());
                rankView2.setRankData("实时在线率最低Top5",data.getLowFive());
            }
        });
        mViewModel.getProjectWeekOnlineRank().observe(this, new Observer<VideoMainRank>() {
            @Override
            public void onChanged(VideoMainRank data) {
                rankView3.setRankData("7日均在线率最高Top5",data.getTopFive());
                rankView4.setRankData("7日均在线率最低Top5",data.getLowFive());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Four independent requests; their results reach the view only through the observers
        // registered in initView.
        mViewModel.statistic();
        mViewModel.trend();
        mViewModel.projectRealOnlineRank();
        mViewModel.projectWeekOnlineRank();
    }

    private void setHead(VideoMainAnalyseStatics data){
        // The centre label is the rate times 100 with a percent sign appended, e.g. a rate of 0.5
        // gives "50.0%"; the same layout serves the current counts and the daily averages.
        setPieData(pieChart,data.getMonitorOnlineNum(),data.getMonitorOfflineNum(),data.getMonitorOnlineRate()*100f+"%");
        setPieData(pieChartAvg,data.getOnlineAvgNumb(),data.getOfflineAvgNumb(),data.getAvgOnlineRate()*100f+"%");
        // %1d only sets a minimum width of one, so counts print in full with no padding.
        tvOnline.setText(String.format("在线设备:%1d ", data.getMonitorOnlineNum()));
        tvOffline.setText(String.format("离线设备:%1d ", data.getMonitorOfflineNum()));
        tvOnlineAvg.setText(String.format("日均在线设备:%1d ", data.getOnlineAvgNumb()));
        tvOfflineAvg.setText(String.format("日均离线设备:%1d ", data.getOfflineAvgNumb()));

    }

    /**
     * Builds a two-slice pie, with online first in the main colour and offline second in the light
     * colour, and puts a two-size label in the hole.
     */
    private void setPieData(PieChart pieChart,int online,int offline,String tvCenter){
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        pieEntries.add(new PieEntry(online,""));
        pieEntries.add(new PieEntry(offline,""));
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.main_color));
        colors.add(getResources().getColor(R.color.color_ECF2F1));
        SpannableString sp = new SpannableString(tvCenter);
        // All characters but the last are drawn at 12dp and the last, the percent sign, at 10dp;
        // for "50.0%" indices 0 to 3 get 12dp and index 4 gets 10dp. Labels from setHead always
        // end with "%", so the length is at least one.
        sp.setSpan(new AbsoluteSizeSpan(ComponentInitUtil.dip2px(12), false), 0, tvCenter.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(ComponentInitUtil.dip2px(10), false), tvCenter.length() - 1, tvCenter.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setPieCharData(pieChart,pieEntries,colors,"");
        // Set after setPieCharData so the spanned label replaces the empty centre text passed to
        // the builder.
        pieChart.setCenterText(sp);
    }

    private void setPieCharData(PieChart pieChart, ArrayList<PieEntry> data, ArrayList<Integer> colors, String centTxt) {
        // Fixed style for every pie: centre text size 24, hole radius 80 and grey centre text;
        // only the data, colours and centre text vary per call.
        ChartUtil.setPieData(pieChart,
                new ChartUtil.PieBuilder().CenterText(centTxt).data(data)
                        .CenterSize(24).HoleRadius(80).centerTextColor(getResources().getColor(R.color.color_666666))
                        .colors(colors)
        );
    }



    /**
     * Both lists are rebuilt from scratch, so each trend update fully replaces the previous one;
     * an empty list gives an empty line.
     */
    private void setAvgLine(List<VideoAnalyseData> data){
        xValues = new ArrayList<>();
        listAvg = new ArrayList<>();
        int count = 0;
        for (VideoAnalyseData item:data){
            // The x value is the item's position, not its date, and the date is stored at the same
            // index in xValues, e.g. the third item becomes Entry(2, rate) with its date at
            // xValues[2].
            listAvg.add(new Entry(count, item.getOnlineVideoRate()));
            xValues.add(item.getDate());
            count++;
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(getLineDataSet(listAvg, "",getResources().getColor(R.color.main_color)));
        // Draws one unlabelled line with "单位(%)" as the left-axis unit, passes 1 and 0 as the x
        // scale and x point settings, and shows no legend.
        setLineData(dataSets, "", "单位(%)", 1, 0, false);

    }


    /**
     * Line style: no circles, no value labels and no highlighting on touch, with a line width of
     * 1.5.
     */
    public static LineDataSet getLineDataSet(List<Entry> values, String label, int color) {
        LineDataSet lineDataSet = new LineDataSet(values, label);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setLineWidth(1.5f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setColor(color);
        lineDataSet.setHighLightColor(Color.rgb(244, 117, 117));
        lineDataSet.setDrawValues(false);
        lineDataSet.setHighlightEnabled(false);
        return lineDataSet;
    }

    private void setLineData(ArrayList<ILineDataSet> map, String title, String unit, int topst, int bottomst, boolean legend) {
        LineChartView.Builder builder = new LineChartView.Builder().Title(title).LeftUnit(unit)
                .dataSet(map).Legend(legend).xScale(topst).xPoint(bottomst).xLableCount(7).enableYLeft(true).enableYRight(false).xValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Maps an axis value back to a date label. Values outside 0 to size-1 give
                        // an empty label, and in-range values are truncated, e.g. 2.6 reads
                        // xValues[2].
                        if (value >= xValues.size() || value < 0) return "";
                        return xValues.get((int) value);

                    }
                });
        // build() is called before setData, which then receives the builder itself.
        builder.build();
        lineChartView.setData(builder);
    }


}
