/*
 * Bundles what a chart panel takes from the MPAndroidChart library: three header texts, x-axis
 * labels, line points as Entry objects, bar points as BarEntry objects, a ValueFormatter for the x
 * axis and a tab flag. Every list and formatter is held by the reference passed in, so later
 * changes to a list show through the getters. Line and bar points are stored separately, and
 * neither is derived from the other.
 */
package com.sytevio.wq.data;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Data object PanelLineChartData: the properties its callers read and write.
 */
public class PanelLineChartData extends BaseData {

    private static final long serialVersionUID = 1L;

    /**
     * Typed as CharSequence, so styled text such as an Android Spanned keeps its spans when stored
     * here.
     */
    private CharSequence leftString;
    private CharSequence centerString;
    /**
     * Labels for the x axis. The field keeps the list it was given, not a copy.
     */
    private List<String> xValues;
    private CharSequence rightString;
    private boolean tab;
    private List<Entry> values;
    private List<BarEntry> barValues;
    /**
     * Stored as given and null until set. Whether it is applied to the chart's x axis is decided
     * by the code that reads it.
     */
    private ValueFormatter xValueFormatter;

    public CharSequence getLeftString() {
        return leftString;
    }

    public void setLeftString(CharSequence leftString) {
        this.leftString = leftString;
    }

    public CharSequence getCenterString() {
        return centerString;
    }

    public void setCenterString(CharSequence centerString) {
        this.centerString = centerString;
    }

    public List<String> getxValues() {
        return xValues;
    }

    public void setxValues(List<String> xValues) {
        this.xValues = xValues;
    }

    public CharSequence getRightString() {
        return rightString;
    }

    public void setRightString(CharSequence rightString) {
        this.rightString = rightString;
    }

    public boolean isTab() {
        return tab;
    }

    public void setTab(boolean tab) {
        this.tab = tab;
    }

    public List<Entry> getValues() {
        return values;
    }

    public void setValues(List<Entry> values) {
        this.values = values;
    }

    public List<BarEntry> getBarValues() {
        return barValues;
    }

    public void setBarValues(List<BarEntry> barValues) {
        this.barValues = barValues;
    }

    public ValueFormatter getxValueFormatter() {
        return xValueFormatter;
    }

    public void setxValueFormatter(ValueFormatter xValueFormatter) {
        this.xValueFormatter = xValueFormatter;
    }

}
