/*
 * Holds the settings for a pie chart built with the MPAndroidChart library: the slice entries,
 * their colors, the center text, whether the legend shows and its text color, and the hole radius.
 * Values go in through setters and come out through getters with no checks, so both lists are kept
 * by reference and stay null until set.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

public class ChartEntity {
    private ArrayList<PieEntry> list;
    private String centerText;
    private boolean showLegend;
    private int legendTextColor;
    private ArrayList<Integer> colors;
    /**
     * Starts at 80 unless a caller sets another value; every other field starts at the Java
     * default of null, false or 0.
     */
    private float HoleRadius = 80f;

    public ArrayList<PieEntry> getList() {
        return list;
    }

    public void setList(ArrayList<PieEntry> list) {
        this.list = list;
    }

    public  ArrayList<Integer> getColors() {
        return colors;
    }

    public void setColors( ArrayList<Integer> colors) {
        this.colors = colors;
    }

    public String getCenterText() {
        return centerText;
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
    }

    public boolean isShowLegend() {
        return showLegend;
    }

    public void setShowLegend(boolean showLegend) {
        this.showLegend = showLegend;
    }

    public int getLegendTextColor() {
        return legendTextColor;
    }

    public void setLegendTextColor(int legendTextColor) {
        this.legendTextColor = legendTextColor;
    }

    public float getHoleRadius() {
        return HoleRadius;
    }

    public void setHoleRadius(float holeRadius) {
        HoleRadius = holeRadius;
    }
}
