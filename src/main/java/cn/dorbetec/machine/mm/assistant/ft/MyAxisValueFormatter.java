/*
 * Axis label formatter that returns an empty string for every value, so the axis is drawn without
 * any label text.
 */
package cn.dorbetec.machine.mm.assistant.ft;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class MyAxisValueFormatter extends ValueFormatter {

    private DecimalFormat mFormat;

    @Override
    public String getFormattedValue(float value) {
       return "";
    }
}
