/*
 * Implements the binding for activity_common_both_search_selected_list by mapping the inflated
 * tree into an array of views and included bindings and handing them to the abstract parent. The
 * layout binds no variables or observed fields, so the dirty-flag cycle only forwards work to the
 * included refresh-list binding: invalidateAll marks this binding dirty and invalidates the
 * include, executeBindings clears the flag and runs the include's pending work, and
 * hasPendingBindings reports either one.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCommonBothSearchSelectedListBindingImpl extends ActivityCommonBothSearchSelectedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the count passed to mapBindings; slot 1, the content LinearLayout,
        // includes refresh_recyclerview_without_toolbar, whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"refresh_recyclerview_without_toolbar"},
            new int[] {4},
            new int[] {com.sytevio.utils.init.R.layout.refresh_recyclerview_without_toolbar});
        // Views found by id: common_bottom_select goes to slot 3 and et_search to slot 5, the
        // indexes the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.common_bottom_select, 3);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.et_search, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @NonNull
    private final com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding mboundView1;
    @NonNull
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding mboundView0;

    public ActivityCommonBothSearchSelectedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the slot array the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCommonBothSearchSelectedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds a plain View, so it is wrapped with CommonBottomSelectBinding.bind, or left
        // null when absent.
        super(bindingComponent, root, 0
            , bindings[3] != null ? com.sytevio.wq.modules.work.databinding.CommonBottomSelectBinding.bind((android.view.View) bindings[3]) : null
            , (cn.dorbetec.commonmodule.widge.PmsEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.llContent.setTag(null);
        // Slot 2 holds the toolbar include root, bound as CommonToolbarBinding; it is not
        // registered as a contained binding, so this binding's rebind cycle does not reach it.
        this.mboundView0 = bindings[2] != null ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding) bindings[4];
        // Registers this binding as the include's container so lifecycle and rebind requests reach
        // it.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Runs last, after every field is set, because it touches mboundView1 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since nothing but the initial pass marks this binding
                // dirty.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock before the work lets a mark made during the run
            // survive to the next pass.
            mDirtyFlags = 0;
        }
        // Only the included list binding has pending work; this binding has no expressions of its
        // own.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
