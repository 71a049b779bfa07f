/*
 * Custom view wrapping an XCL-Charts area chart with a fixed style. Construction applies the
 * styling once through chartRender, and onSizeChanged sets the drawing range. setData swaps in the
 * series and category labels, recomputes the value axis and padding from the data, then
 * invalidates. That invalidate makes render draw the chart onto the canvas.
 */
package cn.dorbetec.wqclient.init.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.sytevio.wq.R;
import com.sytevio.wq.component.utils.ComponentInitUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaChart;
import org.xclcharts.chart.AreaData;
import org.xclcharts.common.IFormatterDoubleCallBack;
import org.xclcharts.common.IFormatterTextCallBack;
import org.xclcharts.renderer.XEnum;
import org.xclcharts.view.ChartView;

public class AreaChartView extends ChartView {
    private AreaChart chart = new AreaChart();
    private LinkedList<String> mLabels = new LinkedList<>();//分类轴标签集合
    private LinkedList<AreaData> mDataset = new LinkedList<>();

    public AreaChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //定义的一下视图的属性方法
        initView();

    }

    public AreaChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //定义的一下视图的属性方法
        initView();
    }

    public AreaChartView(Context context) {
        super(context);
        //定义的一下视图的属性方法
        initView();
    }

    private void initView() {
        chartRender(); //图所有绘制
    }

    @Override
    protected void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        //设定图所占范围(不包括内部padding及外部tick的位置大小)
        //因容器大小确定的情况下，可以在用此函数，
        //让绘图控制在指定范围内.
        //对于尺寸大小在不确定的情况下，不建议使用。
        chart.setChartRange(w, h);
    }

    private void chartRender() {
        try {
            chart.setCategories(mLabels);
            chart.setDataSource(mDataset);

            chart.setPlotPanMode(XEnum.PanMode.HORIZONTAL);

            chart.getPlotGrid().showHorizontalLines();//设置平行线
            Paint horizontalLinePaint = chart.getPlotGrid().getHorizontalLinePaint();
            horizontalLinePaint.setAntiAlias(true);
            horizontalLinePaint.setStrokeWidth(0.5f);
            horizontalLinePaint.setColor(Color.parseColor("#F2F2F2"));
            chart.getPlotGrid().hideVerticalLines();
            chart.getDataAxis().hideAxisLine();
            chart.getDataAxis().hideTickMarks();

            chart.getCategoryAxis().hideAxisLine();//隐藏轴线
            chart.getCategoryAxis().hideTickMarks();

            // Alpha 180 out of 255 keeps overlapping areas partly see-through.
            chart.setAreaAlpha(180);
            chart.getPlotLegend().show();

            chart.getDataAxis().setLabelFormatter(new IFormatterTextCallBack() {
                @Override
                public String textFormatter(String value) {
                    // Tick values arrive as text. Values of 1000 or more become thousands with one
                    // decimal (2500 gives "2.5k", 1000 gives "1.0k"). Values above 0 are rounded
                    // to whole numbers (12.6 gives "13"), and 0 or less gives an empty label,
                    // hiding the origin tick.
                    Double tmp = Double.parseDouble(value);
                    String label = "";
                    if (tmp >= 1000) {
                        DecimalFormat numFormat = new DecimalFormat("#.0");
                        label = numFormat.format(tmp / 1000) + "k";
                    } else if (tmp > 0) {
                        DecimalFormat numFormat = new DecimalFormat("#0");
                        label = numFormat.format(tmp).toString();
                    }
                    return (label);
                }
            });

            Paint dataAxisTickPaint = chart.getDataAxis().getTickLabelPaint();
            dataAxisTickPaint.setColor(getContext().getResources().getColor(R.color.color_999999));
            // Text sizes here are raw pixel values, not scaled by screen density.
            dataAxisTickPaint.setTextSize(24);

            Paint dataCateTickPaint = chart.getCategoryAxis().getTickLabelPaint();
            dataCateTickPaint.setColor(getContext().getResources().getColor(R.color.color_999999));
            dataCateTickPaint.setTextSize(24);


            //设置标签显示
            chart.setItemLabelFormatter(new IFormatterDoubleCallBack() {

                @Override
                public String doubleFormatter(Double value) {
                    // Item labels are shown as whole numbers, e.g. 41.7 becomes "42".
                    DecimalFormat df = new DecimalFormat("#0");
                    return df.format(value).toString();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void render(Canvas canvas) {
        //重写了View的onDraw（）方法。
        //自动完成本图表类渲染，因此使用者不必显式地
        //再调用chart.render()方法，只需要调用invalidate()即可
        try {
            // Exceptions while drawing are swallowed, so a failing dataset leaves the view blank
            // instead of propagating.
            chart.render(canvas);
        } catch (Exception e) {
        }
    }

    public void setData(LinkedList<AreaData> mDataset, LinkedList<String> mLabels) {
        this.mDataset = mDataset;
        this.mLabels = mLabels;
        chart.setCategories(mLabels);
        chart.setDataSource(mDataset);
        // Axis limits are recomputed on every setData, so they always match the latest series.
        setAxisData(mDataset);
        //使用invalidate（）方法。加工完数据后，
        // 再调用重绘。(Invalidate（）方法，
        //在UI线程中执行
        invalidate();
    }

    private void setAxisData(LinkedList<AreaData> dataset) {
        List<Double> alldata = new ArrayList<>();
        for (AreaData areaData : dataset) {
            alldata.addAll(areaData.getLinePoint());
        }
        // The largest point is truncated to an int, and anything below 10 is raised to 10, so the
        // step computed below is never 0.
        int max = 0;
        for (double i : alldata) {
            if (i > max) {
                max = (int) i;
            }
        }
        if (max < 10) {
            max = 10;
        }
        // The axis spans five steps of one third of the peak. Peak 90 gives step 30 and maximum
        // 150; peak 10 gives step 3 and maximum 15, leaving headroom above the tallest point.
        int av = max / 3;
        chart.getDataAxis().setAxisMax(av * 5);//设定轴的最大值
        chart.getDataAxis().setAxisSteps(av);

        // Peaks over 1000 get a 24dp left padding, and others get 16dp like the other three sides.
        int left = ComponentInitUtil.dip2px(max > 1000 ? 24 : 16);
        int flag = ComponentInitUtil.dip2px(16);
        chart.setPadding(left, flag, flag, flag);

    }
}
