/*
 * Connects the monitor-record layout's views to the fields of LiftMonitorMonitorRecordBinding. A
 * static table gives nine view ids their slots, 2 to 10, in an array that mapBindings fills from
 * the root. The private constructor then casts each slot into a superclass field, keeps slot 0 as
 * the root LinearLayout and wraps slot 1 in a CommonToolbarBinding. No variables or observables
 * are bound, so the dirty flag set by invalidateAll is only cleared again by executeBindings.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class LiftMonitorMonitorRecordBindingImpl extends LiftMonitorMonitorRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index must match a cast in the private constructor: tv_more at slot 2 becomes the
        // last superclass argument, and com_chart_time at slot 10 the first.
        sViewsWithIds.put(R.id.tv_more, 2);
        sViewsWithIds.put(R.id.tv_day_t, 3);
        sViewsWithIds.put(R.id.tv_day_m, 4);
        sViewsWithIds.put(R.id.tv_day_h, 5);
        sViewsWithIds.put(R.id.tv_month_t, 6);
        sViewsWithIds.put(R.id.tv_month_m, 7);
        sViewsWithIds.put(R.id.tv_month_h, 8);
        sViewsWithIds.put(R.id.com_chart_weight, 9);
        sViewsWithIds.put(R.id.com_chart_time, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding mboundView11;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public LiftMonitorMonitorRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array length, one past the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LiftMonitorMonitorRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.dorbetec.commonmodule.widge.CombinedChartView) bindings[10]
            , (cn.dorbetec.commonmodule.widge.CombinedChartView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.sytevio.wq.modules.widge.ZSuperTextView) bindings[2]
            );
        // Left null when slot 1 holds no view.
        this.mboundView11 = bindings[1] != null ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing, and reports true every time.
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
            mDirtyFlags = 0;
        }
    }
}
