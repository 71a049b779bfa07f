/*
 * Draws a bar chart of counts per machine type from the hosting activity's summary. onCreateView
 * reads the colors and the container, then getData parses the machineTypes JSON from
 * ctx.indexSumData. Only when that data is present does initBarView build a new chart in the
 * container. Each item becomes one bar, placed at its list index and labelled with its type's enum
 * name. Touch is off and both y axes are hidden.
 */
package cn.dorbetec.machine.mm.assistant.ft;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import cn.dorbetec.machine.mm.assistant.AssistantIndexActivity;
import cn.dorbetec.machine.mm.assistant.company.checkandrate.ft.MyIntFormatter;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;

import java.util.ArrayList;
import java.util.List;

public class LineViewFt extends Fragment {

    private View view;
    /**
     * The hosting activity; its indexSumData is the only data source and is read each time getData
     * runs.
     */
    private AssistantIndexActivity ctx;
    private BarChart barChart;
    private LinearLayout llBarChart;
    /**
     * Bar labels in item order; IndexAxisValueFormatter shows the label at index n under the bar
     * at x n.
     */
    private ArrayList<String> names = new ArrayList<String>();
    private ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
    private List<MachineClassData> items = new ArrayList<>();
    private int color_2;
    private int valueTextColor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mm_index_lineview, null);
        ctx = (AssistantIndexActivity) getActivity();
        initView();
        initData();
        return view;
    }

    private void initData() {

        getData();//接收值

    }

    private void initView() {
        // Colors are read once when the view is created and reused for every rebuild.
        color_2 = getResources().getColor(R.color.mm_line_color_1);
        valueTextColor = getResources().getColor(R.color.mm_line_color_3);

        llBarChart = view.findViewById(R.id.llBarChart);
    }

    public void initBarView() {
        names = new ArrayList<String>();
        yVals1 = new ArrayList<BarEntry>();

        // Any previous chart is removed first, so repeated calls replace the chart instead of
        // stacking a second one.
        llBarChart.removeAllViews();
        barChart = new BarChart(ctx);

        llBarChart.addView(barChart,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        barChart.setDrawValueAboveBar(true);

        barChart.setTouchEnabled(false);
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(true);
        barChart.getDescription().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setEnabled(false);

        // 设置绘制阴影
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);

        barChart.setHighlightFullBarEnabled(true);
        XAxis xAxis = barChart.getXAxis();

        // x坐标轴上的标签显示的颜色
        xAxis.setTextColor(valueTextColor);
        // 设置在底部显示
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 是否显示竖的虚线
        barChart.getAxisLeft().setDrawGridLines(false);
        xAxis.setDrawGridLines(false);
        // 设置两个坐标之间轴分割的间隔。
        xAxis.setGranularity(0.08f);

        if (StrUtil.listNotNull(items)){
            for (int i = 0; i < items.size(); i++) {
                MachineClassData sumData=   items.get(i);
                if (sumData != null){
                    String strName = "";
                    // Enum valueOf throws IllegalArgumentException for a type string that does not
                    // exactly match a constant name; a null type leaves the label empty.
                    if (sumData.getType() != null){
                        MachineClassData.typeEnum typeEnum = MachineClassData.typeEnum.valueOf(sumData.getType());
                        strName = typeEnum.strName();
                    }
                    names.add(strName);
                    // The x value is the list index and y is the sum, so items with sums 5 and 3
                    // give bars at (0, 5) and (1, 3).
                    BarEntry entry = new BarEntry(i, sumData.getSum());
                    yVals1.add(entry);
                }
            }
        }

        xAxis.setValueFormatter(new IndexAxisValueFormatter(names));
        xAxis.setLabelRotationAngle(-60);
        // This formatter returns empty strings, so both y axes would show no labels even if they
        // were enabled.
        MyAxisValueFormatter axisValueFormatter = new MyAxisValueFormatter();

        YAxis leftYAxis = barChart.getAxisLeft();
        // One x label per name lets every bar carry a label; this is skipped when no names were
        // collected.
        if (StrUtil.listNotNull(names)){
            xAxis.setLabelCount(names.size());
            leftYAxis.setLabelCount(names.size(), false);
        }
        leftYAxis.setValueFormatter(axisValueFormatter);
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftYAxis.setSpaceTop(10f);
        // Starting the axis at zero anchors bars to the baseline, and a space top of 10 leaves
        // that percentage of headroom above the tallest bar.
        leftYAxis.setAxisMinimum(0f);

        YAxis rightYAxis = barChart.getAxisRight();
        rightYAxis.setDrawGridLines(false);
        rightYAxis.setValueFormatter(axisValueFormatter);
        rightYAxis.setSpaceTop(10f);
        rightYAxis.setAxisMinimum(0f);

        barChart.getLegend().setEnabled(false); // Hide the legend

        // 设置动画
        barChart.animateY(1000);

        BarDataSet set1;

        set1 = new BarDataSet(yVals1, "数量");
        // Bar values are drawn above each bar through MyIntFormatter.
        set1.setValueFormatter(new MyIntFormatter());

        int[] col3 = new int[]{color_2};

        set1.setColors(col3);
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextColor(valueTextColor);
        data.setValueTextSize(9f);
        // Width is measured in x units; with bars one unit apart, a width of 0.3 leaves a gap of
        // 0.7 between neighbours.
        data.setBarWidth(0.3f);

        barChart.setData(data);

    }

    public void getData() {
       // items is reset first. When the summary or its machineTypes string is missing, initBarView
       // is not called and whatever chart was drawn before stays.
       items = new ArrayList<>();
        if (ctx.indexSumData != null){
            if (StrUtil.notEmptyOrNull(ctx.indexSumData.getMachineTypes())){
                items = JSON.parseArray(ctx.indexSumData.getMachineTypes(),MachineClassData.class);
                initBarView();
            }
        }
    }

}
