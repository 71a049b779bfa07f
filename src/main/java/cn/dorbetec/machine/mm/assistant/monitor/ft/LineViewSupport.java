/*
 * Renders up to three line series as a display-only chart inside an inflated layout, with a title,
 * a y-axis caption, a right-side block and one legend cell per series. Construction inflates
 * mm_sevendayline, caches its child views, then runs a first render with no data, which stops at
 * the first check because the series list is empty. Callers supply data through getData, which
 * stores the description and series and calls initBarView. Each render validates the inputs,
 * replaces the chart view with a new LineChart, fills the header and legend cells, configures the
 * axes and builds one data set per series.
 */
package cn.dorbetec.machine.mm.assistant.monitor.ft;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.machine.mm.assistant.company.checkandrate.ft.MyIntFormatter;
import cn.dorbetec.machine.mm.assistant.monitor.data.LineData;
import cn.dorbetec.machine.mm.assistant.monitor.data.LineDescData;
import cn.dorbetec.machine.mm.assistant.monitor.data.MonitorAlarmData;

import com.github.mikephil.charting.charts.LineChart;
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

public class LineViewSupport extends LinearLayout {

    /**
     * Root returned by inflate; because the layout is attached to this view, it is this view
     * itself, and findViewById searches the inflated children.
     */
    private View view;
    /**
     * Container that holds only the current chart; its children are cleared before each new
     * LineChart is added.
     */
    private LinearLayout llBarChart;
    private LineChart lineChart;

    private int valueTextColor;
    private Context ctx;
    /**
     * Set by getData; until then the description is null and the list is empty, so initBarView
     * returns without drawing.
     */
    private LineDescData lineDescData;
    private ArrayList<LineData> lines = new ArrayList<>();
    private List<MonitorAlarmData> items = new ArrayList<>();

    //上下文
    public LineViewSupport(Context context) {
        super(context);
        this.ctx = context;
        init();
    }

    public LineViewSupport(Context context,
                           AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        init();
    }


