/*
 * Connects the views of lift_monitor_real_time to the fields of LiftMonitorRealTimeBinding. The
 * static table assigns twelve view ids to slots 1 to 12 of a 13-slot array filled by mapBindings,
 * with slot 0 being the ScrollView root. The private constructor casts those slots into the
 * superclass fields in that class's parameter order, which differs from slot order. Nothing is
 * bound to data, so invalidateAll and executeBindings only set and clear one dirty bit.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class LiftMonitorRealTimeBindingImpl extends LiftMonitorRealTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the casts below: iv_call is slot 4 but the first
        // superclass argument, and tv_date is slot 12 but the sixth.
        sViewsWithIds.put(R.id.iv_state, 1);
        sViewsWithIds.put(R.id.tv_device_no, 2);
        sViewsWithIds.put(R.id.tv_driver_name, 3);
        sViewsWithIds.put(R.id.iv_call, 4);
        sViewsWithIds.put(R.id.tv_drivers_name, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.tv_warn_more, 7);
        sViewsWithIds.put(R.id.ll_state_container, 8);
        sViewsWithIds.put(R.id.tv_weight_more, 9);
        sViewsWithIds.put(R.id.tv_real_time_more, 10);
        sViewsWithIds.put(R.id.ll_weigth_container, 11);
        sViewsWithIds.put(R.id.tv_date, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * All bits are set at start, so hasPendingBindings reports true before any executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public LiftMonitorRealTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one more than the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LiftMonitorRealTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.sytevio.wq.modules.widge.ZSuperTextView) bindings[2]
            , (com.sytevio.wq.modules.widge.ZSuperTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.sytevio.wq.modules.widge.ZSuperTextView) bindings[10]
            , (com.sytevio.wq.modules.widge.ZSuperTextView) bindings[7]
            , (com.sytevio.wq.modules.widge.ZSuperTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding as a tag on root.
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change never asks for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
