// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0), a plain renderer:
// a data set's entries and their largest x.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {

    protected List<T> mEntries;
    protected float mXMax;

    public DataSet(List<T> entries, String label) {
        super(label);
        mEntries = entries == null ? new ArrayList<>() : entries;
        calcMinMax();
    }

    public List<T> getValues() {
        return mEntries;
    }

    public void setValues(List<T> values) {
        mEntries = values == null ? new ArrayList<>() : values;
        notifyDataSetChanged();
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    /**
     * Only the largest x is tracked; the library's version also finds the smallest x and the
     * smallest and largest y of the entries.
     */
    @Override
    public void calcMinMax() {
        mXMax = -Float.MAX_VALUE;
        for (T e : mEntries) {
            if (e != null) {
                mXMax = Math.max(mXMax, e.getX());
            }
        }
    }

    @Override
    public float getXMax() {
        return mXMax;
    }
}
