/*
 * Concrete binding for activity_facewhthin_search_list that nests a LayoutSearchBinding for an
 * included layout and keeps it in step with the parent. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the child after handling the parent's own
 * flags. The child is observed as local field 0, so a change reported for BR._all sets flag 0x1
 * here. Flag 0x2 stands for the parent as a whole.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_facewhthin_search_list. The layout declares no variables.
 */
public class ActivityFacewhthinSearchListBindingImpl extends ActivityFacewhthinSearchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table holds two slots, matching the two-entry bindings array. Its entries say which
        // included layouts sit under which parent slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Under slot 0, the root, an include tagged layout_search is inflated from
        // R.layout.layout_search, and its binding is stored at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_search"},
            new int[] {1},
            new int[] {com.sytevio.wq.modules.work.R.layout.layout_search});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFacewhthinSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the LayoutSearchBinding built
        // for the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityFacewhthinSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observable slot used to watch the child binding; onFieldChange sees
        // it as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.sytevio.wq.modules.work.databinding.LayoutSearchBinding) bindings[1]
            );
        // Registers the child so it reports changes back to this binding and shares its rebind
        // scheduling.
        setContainedBinding(this.inMasterSearch);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it, replacing any pending 0x1 from the child; the
                // child then invalidates itself.
                mDirtyFlags = 0x2L;
        }
        inMasterSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending whenever its child has work pending, even if the parent's
        // own flags are zero.
        if (inMasterSearch.hasPendingBindings()) {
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
        // The child gets the same owner, so LiveData or other lifecycle-aware sources inside the
        // included layout follow this screen's lifecycle.
        inMasterSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the included binding.
                return onChangeInMasterSearch((com.sytevio.wq.modules.work.databinding.LayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInMasterSearch(com.sytevio.wq.modules.work.databinding.LayoutSearchBinding InMasterSearch, int fieldId) {
        // Only a change reported for BR._all marks the child dirty. Any other field id returns
        // false, so no rebind is requested for it.
        if (fieldId == com.sytevio.wq.modules.work.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The parent's flags are cleared first, then the child's pending bindings are run through
        // executeBindingsOn, so both are up to date when this returns.
        executeBindingsOn(inMasterSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inMasterSearch
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
