/*
 * Subclasses MPAndroidChart's BarChart with only its three constructors, so the chart keeps every
 * library default until the screen configures it.
 */
package cn.dorbetec.module.ccbim.workbench;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * The bar chart of the task statistics screen.
 */
public class CusBarChart extends BarChart {

    public CusBarChart(Context context) {
        super(context);
    }

    public CusBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
