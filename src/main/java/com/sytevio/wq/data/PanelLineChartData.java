package com.sytevio.wq.data;

import java.util.List;

/**
 * Data object PanelLineChartData: the properties its callers read and write.
 */
public class PanelLineChartData extends BaseData {

    private static final long serialVersionUID = 1L;

    private Object leftString;
    private Object centerString;
    private List<String> xValues;
    private android.text.SpannableString rightString;
    private boolean tab;
    private String values;
    private List<String> barValues;
    private String xValueFormatter;

    public Object getLeftString() {
        return leftString;
    }

    public void setLeftString(Object leftString) {
        this.leftString = leftString;
    }

    public Object getCenterString() {
        return centerString;
    }

    public void setCenterString(Object centerString) {
        this.centerString = centerString;
    }

    public List<String> getxValues() {
        return xValues;
    }

    public void setxValues(List<String> xValues) {
        this.xValues = xValues;
    }

    public android.text.SpannableString getRightString() {
        return rightString;
    }

    public void setRightString(android.text.SpannableString rightString) {
        this.rightString = rightString;
    }

    public boolean isTab() {
        return tab;
    }

    public void setTab(boolean tab) {
        this.tab = tab;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public List<String> getBarValues() {
        return barValues;
    }

    public void setBarValues(List<String> barValues) {
        this.barValues = barValues;
    }

    public String getxValueFormatter() {
        return xValueFormatter;
    }

    public void setxValueFormatter(String xValueFormatter) {
        this.xValueFormatter = xValueFormatter;
    }

}
