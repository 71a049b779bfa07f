/*
 * Binds the schedule project search list screen, whose root is a LinearLayout. The static tables
 * tell mapBindings where each view goes in the bindings array: the toolbar include goes to slot 1,
 * and the search field, swipe layout and recycler view go to slots 2 to 4. The constructor passes
 * those views to the base class, registers the toolbar as a contained binding and marks the
 * binding dirty. This layout binds no variables of its own, so one dirty flag tracks all pending
 * work, and executeBindings only clears it and rebinds the toolbar.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityScheduleProjectSearchListBindingImpl extends ActivityScheduleProjectSearchListBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, 0 to 4. The toolbar include sits inside the view at slot 0, and its binding
        // is stored at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_new_pager"},
            new int[] {1},
            new int[] {com.sytevio.utils.init.R.layout.common_toolbar_new_pager});
        // Views with an id but no expressions are listed here with their slot, so mapBindings can
        // store them too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.etSearch, 2);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.swipeLayout, 3);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.recyclerView, 4);
    }
    @NonNull
    private final com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityScheduleProjectSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must be one more than the highest slot used by either table, or the array is
        // too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleProjectSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is watched, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[4]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) bindings[1];
        // Links the toolbar binding to this one so that it is rebound through executeBindingsOn.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapping; setRootTag then tags the root with
        // this binding.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flag is checked first; a pending rebind in the toolbar also counts
            // as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the rebind runs, so an invalidation that
            // arrives during the rebind sets it again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the single flag 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
