/*
 * A vertical layout with a header row above a CombinedChart that fills the rest of the height. The
 * header holds the left unit, a centred title and the right unit. The chart is styled once by
 * CombinedChartUtil.init in the constructor; setData then applies a Builder's texts, legend,
 * formatters and CombinedData and redraws. The texts and the legend always take the builder's
 * value, while a null formatter keeps whatever the axis already has.
 */
package cn.dorbetec.commonmodule.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.formatter.ValueFormatter;

import cn.dorbetec.commonmodule.utils.CombinedChartUtil;

/**
 * A bar-and-line chart with a title and the units of its two y axes above it. What it shows is
 * described by a Builder (setData).
 */
public class CombinedChartView extends LinearLayout {

    private final TextView tvLeftUnit;
    private final TextView tvTitle;
    private final TextView tvRightUnit;
    private final CombinedChart chart;

    public CombinedChartView(Context context) {
        this(context, null);
    }

    public CombinedChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        tvLeftUnit = new TextView(context);
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvRightUnit = new TextView(context);
        header.addView(tvLeftUnit);
        // Width 0 with weight 1 lets the title take the free width, which pushes the two unit
        // texts to the edges.
        header.addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(tvRightUnit);
        addView(header);
        chart = new CombinedChart(context);
        // Bars are drawn under the lines and both y axes start at 0 from here on; setData does not
        // repeat this styling.
        CombinedChartUtil.init(chart);
        addView(chart, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public CombinedChart getChartView() {
        return chart;
    }

    /** Shows what builder describes. */
    public void setData(Builder builder) {
        // A null text becomes empty, so a reused view clears any title or unit set by an earlier
        // call.
        tvTitle.setText(builder.title == null ? "" : builder.title);
        tvLeftUnit.setText(builder.leftUnit == null ? "" : builder.leftUnit);
        tvRightUnit.setText(builder.rightUnit == null ? "" : builder.rightUnit);
        // legend defaults to false in Builder, so the legend stays hidden unless the builder asks
        // for it.
        chart.getLegend().setEnabled(builder.legend);
        if (builder.xValueFormatter != null) {
            chart.getXAxis().setValueFormatter(builder.xValueFormatter);
        }
        if (builder.leftYFormatter != null) {
            chart.getAxisLeft().setValueFormatter(builder.leftYFormatter);
        }
        if (builder.rightYFormatter != null) {
            chart.getAxisRight().setValueFormatter(builder.rightYFormatter);
        }
        // The CombinedData is passed on as it is; a builder without data leaves the chart with no
        // data.
        chart.setData(builder.data);
        chart.invalidate();
    }

    /** What a bar-and-line chart shows and how. */
    public static class Builder {
        private CombinedData data;
        private String title;
        private String leftUnit;
        private String rightUnit;
        private boolean legend;
        private ValueFormatter leftYFormatter;
        private ValueFormatter rightYFormatter;
        private ValueFormatter xValueFormatter;

        public Builder data(CombinedData data) {
            this.data = data;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder leftUnit(String leftUnit) {
            this.leftUnit = leftUnit;
            return this;
        }

        public Builder rightUnit(String rightUnit) {
            this.rightUnit = rightUnit;
            return this;
        }

        public Builder legend(boolean legend) {
            this.legend = legend;
            return this;
        }

        public Builder leftYFormatter(ValueFormatter leftYFormatter) {
            this.leftYFormatter = leftYFormatter;
            return this;
        }

        public Builder rightYFormatter(ValueFormatter rightYFormatter) {
            this.rightYFormatter = rightYFormatter;
            return this;
        }

        public Builder xValueFormatter(ValueFormatter xValueFormatter) {
            this.xValueFormatter = xValueFormatter;
            return this;
        }
    }
}
