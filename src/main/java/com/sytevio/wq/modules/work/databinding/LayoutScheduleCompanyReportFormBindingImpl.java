/*
 * Concrete binding for the company report form. Its constructor maps the inflated hierarchy into a
 * slot array and passes the slots to the abstract base class, and the rebind hooks track one dirty
 * flag. No variables or observable fields are handled: setVariable stores nothing, onFieldChange
 * reports no change, and executeBindings only clears the flag that invalidateAll sets.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.R;

public class LayoutScheduleCompanyReportFormBindingImpl extends LayoutScheduleCompanyReportFormBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tagLayout, 1);
        sViewsWithIds.put(R.id.projectTotalNum, 2);
        sViewsWithIds.put(R.id.projectNormalNum, 3);
        sViewsWithIds.put(R.id.projectDelayNum, 4);
        sViewsWithIds.put(R.id.projectTotalNumValue, 5);
        sViewsWithIds.put(R.id.projectNormalNumValue, 6);
        sViewsWithIds.put(R.id.projectDelayNumValue, 7);
        sViewsWithIds.put(R.id.delayRankTitle, 8);
        sViewsWithIds.put(R.id.rvDelay, 9);
        sViewsWithIds.put(R.id.tvDelayRankOperation, 10);
        sViewsWithIds.put(R.id.ctrlRankTitle, 11);
        sViewsWithIds.put(R.id.tbCtrl, 12);
        sViewsWithIds.put(R.id.rvCtrl, 13);
        sViewsWithIds.put(R.id.tvCtrlRankOperation, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutScheduleCompanyReportFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the 14 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutScheduleCompanyReportFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds, while the arguments follow the base constructor's
        // field order, so the casts are not in slot order. For example, ctrlRankTitle, put at slot
        // 11, is the first view argument. The 0 is the count of observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[13]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // The root ConstraintLayout is in slot 0. Its tag is cleared after mapping, and setRootTag
        // then marks the root as belonging to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this binding uses.
                // requestRebind then asks the runtime to schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones start value, means a bind pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps no value, so callers see success for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into views. Clearing the flag under the same lock as
        // hasPendingBindings is what ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
