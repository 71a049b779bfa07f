/*
 * Formats chart values as percent text through the charting library's value formatter hook.
 */
package cn.dorbetec.machine.mm.assistant.company.inspectsum.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 饼图数值显示为百分比，保留一位小数，如 37.5%。
 */
public class MyPercentFormatter extends ValueFormatter {

    /**
     * Groups thousands with commas and keeps exactly one decimal, and the value is not scaled
     * before "%" is added, e.g. 1234.56 gives "1,234.6%" and 0 gives "0.0%".
     */
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + "%";
    }
}
