/*
 * Shows the warning history of one lift device as charts. It reads the device from the launching
 * bundle and sets the title. It then prepares two pie charts and observes two view-model LiveData
 * streams. The today stream fills the collision pie and a stacked bar chart. The Fiften stream
 * fills the warn pie and a two-series line chart. The load request is sent only after both
 * observers are registered. deviceData must be set before initData runs, because the title, the
 * load call and the detail screen all read it.
 */
package com.sytevio.wq.modules.work.monitor.ui.lift;

import android.graphics.Color;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.utils.ChartUtil;
import cn.dorbetec.commonmodule.widge.BarChartView;
import cn.dorbetec.commonmodule.widge.LineChartView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.MonitorTcWarnRecordBinding;
import com.sytevio.wq.modules.work.monitor.data.LiftDeviceWarnFiftenData;
import com.sytevio.wq.modules.work.monitor.data.LiftDeviceWarnTodayData;
import com.sytevio.wq.modules.work.monitor.data.LiftMonitorDeviceData;
import com.sytevio.wq.modules.work.monitor.viewmodel.LiftProjectStatisticsViewModel;

import java.util.ArrayList;
import java.util.List;

public class LiftWarnRecordActivity extends BaseActivity<MonitorTcWarnRecordBinding, LiftProjectStatisticsViewModel> {

    @BindView(R.id.pie_collision)
    PieChart pieCollision;
    @BindView(R.id.bar_chart_collision)
    BarChartView barChartCollision;
    @BindView(R.id.pie_warn)
    PieChart pieWarn;
    @BindView(R.id.line_chart_warn)
    LineChartView lineChartWarn;

