/*
 * Draws up to three line series in a LinearLayout, using an inflated layout that holds a title, a
 * Y label, a chart container and three legend cells (each a label and an icon). Callers hand over
 * a description and the series through getData, which stores them and calls initBarView.
 * initBarView checks the data, then builds a fresh LineChart inside llBarChart. The view runs this
 * same path during construction with no data, so it only logs and returns. All series share one X
 * axis: point i of each series sits at x = i and shows the i-th X label.
 */
package cn.dorbetec.machine.mm.assistant.company.checkandrate.ft;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.machine.mm.assistant.monitor.data.LineData;
import cn.dorbetec.machine.mm.assistant.monitor.data.LineDescData;
import cn.dorbetec.machine.mm.assistant.monitor.data.MonitorAlarmData;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class SlideLineViewSupport extends LinearLayout {

    /**
     * Series to draw. Starts empty and is replaced only in getData, which keeps the caller's list
     * reference instead of copying it.
     */
    private ArrayList<LineData> lines = new ArrayList<>();
    private List<MonitorAlarmData> items = new ArrayList<>();

    private TextView yLabel;
    private TextView tvTitle;

    //Y轴的字体颜色
    private int valueTextColor;
    private LinearLayout llBarChart;
    private LineChart lineChart;
    private LinearLayout llRight;
    private LinearLayout llCell1, llCell2, llCell3;
    private TextView tvLabel1, tvLabel2, tvLabel3;
    private ImageView ivImg1, ivImg2, ivImg3;
    /**
     * Stays null until getData supplies it. initBarView logs and returns while it is null.
     */
    private LineDescData lineDescData;
    /**
     * inflate with this as the parent returns this view itself, so lookups on view search this
     * layout's inflated children.
     */
    private View view;

    private Context ctx;

    public SlideLineViewSupport(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        init();
    }

    public SlideLineViewSupport(Context context) {
        super(context);
        this.ctx = context;
        init();
    }

    /**
     * Order matters: inflation must come before initView, whose lookups need the children.
     * initView must come before initData, because initBarView touches those views.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            view = inflater.inflate(R.layout.mm_history_line, this);
        }
        initView();
        initData();
    }

    /**
     * Passes the current fields back through getData. At construction lineDescData is null and
     * lines is empty, so both this call and the direct initBarView call stop at the first check
     * with a log message.
     */
    private void initData() {
        getData(lineDescData, lines);
        initBarView();
    }

    private void initView() {
        // Read once here and reused for the X axis text, the Y axis text and the value text.
        valueTextColor = getResources().getColor(R.color.common_text_gray);
        llBarChart = (LinearLayout) view.findViewById(R.id.llBarChart);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        yLabel = (TextView) view.findViewById(R.id.yLabel);
        // Hidden by default. initBarView later switches it to VISIBLE or INVISIBLE depending on
        // the description.
        yLabel.setVisibility(GONE);
        tvLabel1 = (TextView) view.findViewById(R.id.tvLabel1);
        tvLabel2 = (TextView) view.findViewById(R.id.tvLabel2);
        tvLabel3 = (TextView) view.findViewById(R.id.tvLabel3);

        ivImg1 = (ImageView) view.findViewById(R.id.ivImg1);
        ivImg2 = (ImageView) view.findViewById(R.id.ivImg2);
        ivImg3 = (ImageView) view.findViewById(R.id.ivImg3);

        llCell1 = (LinearLayout) view.findViewById(R.id.llCell1);
        llCell2 = (LinearLayout) view.findViewById(R.id.llCell2);
        llCell3 = (LinearLayout) view.findViewById(R.id.llCell3);
        llRight = (LinearLayout) view.findViewById(R.id.llRight);
    }


    // 加载数据
    public void initBarView() {
        // 一系列非空判断
        if (StrUtil.listIsNull(lines)) {
            L.e("没有图表数据");
            return;
        }
        if (StrUtil.listNotNull(lines)) {
            if (null == lineDescData) {
                L.e("没有图表描述信息");
                return;
            }

            if (StrUtil.listIsNull(lineDescData.getxLabels())) {
                L.e("没有X轴标签");
                return;
            } else {
                if (StrUtil.listNotNull(lineDescData.getxLabels())) {
                    // Three is the limit because the layout has exactly three legend cells.
                    if (lines.size() > 3) {
                        L.e("图表数据最多支持三组");
                        return;
                    }

                    // c takes the Y count of the first series with values. Series with no values
                    // are skipped. On a mismatch the method returns and no chart is drawn.
                    int c = 0;
                    for (LineData lineData : lines) {
                        if (StrUtil.listNotNull(lineData.getyValues())) {
                            if (c == 0) {
                                c = lineData.getyValues().size();
                            } else {
                                if (c == lineData.getyValues().size()) {
                                    continue;
                                } else {
                                    L.e("多组图表数据Y值个数无法对应");
                                    return;
                                }
                            }
                        }
                    }
                    // The empty branch is the pass case. For example, 7 labels with series of 7
                    // values continue, but 7 labels with 6 values log and return. If every series
                    // is empty, c stays 0 and fails here, because the label list is known to be
                    // non-empty.
                    if (lineDescData.getxLabels().size() == c) {
                    } else {
                        L.e("X轴标签数无法和图表数据对应");
                        return;
                    }
                }
            }
        }

        ArrayList<String> xLabels = new ArrayList<String>();
        ArrayList<Entry> values = new ArrayList<>();
        // Clears the container first, so repeated calls replace the chart instead of stacking new
        // ones.
        llBarChart.removeAllViews();
        lineChart = new LineChart(ctx);
        llBarChart.addView(lineChart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Validation has already made this non-null. INVISIBLE, used when a title or Y label is
        // empty, keeps the header's space in the layout, whereas GONE would collapse it.
        if (lineDescData != null) {
            xLabels = lineDescData.getxLabels();

            if (StrUtil.notEmptyOrNull(lineDescData.getTitle())) {
                tvTitle.setVisibility(VISIBLE);
                tvTitle.setText(lineDescData.getTitle());
            } else {
                tvTitle.setVisibility(INVISIBLE);
            }

            if (StrUtil.notEmptyOrNull(lineDescData.getyLable())) {
                yLabel.setVisibility(VISIBLE);
                yLabel.setText(lineDescData.getyLable());
            } else {
                yLabel.setVisibility(INVISIBLE);
            }

            if (!lineDescData.isShowRightLabel()) {
                llRight.setVisibility(INVISIBLE);
            } else {
                llRight.setVisibility(VISIBLE);
            }
        }

        // One legend cell per series, in list order, and cells beyond the series count are GONE. A
        // series with an empty label keeps its icon but its text becomes INVISIBLE.
        if (lines.size() == 1) {
            LineData lineData = lines.get(0);
            if (lineData != null) {
                if (StrUtil.notEmptyOrNull(lineData.getLabel())) {
                    tvLabel1.setVisibility(VISIBLE);
                    tvLabel1.setText(lineData.getLabel());
                } else {
                    tvLabel1.setVisibility(INVISIBLE);
                }
                ivImg1.setImageResource(lineData.getRoundImgRes());
            }


            llCell1.setVisibility(VISIBLE);
            llCell2.setVisibility(GONE);
            llCell3.setVisibility(GONE);
        } else if (lines.size() == 2) {
            LineData lineData = lines.get(0);
            if (lineData != null) {
                if (StrUtil.notEmptyOrNull(lineData.getLabel())) {
                    tvLabel1.setVisibility(VISIBLE);
                    tvLabel1.setText(lineData.getLabel());
                } else {
                    tvLabel1.setVisibility(INVISIBLE);
                }
                ivImg1.setImageResource(lineData.getRoundImgRes());
            }

            LineData lineData2 = lines.get(1);
            if (lineData2 != null) {
                if (StrUtil.notEmptyOrNull(lineData2.getLabel())) {
                    tvLabel2.setVisibility(VISIBLE);
                    tvLabel2.setText(lineData2.getLabel());
                } else {
                    tvLabel2.setVisibility(INVISIBLE);
                }
                ivImg2.setImageResource(lineData2.getRoundImgRes());
            }

            llCell1.setVisibility(VISIBLE);
            llCell2.setVisibility(VISIBLE);
            llCell3.setVisibility(GONE);
        } else if (lines.size() == 3) {
            LineData lineData = lines.get(0);
            if (lineData != null) {
                if (StrUtil.notEmptyOrNull(lineData.getLabel())) {
                    tvLabel1.setVisibility(VISIBLE);
                    tvLabel1.setText(lineData.getLabel());
                } else {
                    tvLabel1.setVisibility(INVISIBLE);
                }
                ivImg1.setImageResource(lineData.getRoundImgRes());
            }

            LineData lineData2 = lines.get(1);
            if (lineData2 != null) {
                if (StrUtil.notEmptyOrNull(lineData2.getLabel())) {
                    tvLabel2.setVisibility(VISIBLE);
                    tvLabel2.setText(lineData2.getLabel());
                } else {
                    tvLabel2.setVisibility(INVISIBLE);
                }
                ivImg2.setImageResource(lineData2.getRoundImgRes());
            }

            LineData lineData3 = lines.get(2);
            if (lineData3 != null) {
                if (StrUtil.notEmptyOrNull(lineData3.getLabel())) {
                    tvLabel3.setVisibility(VISIBLE);
                    tvLabel3.setText(lineData3.getLabel());
                } else {
                    tvLabel3.setVisibility(INVISIBLE);
                }
                ivImg3.setImageResource(lineData3.getRoundImgRes());
            }

            llCell1.setVisibility(VISIBLE);
            llCell2.setVisibility(VISIBLE);
            llCell3.setVisibility(VISIBLE);
        }
        // The X labels come from the description. Their count decides below whether the chart can
        // be dragged.
        XAxis xAxis = lineChart.getXAxis();
        Description description = lineChart.getDescription();
        description.setEnabled(false);

        // With ten or fewer labels, everything fits, so touch is off and the axis is forced to
        // one evenly spaced label per point.
        if(xLabels.size()<=10){
            lineChart.setTouchEnabled(false);
            lineChart.setDragEnabled(false);
            xAxis.setLabelCount(xLabels.size(), true);
            xAxis.setAvoidFirstLastClipping(true);
        }else{
            lineChart.setTouchEnabled(true);
            lineChart.setDragEnabled(true);
            // w is half the label count, so upMove = n / (n / 2) = 2 for any n above 10. For
            // example, 24 labels give w = 12 and upMove = 2. The chart then opens at twice the
            // horizontal scale around point (0,0), showing about half the labels, and dragging
            // scrolls through the rest.
            float w = ((float) xLabels.size()) / 2f;
            float upMove = ((float) xLabels.size()) / w;
            lineChart.zoom(upMove, 1f, 0f, 0f);
            xAxis.setLabelCount(xLabels.size(), true);
            xAxis.setAvoidFirstLastClipping(true);
        }
        // Friction for drag momentum. It only has an effect in the draggable case with more than
        // ten labels.
        lineChart.setDragDecelerationFrictionCoef(0.9f);

        // Turns off user scaling, so the only zoom is the programmatic one above.
        lineChart.setScaleEnabled(false);

        lineChart.setPinchZoom(true);

        // Turns off both Y axes, then re-enables the left one below. The right axis stays off.
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getAxisLeft().setEnabled(false);
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(valueTextColor);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(-60f);

        // Maps x value i to xLabels[i], which matches the Entry(i, value) points built below.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xLabels));

        // Colour 0 is a fully transparent ARGB value, so the X grid lines are enabled but not
        // visible.
        lineChart.getXAxis().setGridColor(0);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // The Y axis always starts at zero. A yAxisMaximum of 0 means no maximum is set, so the
        // chart picks its own.
        leftAxis.setAxisMinimum(0f);

        //设置最大Y值
        if (lineDescData.getyAxisMaximum() != 0) {
            leftAxis.setAxisMaximum(lineDescData.getyAxisMaximum());
        }

        // MyIntFormatter replaces the default Y label formatting only when the description asks
        // for integer labels.
        if (lineDescData.isYAxisInt()) {
            leftAxis.setValueFormatter(new MyIntFormatter());
        }
        leftAxis.setTextColor(valueTextColor);

        Legend legend = lineChart.getLegend();
        // The chart's own legend is turned off, because the llCell rows serve as the legend.
        legend.setEnabled(false);
        lineChart.animateY(1000);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        if (StrUtil.listNotNull(lines)) {
            // Each series becomes one dataset, in the same order as the legend cells. A series
            // with no values still adds an empty dataset.
            for (LineData lineData : lines) {
                int resourceId = lineData.getColor();
                values = new ArrayList<Entry>();
                if (StrUtil.listNotNull(lineData.getyValues())) {
                    for (int i = 0; i < lineData.getyValues().size(); i++) {
                        float value = lineData.getyValues().get(i);
                        values.add(new Entry(i, value));
                    }
                }

                LineDataSet barDataSet = new LineDataSet(values, "");
                lineSetStyle(resourceId, barDataSet);
                dataSets.add(barDataSet);
            }
        }

        // The chart library's LineData is written with its full name because the imported LineData
        // is this module's series class.
        com.github.mikephil.charting.data.LineData lineData = new com.github.mikephil.charting.data.LineData();
        if (StrUtil.listNotNull(dataSets)) {
            for (ILineDataSet dataSet : dataSets) {
                lineData.addDataSet(dataSet);
            }
        }
        lineData.setValueTextColor(valueTextColor);
        lineData.setValueTextSize(9f);
        // Data is set last, after the axes and animation are configured.
        lineChart.setData(lineData);
    }

    /**
     * The value from getColor is passed unchanged to every colour setter, so the line, circles,
     * fill and highlight share one colour. Circles are solid, point values are not drawn, and the
     * set is bound to the left axis, the only Y axis shown.
     */
    private void lineSetStyle(int resourceId, LineDataSet barDataSet) {
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColor(resourceId);
        barDataSet.setCircleColor(resourceId);
        barDataSet.setLineWidth(1f);
        barDataSet.setCircleRadius(2f);
        barDataSet.setFillAlpha(65);
        barDataSet.setFillColor(resourceId);
        barDataSet.setHighLightColor(resourceId);
        barDataSet.setDrawCircleHole(false);
        barDataSet.setDrawValues(false);
    }

    /**
     * 对图表设置数据
     */
    public void getData(LineDescData descData, ArrayList<LineData> data2) {
        this.lineDescData = descData;
        this.lines = data2;

        //加载图表数据
        initBarView();
    }



}
