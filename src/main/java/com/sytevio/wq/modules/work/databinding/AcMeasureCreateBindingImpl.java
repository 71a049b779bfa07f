/*
 * Fills the measurement-creation binding from one mapBindings scan that yields six slots: the
 * root, an included toolbar binding and four id-tagged views. The layout has no variables or
 * observed fields, so each rebind only forwards to the toolbar binding. The field mDirtyFlags,
 * guarded by synchronized(this), marks pending work. invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings also checks the child.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AcMeasureCreateBindingImpl extends AcMeasureCreateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the six slots that mapBindings fills for this layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, includes common_toolbar_new_pager, whose binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_new_pager"},
            new int[] {1},
            new int[] {com.sytevio.utils.init.R.layout.common_toolbar_new_pager});
        // The ids fill slots 2 to 5, and the constructor casts each slot to a fixed type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_tips, 2);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.swipeLayout, 3);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.recyclerview, 4);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.ll_not_setting, 5);
    }
    // views
    @NonNull
    private final com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public AcMeasureCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcMeasureCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order, so bindings[5] (ll_not_setting) comes first and
        // bindings[2] (tv_tips) comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[4]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) bindings[1];
        // Registers the toolbar binding as a child so it rebinds together with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first frame run executeBindings, including the toolbar's.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit in use because no variables exist.
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child keeps both bindings' pending state in step.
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
        // A pending rebind in the toolbar keeps this method returning true after the own flag is
        // cleared.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so any LiveData bindings it has follow the same
        // lifecycle.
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
        // Own flags are cleared first, then the toolbar's pending bindings are run right away.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