    //初始化
    private  void init() {
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null)
            view = inflater.inflate(R.layout.mm_sevendayline, this);
        // Views are looked up before any render, since initBarView writes to them.
        initView();
        initData();
    }

    //初始化数据
   private void initData() {
        // Passes the current fields back to getData, so this first run sees a null description and
        // an empty list and stops at the empty-data check; the initBarView call after it ends the
        // same way.
        getData(lineDescData, lines);
        initBarView();
    }

    private TextView tvTitle, yLabel, tvLabel1, tvLabel2, tvLabel3;
    private ImageView ivImg1, ivImg2, ivImg3;
    private LinearLayout llCell1, llCell2, llCell3, llRight;

    //布局初始化
    private void initView() {
        // Text colour shared by both axes and the data values.
        valueTextColor = getResources().getColor(R.color.common_text_gray);
        llBarChart = (LinearLayout) view.findViewById(R.id.llBarChart);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        yLabel = (TextView)view.findViewById(R.id.yLabel);
        tvLabel1 = (TextView)view.findViewById(R.id.tvLabel1);
        tvLabel2 = (TextView)view.findViewById(R.id.tvLabel2);
        tvLabel3 = (TextView)view.findViewById(R.id.tvLabel3);
        ivImg1 = (ImageView) view.findViewById(R.id.ivImg1);
        ivImg2 = (ImageView)view.findViewById(R.id.ivImg2);
        ivImg3 = (ImageView)view.findViewById(R.id.ivImg3);
        llCell1 = (LinearLayout) view.findViewById(R.id.llCell1);
        llCell2 = (LinearLayout)view.findViewById(R.id.llCell2);
        llCell3 = (LinearLayout)view.findViewById(R.id.llCell3);
        llRight = (LinearLayout)view.findViewById(R.id.llRight);

    }

    //布局数据
    public void initBarView() {
        // Rendering goes on only when all of these hold: at least one series, a description with
        // at least one x label, no more than three series, equal y counts across the series that
        // have values, and that count equal to the number of x labels. Each failed check logs and
        // returns before llBarChart is touched, so the earlier chart stays shown.
        if (StrUtil.listIsNull(lines)) {
            L.e("没有图表数据");
            return;
        }
        if (StrUtil.listNotNull(lines)) {
            if (lineDescData == null) {
                L.e("没有图表描述信息");
                return;
            }
            if (StrUtil.listIsNull(lineDescData.getxLabels())) {
                L.e("没有X轴标签");
                return;
            }
            if (StrUtil.listNotNull(lineDescData.getxLabels())) {
                if (lines.size() > 3) {
                    L.e("图表数据最多支持三组");
                    return;
                }
                // count takes the size of the first non-empty y list, and series with no y values
                // are skipped. Example: y sizes 7, 0, 7 pass with count 7; sizes 7 and 6 fail.
                int count = 0;
                for (LineData lineData : lines) {
                    if (StrUtil.listNotNull(lineData.getyValues())) {
                        if (count == 0) {
                            count = lineData.getyValues().size();
                        } else {
                            if (count != lineData.getyValues().size()) {
                                L.e("多组图表数据Y值个数无法对应");
                                return;
                            }
                        }
                    }
                }
                // If every series has empty y values, count stays 0 and any non-empty label list
                // fails here, e.g. 7 labels against 0 values.
                if (lineDescData.getxLabels().size() != count) {
                    L.e("X轴标签数无法和图表数据对应");
                    return;
                }
            }
        }
        ArrayList<String> xLabels = new ArrayList<>();
        ArrayList<Float> values = new ArrayList<>();
        // A fresh LineChart replaces the previous one on each successful render, so no settings or
        // data from an earlier chart carry over.
        llBarChart.removeAllViews();
        lineChart = new LineChart(ctx);
        llBarChart.addView(lineChart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The description cannot be null here because the checks above return otherwise; xLabels
        // uses the description's own list.
        if (lineDescData != null) {
            xLabels = lineDescData.getxLabels();
            if (StrUtil.notEmptyOrNull(lineDescData.getTitle())) {
                tvTitle.setVisibility(VISIBLE);
                tvTitle.setText(lineDescData.getTitle());
            } else {
                // INVISIBLE rather than GONE keeps the title's space in the layout when it has no
                // text.
                tvTitle.setVisibility(INVISIBLE);
            }
            if (StrUtil.notEmptyOrNull(lineDescData.getyLable())) {
                yLabel.setVisibility(VISIBLE);
                yLabel.setText(lineDescData.getyLable());
            } else {
                yLabel.setVisibility(INVISIBLE);
            }
            // Hidden when the description asks for it, shown otherwise.
            if (!lineDescData.isShowRightLabel()) {
                llRight.setVisibility(INVISIBLE);
            } else {
                llRight.setVisibility(VISIBLE);
            }
        }
        // Legend cells follow the series by position: series i fills label and round image i, and
        // cells past the series count are GONE. A null series leaves its cell's earlier text and
        // image, yet the cell is still made visible.
        if (lines.size() == 1) {
            LineData data = lines.get(0);
            if (data != null) {
                if (StrUtil.notEmptyOrNull(data.getLabel())) {
                    tvLabel1.setVisibility(VISIBLE);
                    tvLabel1.setText(data.getLabel());
                } else {
                    tvLabel1.setVisibility(INVISIBLE);
                }
                ivImg1.setImageResource(data.getRoundImgRes());
            }
            llCell1.setVisibility(VISIBLE);
            llCell2.setVisibility(GONE);
            llCell3.setVisibility(GONE);
        } else if (lines.size() == 2) {
            LineData data = lines.get(0);
            if (data != null) {
                if (StrUtil.notEmptyOrNull(data.getLabel())) {
                    tvLabel1.setVisibility(VISIBLE);
                    tvLabel1.setText(data.getLabel());
                } else {
                    tvLabel1.setVisibility(INVISIBLE);
                }
                ivImg1.setImageResource(data.getRoundImgRes());
            }
            LineData data2 = lines.get(1);
            if (data2 != null) {
                if (StrUtil.notEmptyOrNull(data2.getLabel())) {
                    tvLabel2.setVisibility(VISIBLE);
                    tvLabel2.setText(data2.getLabel());
                } else {
                    tvLabel2.setVisibility(INVISIBLE);
                }
                ivImg2.setImageResource(data2.getRoundImgRes());
            }
            llCell1.setVisibility(VISIBLE);
            llCell2.setVisibility(VISIBLE);
            llCell3.setVisibility(GONE);
        } else if (lines.size() == 3) {
            LineData data = lines.get(0);
            if (data != null) {
                if (StrUtil.notEmptyOrNull(data.getLabel())) {
                    tvLabel1.setVisibility(VISIBLE);
                    tvLabel1.setText(data.getLabel());
                } else {
                    tvLabel1.setVisibility(INVISIBLE);
                }
                ivImg1.setImageResource(data.getRoundImgRes());
            }
            LineData data2 = lines.get(1);
            if (data2 != null) {
                if (StrUtil.notEmptyOrNull(data2.getLabel())) {
                    tvLabel2.setVisibility(VISIBLE);
                    tvLabel2.setText(data2.getLabel());
                } else {
                    tvLabel2.setVisibility(INVISIBLE);
                }
                ivImg2.setImageResource(data2.getRoundImgRes());
            }
            LineData data3 = lines.get(2);
            if (data3 != null) {
                if (StrUtil.notEmptyOrNull(data3.getLabel())) {
                    tvLabel3.setVisibility(VISIBLE);
                    tvLabel3.setText(data3.getLabel());
                } else {
                    tvLabel3.setVisibility(INVISIBLE);
                }
                ivImg3.setImageResource(data3.getRoundImgRes());
            }
            llCell1.setVisibility(VISIBLE);
            llCell2.setVisibility(VISIBLE);
            llCell3.setVisibility(VISIBLE);
        }
        // Touch, dragging and scaling are all turned off, so the chart cannot be moved or zoomed
        // by the user.
        lineChart.setTouchEnabled(false);
        // disable scaling and dragging
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(true);

        lineChart.getDescription().setEnabled(false);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = lineChart.getAxisLeft();
        // Disabled here but re-enabled further down, so the left axis ends up enabled with the
        // settings from that later block.
        leftAxis.setEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(valueTextColor);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Forcing the label count to the number of x labels places one label for each data index.
        xAxis.setLabelCount(xLabels.size(), true);
        // 控制x轴标签文字是否倾斜
        xAxis.setLabelRotationAngle(-60f);
        // IndexAxisValueFormatter shows the label at the x value's index, e.g. x = 2 shows
        // xLabels.get(2); entries use their position as x, so labels and points line up.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xLabels));
        // Vertical grid lines are still drawn but in a transparent colour, so they don't show.
        lineChart.getXAxis().setGridColor(Color.TRANSPARENT);


        leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // The y axis always starts at 0; a maximum of 0 in the description means no fixed top, and
        // the chart sizes the axis from the data.
        leftAxis.setAxisMinimum(0f);
        if (lineDescData.getyAxisMaximum() != 0)
            leftAxis.setAxisMaximum(lineDescData.getyAxisMaximum());
        // MyIntFormatter is applied only when the description asks for integer y labels.
        if (lineDescData.isYAxisInt())
            leftAxis.setValueFormatter(new MyIntFormatter());
        leftAxis.setTextColor(valueTextColor);

        Legend l = lineChart.getLegend();
        // The built-in legend is off; the legend cells filled above take its place.
        l.setEnabled(false);

        lineChart.animateY(1000);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        if (StrUtil.listNotNull(lines)) {
            for (LineData lineData : lines) {
                int color = lineData.getColor();
                ArrayList<Entry> yVals = new ArrayList<>();
                if (StrUtil.listNotNull(lineData.getyValues())) {
                    // Each y value becomes an entry whose x is its index, e.g. values [3, 5] give
                    // (0, 3) and (1, 5). A series with no y values still adds an empty data set.
                    for (int i = 0; i < lineData.getyValues().size(); i++) {
                        float y = lineData.getyValues().get(i);
                        yVals.add(new Entry(i, y));
                    }
                }
                // The label is empty because the built-in legend is hidden.
                LineDataSet set = new LineDataSet(yVals, "");
                lineSetStyle(color, set);

                dataSets.add(set);
            }
        }

        // Fully qualified because the project's own LineData class, used for the series list, has
        // the same simple name.
        com.github.mikephil.charting.data.LineData data = new com.github.mikephil.charting.data.LineData();
        if (StrUtil.listNotNull(dataSets)) {
            for (ILineDataSet set : dataSets) {
                data.addDataSet(set);
            }
        }
        data.setValueTextColor(valueTextColor);
        data.setValueTextSize(9f);

        // Hands the assembled sets to the chart, which draws them with the y animation set above.
        lineChart.setData(data);
    }

    //线条样式
    private void lineSetStyle(int color, LineDataSet set) {
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(color);
        set.setCircleColor(color);
        set.setLineWidth(1.0f);
        set.setCircleRadius(2f);
        set.setFillAlpha(65);
        set.setFillColor(color);
        set.setHighLightColor(color);
        set.setDrawCircleHole(false);
        set.setDrawValues(false);
    }

    /**
     * 获得数据
     */
    public void getData(LineDescData lineDescData, ArrayList<LineData> lines) {
        this.lineDescData = lineDescData;
        this.lines = lines;
        initBarView();
    }
}
