/*
 * Implements the binding for activity_common_both_title_select_list, whose LinearLayout root
 * includes a refresh-list layout and a toolbar layout. The constructor maps the tree into a
 * three-slot array, keeps the root, the toolbar binding and the refresh-list binding, and links
 * the refresh-list binding as a contained child. With no variables or observed fields, the
 * dirty-flag cycle only forwards to that child: invalidateAll marks dirty and invalidates it,
 * executeBindings clears the flag and runs its pending work.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCommonBothTitleSelectListBindingImpl extends ActivityCommonBothTitleSelectListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes refresh_recyclerview_without_toolbar, whose binding is stored
        // in slot 2; three slots in all, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"refresh_recyclerview_without_toolbar"},
            new int[] {2},
            new int[] {com.sytevio.utils.init.R.layout.refresh_recyclerview_without_toolbar});
        // No views are looked up by id, so every slot is filled from tags and includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding mboundView02;
    @NonNull
    private final com.sytevio.utils.init.databinding.CommonBothTitleToolbarBinding mboundView0;

    public ActivityCommonBothTitleSelectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCommonBothTitleSelectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The toolbar include root in slot 1 is wrapped as CommonBothTitleToolbarBinding, or left
        // null when absent; it is not a contained binding.
        this.mboundView0 = bindings[1] != null ? com.sytevio.utils.init.databinding.CommonBothTitleToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding) bindings[2];
        // Registers this binding as the include's container so lifecycle and rebind requests reach
        // it.
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Runs last because it touches mboundView02, which must already be set, and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView02.hasPendingBindings()) {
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
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the child runs, so a mark made meanwhile
            // is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
