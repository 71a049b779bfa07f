/*
 * Concrete binding for the attendance setting layout, which includes a shared toolbar layout as a
 * nested binding. The constructor maps four slots (root, included toolbar, swipe layout, recycler
 * view), registers the toolbar as a contained binding, then marks everything dirty. Invalidation,
 * pending checks, lifecycle owner changes and execution are each passed on to the toolbar binding,
 * so the toolbar refreshes whenever this binding does. There are no variables or observed fields
 * of its own.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class AcAttendanceSettingBindingImpl extends AcAttendanceSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 is the slot count. The include sits under the root at index 0, takes slot 1, and is
        // identified by its layout name and resource so mapBindings builds a nested binding for
        // it.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"common_toolbar_new_pager"}
            , new int[] {1}
            , new int[] {com.sytevio.utils.init.R.layout.common_toolbar_new_pager});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 follow the include's slot, matching the casts in the constructor.
        sViewsWithIds.put(R.id.swipeLayout, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @Nullable
    private final com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public AcAttendanceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcAttendanceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[3]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) bindings[1];
        // Registering the toolbar as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated as well, so one requestRebind refreshes both.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the toolbar has unflushed changes.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the toolbar observing against the same lifecycle as this
        // binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar runs after the local flags are cleared, since this layout has no expressions
        // of its own.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
