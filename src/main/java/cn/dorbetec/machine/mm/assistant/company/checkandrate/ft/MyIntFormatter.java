package cn.dorbetec.machine.mm.assistant.company.checkandrate.ft;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Shows chart values and axis labels as whole numbers, e.g. 12.0 as "12".
 */
public class MyIntFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf((int) value);
    }
}
