/*
 * Binds the main list screen's layout to fields: mapBindings scans the view tree once, and the
 * resulting slots feed the recycler view, the swipe refresh layout and an included toolbar
 * binding. The layout declares no variables, so every rebind only forwards to the toolbar binding.
 * The field mDirtyFlags, read and written under synchronized(this), records whether a rebind is
 * pending. invalidateAll sets it and executeBindings clears it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AcCommunistbuildMainBindingImpl extends AcCommunistbuildMainBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 equals the slot count passed to mapBindings at construction: root, toolbar,
        // swipe layout, recycler view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 0 is the root LinearLayout, and the included common_toolbar_new_pager binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_new_pager"},
            new int[] {1},
            new int[] {com.sytevio.utils.init.R.layout.common_toolbar_new_pager});
        // The ids put their views in slots 2 and 3, and the constructor's casts depend on this.
        // Swapping them would raise a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.swipeLayout, 2);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.recyclerview, 3);
    }
    // views
    @NonNull
    private final com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public AcCommunistbuildMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[4], and the private constructor reads it by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcCommunistbuildMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[3]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) bindings[1];
        // Registers the toolbar binding as a child of this binding, so it takes part in this
        // binding's rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so hasPendingBindings stays true until both are rebound.
        mboundView0.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar counts as pending here, even when this binding's
        // own flag is clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // The own flag is cleared before the child runs, so hasPendingBindings reports false only
        // once both are done.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
