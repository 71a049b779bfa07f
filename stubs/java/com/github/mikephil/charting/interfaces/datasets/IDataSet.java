// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0), a plain renderer:
// what every data set keeps and gives back.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Declares only part of MPAndroidChart's IDataSet, which also has color, form, icon and
 * entry-lookup methods.
 */
public interface IDataSet<T extends Entry> {

    String getLabel();

    void setValueFormatter(ValueFormatter f);

    ValueFormatter getValueFormatter();

    void setValueTextColor(int color);

    void setValueTextSize(float size);

    float getValueTextSize();

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    void setDrawIcons(boolean enabled);

    void setAxisDependency(YAxis.AxisDependency dependency);

    void setHighlightEnabled(boolean enabled);

    int getEntryCount();

    T getEntryForIndex(int index);

    float getXMax();

    void calcMinMax();

    void notifyDataSetChanged();
}
