/*
 * Wraps an XCL-Charts area chart in an Android view. The constructors style the chart once and
 * bind it to two empty lists, and onSizeChanged keeps its drawing range equal to the view size.
 * Callers supply series and category labels through setData, which rebinds both lists, rescales
 * the value axis from the data and requests a redraw. render then hands the canvas to the chart.
 */
package cn.dorbetec.zz.java.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;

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

public class AreaChartView extends ChartView
{
	/**
	 * Configured once in chartRender; later calls to setData change only its data, axis scale and
	 * padding.
	 */
	private AreaChart chart = new AreaChart();
	//分类轴数据源
	private LinkedList<String> mLabels = new LinkedList<String>();
	private LinkedList<AreaData> mDataset = new LinkedList<AreaData>();

	public AreaChartView(Context context) {
		super(context);
		initView();
	}
	public AreaChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	public AreaChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}
	private void initView()
	{
		chartRender();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Keeps the chart's drawing area equal to the view's new width and height, including on
		// the first layout.
		chart.setChartRange(w, h);
	}
	private void chartRender()
	{
		try {
			chart.setCategories(mLabels);
			chart.setDataSource(mDataset);
			//X轴可以横向滚动
			chart.setPlotPanMode(XEnum.PanMode.HORIZONTAL);
			//显示水平网格线
			chart.getPlotGrid().showHorizontalLines();
			Paint alShow = chart.getPlotGrid().getHorizontalLinePaint();
			alShow.setAntiAlias(true);
			alShow.setStrokeWidth(0.5f);
			alShow.setColor(Color.parseColor("#F2F2F2"));
			chart.getPlotGrid().hideVerticalLines();
			// 不显示数据轴
			chart.getDataAxis().hideAxisLine();
			//不显示刻度线
			chart.getDataAxis().hideTickMarks();
			chart.getCategoryAxis().hideAxisLine();
			chart.getCategoryAxis().hideTickMarks();
			//设置区域透明度
			chart.setAreaAlpha(180);

			//显示图例
			chart.getPlotLegend().show();

			chart.getDataAxis().setLabelFormatter(new IFormatterTextCallBack() {
				@Override
				public String textFormatter(String value) {
					String label = "";
					Double db = Double.parseDouble(value);
					// Value-axis labels work like this: 1500 becomes "1.5k", 2000 becomes "2.0k"
					// and 411 becomes "411". Zero and negative values get an empty label.
					if (db >= 1000){
						db = db / 1000;
						label = new DecimalFormat("#.0").format(db) + "k";
					}else if(db > 0){
						label = new DecimalFormat("#0").format(db).toString();
					}
					return label;
				}
			});
			Paint dataAxisTickLabelPaint = chart.getDataAxis().getTickLabelPaint();
			dataAxisTickLabelPaint.setColor(this.getContext().getResources().getColor(R.color.color_999999));
			dataAxisTickLabelPaint.setTextSize(24);
			Paint categoryAxisTickLabel = chart.getCategoryAxis().getTickLabelPaint();
			categoryAxisTickLabel.setColor(this.getContext().getResources().getColor(R.color.color_999999));
			categoryAxisTickLabel.setTextSize(24);

			chart.setItemLabelFormatter(new IFormatterDoubleCallBack() {
				@Override
				public String doubleFormatter(Double value) {
					// Item labels are rounded to whole numbers, so 12.6 shows as "13".
					return new DecimalFormat("#0").format(value).toString();
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void render(Canvas canvas) {
		try{
			chart.render(canvas);
		} catch (Exception ex) {
		}
	}


	public void setData(LinkedList<AreaData> dataset, LinkedList<String> labels){
		this.mDataset = dataset;
		this.mLabels = labels;
		// The chart keeps the list references it was given, so the new lists must be bound again
		// here. Reassigning the fields alone would leave it drawing the earlier lists.
		chart.setCategories(mLabels);
		chart.setDataSource(mDataset);
		setAxisData(dataset);
		invalidate();
	}

	/**
	 * Scales the value axis from the largest point across all series. That maximum is truncated to
	 * an int and raised to at least 10; the step is a third of it and the axis top is five steps.
	 * Example: a peak of 1234.5 gives max 1234, step 411 and axis top 2055. An empty or all-small
	 * dataset gives step 3 and top 15.
	 */
	private void setAxisData(LinkedList<AreaData> dataset){
		List<Double> doubles = new ArrayList<>();
		for (AreaData ad : dataset){
			doubles.addAll(ad.getLinePoint());
		}
		int max = 0;
		for (double d : doubles){
			if (d > max){
				max = (int) d;
			}
		}
		if (max < 10){
			max = 10;
		}
		int intervalValue = max / 3;
		chart.getDataAxis().setAxisMax(intervalValue * 5);
		chart.getDataAxis().setAxisSteps(intervalValue);
		int padingLeft = ComponentInitUtil.dip2px(16);
		// A maximum above 1000 gets dip2px(24) instead of dip2px(16) as the first padding value,
		// leaving room for wider tick labels.
		if(max > 1000){
			padingLeft = ComponentInitUtil.dip2px(24);
		}
		int padingRight = ComponentInitUtil.dip2px(16.0F);
		chart.setPadding(padingLeft, padingRight,padingRight,padingRight);
	}
}
