/*
 * Shows one project's environmental alarm summary: a pie chart of today's alarm totals by type,
 * with the grand total in its centre; a list of five per-category counts; and a stacked bar chart
 * of daily alarms with a legend of averages. initData picks the project id and asks the view model
 * for today's statistics and the seven-day statistics. The observers registered in initView pass
 * each result to setPieData or setDeviceAlarm, which fill the adapters and charts that initView
 * created. Tapping a category row opens the alarm record screen for this project, filtered to that
 * category.
 */
package com.sytevio.wq.modules.work.monitor.ui.environment.newversion;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.utils.BarChartUtil;
import cn.dorbetec.commonmodule.utils.ChartUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.monitor.enums.EnvTargetEnums;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.StackedValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ActivityProjectalarmBinding;
import com.sytevio.wq.modules.work.monitor.adapter.EnvColorStateAdapter;
import com.sytevio.wq.modules.work.monitor.adapter.EnvCommomItemAdapter;
import com.sytevio.wq.modules.work.monitor.adapter.EnvStaticAdapter;
import com.sytevio.wq.modules.work.monitor.data.EnvAlarmData;
import com.sytevio.wq.modules.work.monitor.data.EnvProjectAlarmStatic;
import com.sytevio.wq.modules.work.monitor.data.EnvProjectAlarmType;
import com.sytevio.wq.modules.work.monitor.data.EnvProjectSevenDay;
import com.sytevio.wq.modules.work.monitor.data.EnvProjectSevenDayAlarm;
import com.sytevio.wq.modules.work.monitor.data.EnvTodayAlarmNum;
import com.sytevio.wq.modules.work.monitor.data.enums.EnvConstant;
import com.sytevio.wq.modules.work.monitor.viewmodel.EnvProjectViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EnvProjectAlarmActivity extends BaseActivity<ActivityProjectalarmBinding, EnvProjectViewModel> {

    private PieChart pieChart;
    private TextView tvAlarmCount;
    private BarChart barChart;
    /**
     * recyclerColor is the colour key for alarm types, recyclerItem holds the clickable
     * per-category counts, and recyclerStatics is the seven-day legend.
     */
    private RecyclerView recyclerColor,recyclerItem,recyclerStatics;
    /**
     * Project whose statistics are loaded; it is also forwarded to the record screen when a
     * category row is tapped.
     */
    private String prjId;
    private EnvCommomItemAdapter alarmAdapter;
    private EnvColorStateAdapter adapter;
    /**
     * Used only to build the toolbar title in initData.
     */
    private String prjName="";
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_projectalarm;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setNavigationIcon(R.drawable.title_back);
        pieChart = findViewById(R.id.pieChart);
        tvAlarmCount = findViewById(R.id.tv_alarmcount);
        ChartUtil.initPieChart(pieChart);
        recyclerColor = findViewById(R.id.recycle_color);
        // Six columns per row; the key lists every EnvTargetEnums value, whether or not it appears
        // in today's data.
        recyclerColor.setLayoutManager(new GridLayoutManager(this,6));
        adapter = new EnvColorStateAdapter();
        recyclerColor.setAdapter(adapter);
        adapter.setList(Arrays.asList(EnvTargetEnums.values()));
        recyclerItem = findViewById(R.id.recycle_item);
        recyclerItem.setLayoutManager(new LinearLayoutManager(this));
        alarmAdapter = new EnvCommomItemAdapter();
        // Sends the tapped row's label and its type number (1 to 5, set in setPieData) to the
        // record screen, which uses them as its initial category label and filter.
        alarmAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EnvAlarmData stc = (EnvAlarmData) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString(EnvConstant.PRJ_ID, prjId);
                bundle.putString(EnvConstant.PRJ_NAME, stc.getName());
                bundle.putInt(EnvConstant.type, stc.getType());
                startToActivity(EnvProjectAlarmRecordActivity.class, bundle);
            }
        });
        recyclerItem.setAdapter(alarmAdapter);
        recyclerStatics = findViewById(R.id.recycle_staticcolor);
        // Five columns, so the five legend entries built by getStaticsColor fit on one row.
        recyclerStatics.setLayoutManager(new GridLayoutManager(this,5));
        staticAdapter = new EnvStaticAdapter();
        recyclerStatics.setAdapter(staticAdapter);
        barChart = findViewById(R.id.bar_chart);
        BarChartUtil.init(barChart);
        // Each emitted result redraws its part of the screen in full; nothing from an earlier
        // result is kept.
        mViewModel.getAlarmStaticLiveData().observe(this, new Observer<EnvProjectAlarmStatic>() {
            @Override
            public void onChanged(EnvProjectAlarmStatic envProjectAlarmStatic) {
                setPieData(envProjectAlarmStatic);

            }
        });
        mViewModel.getSevenDayAlarmLiveData().observe(this, new Observer<EnvProjectSevenDayAlarm>() {
            @Override
            public void onChanged(EnvProjectSevenDayAlarm envProjectSevenDayAlarm) {
                setDeviceAlarm(envProjectSevenDayAlarm);
            }
        });
    }

    /**
     * Fills the category list from getAlarmCategory and the pie from getAlarmTypeList; the two
     * sources are read separately, so the list counts and the pie slices can differ.
     */
    private void setPieData(EnvProjectAlarmStatic envProjectAlarmStatic){
        final ArrayList<PieEntry> entryList = new ArrayList<PieEntry>();
        final ArrayList<Integer> colorList = new ArrayList<Integer>();
        EnvTodayAlarmNum todayNum = envProjectAlarmStatic.getAlarmCategory();
        List<EnvAlarmData> envAlarmDataList = new ArrayList<>();
        // The type numbers 1 to 5 follow the same order as the record screen's picker, whose index
        // plus one is its category, so this order must stay in step with that list.
        EnvAlarmData dustAlarmData = new EnvAlarmData("扬尘超标",String.format("%d次",todayNum.getDustNum()),1);
        EnvAlarmData noiseAlarmData = new EnvAlarmData("噪声超标",String.format("%d次",todayNum.getNoiseNum()),2);
        EnvAlarmData tempAlarmData = new EnvAlarmData("温湿度超标",String.format("%d次",todayNum.getTempNum()),3);
        EnvAlarmData windAlarmData= new EnvAlarmData("风速超标",String.format("%d次",todayNum.getWindNum()),4);
        EnvAlarmData airAlarmData = new EnvAlarmData("气体含量超标",String.format("%d次",todayNum.getAirNum()),5);
        envAlarmDataList.add(dustAlarmData);
        envAlarmDataList.add(noiseAlarmData);
        envAlarmDataList.add(tempAlarmData);
        envAlarmDataList.add(windAlarmData);
        envAlarmDataList.add(airAlarmData);
        alarmAdapter.setList(envAlarmDataList);
        int total=0;
        // Each alarm type is matched to the first enum with the same type. Unmatched types are
        // skipped entirely, so colorList and entryList stay the same length and aligned slice by
        // slice, and the skipped counts are left out of the total. Example: types with totals 3
        // and 5, plus one unknown type with 4, give two slices and a centre total of 8.
        for(EnvProjectAlarmType epaType: envProjectAlarmStatic.getAlarmTypeList()){
            EnvTargetEnums targetEnums = Stream.of(EnvTargetEnums.values()).filter(new Predicate<EnvTargetEnums>() {
                @Override
                public boolean test(EnvTargetEnums value) {
                    return value.getType() == epaType.getAlarmType();
                }
            }).findFirst().orElse(null);
            if(targetEnums == null){
                continue;
            }
            colorList.add(Color.parseColor(targetEnums.getColor()));
            // The empty label keeps text off the slices; the colour key explains them instead.
            entryList.add(new PieEntry((float)epaType.getTotal(),""));
            total +=epaType.getTotal();
        }
        ChartUtil.PieBuilder builder = new ChartUtil.PieBuilder().data(entryList).CenterSize(16f)
                .HoleRadius(70f).centerTextColor(getResources().getColor(R.color.color_666666)).colors(colorList);
        ChartUtil.setPieData(pieChart, builder);
        // The centre text is the total, a newline, then a caption. With a total of 8, only the "8"
        // gets the 30dp size, and everything from the newline onward gets 15dp.
        String text = total+"";
        String all = String.format("%s\n%s", text,"报警合计(次)");
        SpannableString spannableString = new SpannableString(all);
        spannableString.setSpan(new AbsoluteSizeSpan(ComponentInitUtil.dip2px(30), false), 0,
                text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // One dark colour covers the whole string; the two size spans split the text at
        // text.length().
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, all.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(ComponentInitUtil.dip2px(15), false), text.length(), all.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pieChart.setCenterText(spannableString);
    }

    private EnvStaticAdapter staticAdapter;

    /**
     * Shows the seven-day averages in the legend and one stacked bar per day from getAlarmList.
     */
    private void setDeviceAlarm(EnvProjectSevenDayAlarm envProjectSevenDayAlarm){
        EnvProjectSevenDay envProjectSevenDay = envProjectSevenDayAlarm.getAvgData();
        List<EnvAlarmData> staticColorList = getStaticsColor(envProjectSevenDay);
        staticAdapter.setList(staticColorList);
        // The average is cast to int, so it is truncated rather than rounded: 2.7 shows as 2.
        tvAlarmCount.setText(String.format("日均报警%s次",(int)envProjectSevenDay.getAvgNum()));
        List<EnvProjectSevenDay> envProjectSevenDayList =  envProjectSevenDayAlarm.getAlarmList();
        ArrayList<BarEntry> dataEntryList = new ArrayList<>();
        // The bar for day i is placed at x = i. Its stack runs dust, noise, temperature/humidity,
        // wind, then gas, and the day's time string is stored as the entry data for the x-axis
        // labels.
        for(int i=0;i<envProjectSevenDayList.size();i++){
            EnvProjectSevenDay envProjectSevenDay2 = envProjectSevenDayList.get(i);
            BarEntry barEntry = new BarEntry(i,new float[]{envProjectSevenDay2.getDustNum(),
                    envProjectSevenDay2.getNoiseNum(),
                    envProjectSevenDay2.getTempNum(),
                    envProjectSevenDay2.getWindNum(),
                    envProjectSevenDay2.getAirNum()},envProjectSevenDay2.getTime());
            dataEntryList.add(barEntry);
        }
        // The colours match the stack order above and the legend colours in getStaticsColor;
        // changing one without the others mislabels the bars.
        int[] colors = new int[]{Color.parseColor("#00C083"), Color.parseColor("#9D65FF"),
                Color.parseColor("#3996FF"), Color.parseColor("#FC6D41"),Color.parseColor("#FBBD40")};
        // No stack labels are passed, so the data set keeps its default labels.
        setData(barChart, dataEntryList, colors, null);
    }

    /**
     * Builds the five legend entries, each pairing a bar colour with its category's seven-day
     * average truncated to int; the order and colours mirror the stacks in setDeviceAlarm.
     */
    private List<EnvAlarmData> getStaticsColor(EnvProjectSevenDay envProjectSevenDay) {

        List<EnvAlarmData> staticColorList = new ArrayList<>();
        EnvAlarmData dustAlarmData = new EnvAlarmData("#00C083","扬尘:"+(int)envProjectSevenDay.getDustNum());
        EnvAlarmData noiseAlarmData = new EnvAlarmData("#9D65FF","噪声:"+(int)envProjectSevenDay.getNoiseNum());
        EnvAlarmData tempAlarmData = new EnvAlarmData("#3996FF","温湿度:"+(int)envProjectSevenDay.getTempNum());
        EnvAlarmData windAlarmData= new EnvAlarmData("#FC6D41","风速:"+(int)envProjectSevenDay.getWindNum());
        EnvAlarmData airAlarmData = new EnvAlarmData("#FBBD40","气体含量:"+(int)envProjectSevenDay.getAirNum());
        staticColorList.add(dustAlarmData);
        staticColorList.add(noiseAlarmData);
        staticColorList.add(tempAlarmData);
        staticColorList.add(windAlarmData);
        staticColorList.add(airAlarmData);
        return staticColorList;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both extras default to empty strings when the keys are absent.
        prjId = getIntent().getExtras().getString(EnvConstant.PRJ_ID,"");
        prjName = getIntent().getExtras().getString(EnvConstant.PRJ_NAME,"");
        // With no project id passed in, the statistics fall back to the worker's project id.
        if(TextUtils.isEmpty(prjId)){
            prjId = ContactApplicationLogic.gWorkerPjId();
        }
        // With no project name, the title is only the fixed label; otherwise the name is prefixed
        // with a dash.
        tvTitle.setText(TextUtils.isEmpty(prjName)?"今日报警":prjName+"-今日报警");
        // The two requests are independent; each result reaches its own observer whenever it
        // arrives.
        mViewModel.todayAlarmStatis(prjId);
        mViewModel.sevenDayAlarmStatis(prjId);
    }

    /**
     * Replaces the chart's data with one stacked data set and redraws it. The entries' data
     * objects must be Strings, because the axis formatter casts them.
     */
    public static void setData(BarChart chart, ArrayList<BarEntry> values, int[] colors, String[] stackLabels) {
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is truncated to an index into values, so with seven entries, 2.0
                // shows the third day's time and 7.0 or more shows an empty label.
                if (value < values.size()) {
                    return (String) values.get((int) value).getData();
                } else {
                    return "";
                }
            }
        });
        BarDataSet barDataSet = new BarDataSet(values, "");

        barDataSet.setColors(colors);
        if (stackLabels != null) {
            barDataSet.setStackLabels(stackLabels);
        }
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        BarData barData = new BarData(dataSets);
        // Values would be formatted per stack segment with one decimal, but the loop below turns
        // value drawing off for every data set.
        barData.setValueFormatter(new StackedValueFormatter(false, "", 1));

        barData.setValueTextColor(Color.WHITE);
        // Each bar takes 0.3 of one x-axis unit, leaving gaps between days.
        barData.setBarWidth(0.3f);
        chart.setData(barData);
        List<IBarDataSet> barDataSets = chart.getData().getDataSets();
        for (IDataSet iSet : barDataSets) {
            iSet.setDrawValues(false);
        }
        // Pads the x-axis by half a bar at each end, so the first and last bars are not clipped.
        chart.setFitBars(true);
        chart.invalidate();
    }

}
