/*
 * Connects a layout that holds a bar chart and a pie chart under a frame root to the data-binding
 * runtime. The constructor maps the inflated view tree into a three-slot array, passes the two
 * chart views to the superclass, and marks the binding dirty so a first pass is scheduled. The
 * layout has no variables or observable fields. As a result, setVariable reports every variable as
 * set without storing it, and executeBindings only clears the dirty flag.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.inspect.view.InspectPieChartView;
import cn.dorbetec.zz.construction.base.kt.view.PmBarChartView;

import com.sytevio.wq.modules.work.R;

public class FtInspectStatisticsCompanyChartBindingImpl extends FtInspectStatisticsCompanyChartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: barChart to 1 and pieChart to 2. Slot 0
     * is the root frame, which needs no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so the binding counts as pending from construction.
     * invalidateAll narrows it to 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout rootFrame;

    static {
        sViewsWithIds.put(R.id.barChart, 1);
        sViewsWithIds.put(R.id.pieChart, 2);
    }

    public FtInspectStatisticsCompanyChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the length of the bindings array: the root plus the two charts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FtInspectStatisticsCompanyChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PmBarChartView) bindings[1]
            , (InspectPieChartView) bindings[2]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the tag left on the root frame before setRootTag tags the root view with this
        // binding.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with hasPendingBindings and executeBindings under this object's
        // lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so both arguments are ignored and the result is always
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views, so resetting the flags is the entire binding
            // pass.
            mDirtyFlags = 0;
        }
    }
}
