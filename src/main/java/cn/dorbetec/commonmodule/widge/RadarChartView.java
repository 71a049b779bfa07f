/*
 * Wraps a RadarChart that fills a vertical layout, with the description and rotation turned off
 * once at construction. setData applies the builder's axis-label formatter if one is given, copies
 * the builder's sets into a new list, hands them to the chart and redraws. Each call replaces the
 * chart's data.
 */
package cn.dorbetec.commonmodule.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A radar chart: one web per set, the axes named by the x formatter. What it shows is described
 * by a Builder (setData).
 */
public class RadarChartView extends LinearLayout {

    private final RadarChart chart;

    public RadarChartView(Context context) {
        this(context, null);
    }

    public RadarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        chart = new RadarChart(context);
        chart.getDescription().setEnabled(false);
        chart.setRotationEnabled(false);
        addView(chart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RadarChart getChart() {
        return chart;
    }

    /** Shows what builder describes. */
    public void setData(Builder builder) {
        // An unset formatter leaves the one from an earlier call in place.
        if (builder.xValueFormatter != null) {
            chart.getXAxis().setValueFormatter(builder.xValueFormatter);
        }
        // A fresh List<IRadarDataSet> is needed because the builder holds List<? extends
        // RadarDataSet>, which cannot be passed as List<IRadarDataSet>. Null sets give an empty
        // chart.
        List<IRadarDataSet> sets = new ArrayList<>();
        if (builder.sets != null) {
            sets.addAll(builder.sets);
        }
        chart.setData(new RadarData(sets));
        chart.invalidate();
    }

    /** What a radar chart shows and how. */
    public static class Builder {
        /**
         * The wildcard lets callers pass a list of RadarDataSet or of any of its subclasses. There
         * is no build method; the builder itself is passed to setData.
         */
        private List<? extends RadarDataSet> sets;
        private ValueFormatter xValueFormatter;

        public Builder setSets(List<? extends RadarDataSet> sets) {
            this.sets = sets;
            return this;
        }

        public Builder setxValueFormatter(ValueFormatter xValueFormatter) {
            this.xValueFormatter = xValueFormatter;
            return this;
        }
    }
}
