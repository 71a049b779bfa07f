// Stand-in for XCL-Charts (org.xclcharts), a plain renderer: the area chart keeps the categories,
// series and settings it is handed, gives them back, and render() draws a plain box over its
// range instead of the chart.
package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.xclcharts.common.IFormatterDoubleCallBack;
import org.xclcharts.renderer.XEnum;
import org.xclcharts.renderer.axis.CategoryAxis;
import org.xclcharts.renderer.axis.DataAxis;
import org.xclcharts.renderer.plot.PlotGrid;
import org.xclcharts.renderer.plot.PlotLegend;

import java.util.List;

public class AreaChart {

    private final DataAxis dataAxis = new DataAxis();
    private final CategoryAxis categoryAxis = new CategoryAxis();
    private final PlotGrid plotGrid = new PlotGrid();
    private final PlotLegend plotLegend = new PlotLegend();
    private final Paint boxPaint = new Paint();
    private List<String> categories;
    private List<AreaData> dataSource;
    private XEnum.PanMode panMode;
    private IFormatterDoubleCallBack itemLabelFormatter;
    private int areaAlpha = 100;
    private float width;
    private float height;
    private float paddingLeft;
    private float paddingTop;
    private float paddingRight;
    private float paddingBottom;

    public AreaChart() {
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.LTGRAY);
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setDataSource(List<AreaData> dataSeries) {
        this.dataSource = dataSeries;
    }

    public void setPlotPanMode(XEnum.PanMode mode) {
        panMode = mode;
    }

    public void setAreaAlpha(int alpha) {
        areaAlpha = alpha;
    }

    public void setItemLabelFormatter(IFormatterDoubleCallBack formatter) {
        itemLabelFormatter = formatter;
    }

    public DataAxis getDataAxis() {
        return dataAxis;
    }

    public CategoryAxis getCategoryAxis() {
        return categoryAxis;
    }

    public PlotGrid getPlotGrid() {
        return plotGrid;
    }

    public PlotLegend getPlotLegend() {
        return plotLegend;
    }

    public void setChartRange(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setPadding(float left, float top, float right, float bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    /**
     * Draws only a light gray outline inside the padding; the library draws the axes, areas and
     * legend from the stored settings, which this stub never reads.
     */
    public boolean render(Canvas canvas) {
        canvas.drawRect(paddingLeft, paddingTop, Math.max(paddingLeft, width - paddingRight),
                Math.max(paddingTop, height - paddingBottom), boxPaint);
        return true;
    }
}
