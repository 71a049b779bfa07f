/*
 * Concrete binding for the schedule details layout, which has several top-level views rather than
 * one root, so its constructors take an array of roots. mapBindings fills 21 slots without an id
 * table. The private constructor passes the slots to the base class in field order and then clears
 * each view's tag. The dirty-flag methods run a bind pass that only resets state, and the first
 * root serves as the binding's root view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutScheduleDetailsAndEditBindingImpl extends LayoutScheduleDetailsAndEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings gets no id-to-slot table for this layout.
        sViewsWithIds = null;
    }

    /**
     * Takes every top-level view of the layout. 21 is one slot per bound view, matching the 21
     * casts below.
     */
    public LayoutScheduleDetailsAndEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 21, sIncludes, sViewsWithIds));
    }
    private LayoutScheduleDetailsAndEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] goes to the base class as the root. Slot index and argument order differ:
        // scheduleTaskName is slot 0, scheduleTaskNameValue slot 1 and spaceView slot 8.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clears the tags of all 21 views once they have been mapped into fields.
        this.scheduleActualEndTime.setTag(null);
        this.scheduleActualEndTimeValue.setTag(null);
        this.scheduleActualStartTime.setTag(null);
        this.scheduleActualStartTimeValue.setTag(null);
        this.scheduleDelayCause.setTag(null);
        this.scheduleDelayCauseValue.setTag(null);
        this.scheduleDelayDaysValue.setTag(null);
        this.scheduleDuration.setTag(null);
        this.scheduleDurationValue.setTag(null);
        this.scheduleEndTime.setTag(null);
        this.scheduleEndTimeValue.setTag(null);
        this.scheduleFinishPercentage.setTag(null);
        this.scheduleFinishPercentageValue.setTag(null);
        this.scheduleInspectTime.setTag(null);
        this.scheduleInspectTimeValue.setTag(null);
        this.scheduleStartTime.setTag(null);
        this.scheduleStartTimeValue.setTag(null);
        this.scheduleStatus.setTag(null);
        this.scheduleTaskName.setTag(null);
        this.scheduleTaskNameValue.setTag(null);
        this.spaceView.setTag(null);
        // Tags every root, not just the first, so that each of them leads back to this binding.
        setRootTag(roots);
        // Schedules the first bind pass; hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single-bit dirty state; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones start value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 observable fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values to apply; clearing the flag is the whole pass and makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
