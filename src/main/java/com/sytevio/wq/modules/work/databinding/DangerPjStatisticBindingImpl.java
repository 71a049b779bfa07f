/*
 * Concrete binding for danger_pj_statistic: it maps a five-slot array, with the root ScrollView at
 * 0 and the four chart views at 1 to 4, and passes the charts to the parent class. Nothing is
 * bound to data, so the single dirty bit only tells whether a rebind pass is still due.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.commonmodule.widge.LineChartView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.sytevio.wq.modules.work.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DangerPjStatisticBindingImpl extends DangerPjStatisticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_chart, 1);
        sViewsWithIds.put(R.id.bar_chart, 2);
        sViewsWithIds.put(R.id.pie_Chart, 3);
        sViewsWithIds.put(R.id.pieFlowLayout, 4);
    }
    @NonNull
    private final ScrollView mboundView0;

    public DangerPjStatisticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers the root plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DangerPjStatisticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to a specific chart type, so a wrong index here throws a
        // ClassCastException at runtime.
        super(bindingComponent, root, 0
            , (BarChart) bindings[2]
            , (LineChartView) bindings[1]
            , (PieChart) bindings[3]
            , (TagFlowLayout) bindings[4]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id reports success; no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields to react to.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at construction; invalidateAll then uses only bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