    /**
     * Device passed in under Constant.DATA; also forwarded unchanged to the detail screen when the
     * more link is tapped.
     */
    LiftMonitorDeviceData deviceData;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.monitor_tc_warn_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (bundle != null) {
            // Read only when a bundle exists; later lines dereference deviceData without a check.
            deviceData = bundle.getParcelable(Constant.DATA);
        }
        tvTitle.setText(String.format("%s 升降机告警记录", deviceData.getDeviceName()));
    }

    @Override
    protected void initData() {
        super.initData();
        // Both pies get their base styling and right-hand legend before any data arrives, so each
        // observer only has to supply entries.
        ChartUtil.initPieChart(pieCollision);
        ChartUtil.initPieChart(pieWarn);
        setLegend(pieCollision);
        setLegend(pieWarn);
        // Each emission rebuilds both pie slices, warning count first and alarm count second, each
        // labelled with its count. The centre text is their sum, so warnNum 3 and alarmNum 2 give
        // "5次".
        mViewModel.getLiftDeviceWarnTodayDataLiveData().observe(this, data -> {
            ArrayList<PieEntry> pieEntries = new ArrayList<>();
            pieEntries.add(new PieEntry(data.getWarnNum(), String.format("预警 %s", data.getWarnNum())));
            pieEntries.add(new PieEntry(data.getAlarmNum(), String.format("报警 %s", data.getAlarmNum())));
            ArrayList<Integer> colorList = new ArrayList<>();
            // Colour order must match entry order: the first colour goes to the warning slice and
            // the second to the alarm slice. The same pair is reused for the bar stacks and the
            // line series.
            colorList.add(Color.parseColor("#FFC267"));
            colorList.add(Color.parseColor("#FF813E"));
            setPieCharData(pieCollision, pieEntries, colorList, String.format("%s次", (data.getWarnNum() + data.getAlarmNum())));
            setBarData(data.getAlarmList());
        });
        // Same pie construction as the today observer, but the colour list is built first; order
        // of those two steps does not matter.
        mViewModel.getLiftDeviceWarnFiftenDataLiveData().observe(this, data -> {
            ArrayList<Integer> colorList = new ArrayList<>();
            colorList.add(Color.parseColor("#FFC267"));
            colorList.add(Color.parseColor("#FF813E"));
            ArrayList<PieEntry> pieEntries = new ArrayList<>();
            pieEntries.add(new PieEntry(data.getWarnNum(), String.format("预警 %s", data.getWarnNum())));
            pieEntries.add(new PieEntry(data.getAlarmNum(), String.format("报警 %s", data.getAlarmNum())));
            setPieCharData(pieWarn, pieEntries, colorList, String.format("%s次", (data.getWarnNum() + data.getAlarmNum())));
            setWarnData(data.getAlarmList());
        });
        // Called after both observers are attached, so each result is delivered to a registered
        // observer.
        mViewModel.loadLiftWarn(deviceData.getProjectId(), deviceData.getDeviceId(), deviceData.getDeviceSn());
    }

    /**
     * Builds one stacked bar per list item at x = 0, 1, 2 and so on, with warnNum stacked under
     * alarmNum. Position is kept as entry data, but axis labels come from the lift_driver_alarm
     * array by index. An empty list yields no bars and a label count of 0.
     */
    private void setBarData(List<LiftDeviceWarnTodayData.AlarmListBean> alarmList) {
        ArrayList<BarEntry> collisionColumn = new ArrayList<>();
        int i = 0;
        for (LiftDeviceWarnTodayData.AlarmListBean bean : alarmList) {
            collisionColumn.add(new BarEntry(i++, new float[]{bean.getWarnNum(), bean.getAlarmNum()}, bean.getPosition()));
        }
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#FFC267"));
        colors.add(Color.parseColor("#FF813E"));
        //设置x轴的刻度
        final String[] arr = getResources().getStringArray(R.array.lift_driver_alarm);
        BarChartView.Builder builder = new BarChartView.Builder().data(collisionColumn).colorList(colors)
                .topShowEnable(false)
                .enableYLeft(true).enableYRight(false)
                .xLableCount(collisionColumn.size())
                .iValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Hides labels for segments that round to zero, so 0.4 prints nothing
                        // while 2.0 prints "2.0".
                        if (Math.round(value) == 0) {
                            return "";
                        } else {
                            return String.valueOf(value);
                        }
                    }
                }).xValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Indices outside the label array print blank; otherwise the cast
                        // truncates, so 1.7 shows arr[1].
                        if (value >= arr.length || value < 0) {
                            return "";
                        }
                        return arr[(int) value];
                    }
                });
        // The builder is built before it is handed to the chart view.
        builder.build();
        barChartCollision.setChartData(builder);
    }

    /**
     * Creates two series that share the x index i, one for warnings and one for alarms, each entry
     * carrying the item's time as data. The x-axis shows that time, taken from the warning series.
     */
    private void setWarnData(List<LiftDeviceWarnFiftenData.AlarmListBean> alarmList) {
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        List<Entry> warnEntry = new ArrayList<>();
        List<Entry> alarmEntry = new ArrayList<>();
        int i = 0;
        for (LiftDeviceWarnFiftenData.AlarmListBean bean : alarmList) {
            warnEntry.add(new Entry(i, bean.getWarnNum(), bean.getTime()));
            alarmEntry.add(new Entry(i, bean.getAlarmNum(), bean.getTime()));
            i++;
        }
        lineDataSets.add(LineChartView.getLineDataSet(warnEntry, "预警", Color.parseColor("#FFC267")));
        lineDataSets.add(LineChartView.getLineDataSet(alarmEntry, "报警", Color.parseColor("#FF813E")));
        LineChartView.Builder builder = new LineChartView.Builder().LeftUnit("  次").dataSet(lineDataSets)
                .enableYLeft(true).enableYRight(false).angle(30).Legend(false).scale(true)
                .xValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // warnEntry and alarmEntry always have the same length, so bounding by
                        // warnEntry covers both series; a value of 2.0 shows the time stored on
                        // the third entry.
                        if (value >= warnEntry.size() || value < 0) {
                            return "";
                        }

                        return String.valueOf(warnEntry.get((int) value).getData());
                    }
                });
        builder.build();
        lineChartWarn.setData(builder);
    }


    /**
     * Shared by both pies: a 70 hole radius leaves room for the total, drawn at size 16 in grey.
     */
    private void setPieCharData(PieChart pieChart, ArrayList<PieEntry> pieEntries, ArrayList<Integer> colorList, String center) {
        ChartUtil.PieBuilder builder = new ChartUtil.PieBuilder()
                .CenterText(center)
                .data(pieEntries)
                .CenterSize(16)
                .HoleRadius(70)
                .centerTextColor(getResources().getColor(R.color.color_666666))
                .colors(colorList);
        ChartUtil.setPieData(pieChart, builder);
    }

    /**
     * Places the legend outside the pie, vertically centred on the right, with entries stacked and
     * spaced 10 apart.
     */
    private void setLegend(PieChart pieChart) {
        Legend l = pieChart.getLegend();
        // 设置是否启用图例说明
        l.setEnabled(true);
        // 设置图例的位置，包括水平方向位置和垂直方向位置
        // （1）垂直方向位置：TOP、CENTER、BOTTOM
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        // （2）水平方向位置：LEFT、CENTER、RIGHT
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        // （3）形状：HORIZONTAL、VERTICAL
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        // （4）是否在图标内部进行绘制
        l.setDrawInside(false);
        //图例条目之间的纵向间距
        l.setYEntrySpace(10);
    }


    @OnClick({R.id.tv_more})
    public void onViewClicked() {
        // A fresh bundle carries the same device to the detail list.
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constant.DATA, deviceData);
        startToActivity(LiftWarnRecordDetailActivity.class, bundle);
    }


}
