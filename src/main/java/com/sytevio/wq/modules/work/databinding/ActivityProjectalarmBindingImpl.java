/*
 * Builds the concrete binding for activity_projectalarm. mapBindings collects the hierarchy into a
 * 9-slot array, and the constructor casts seven slots into the chart, list and text fields. It
 * wraps slot 1 in a CommonToolbarBinding, clears the root LinearLayout's tag and records itself on
 * the root. No variables are bound, so one dirty bit tracks whether a pass is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.R;

public class ActivityProjectalarmBindingImpl extends ActivityProjectalarmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 8 come from this id map, and slots 0 and 1 are the root LinearLayout and the
        // toolbar include. The highest index is 8, so 9 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pieChart, 2);
        sViewsWithIds.put(R.id.recycle_color, 3);
        sViewsWithIds.put(R.id.recycle_item, 4);
        sViewsWithIds.put(R.id.tv_alarmcount, 5);
        sViewsWithIds.put(R.id.recycle_staticcolor, 6);
        sViewsWithIds.put(R.id.cl_project, 7);
        sViewsWithIds.put(R.id.bar_chart, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding mboundView0;

    public ActivityProjectalarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProjectalarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. A layout view whose
        // class differs from its cast throws a ClassCastException here.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.github.mikephil.charting.charts.PieChart) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // When slot 1 is null, mboundView0 stays null instead of CommonToolbarBinding.bind being
        // called with null.
        this.mboundView0 = bindings[1] != null ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Lets a later lookup on this root find this instance instead of building another one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, because there are no variables to flag on their own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are applied, so clearing the flag is the whole pass, and
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
