/*
 * Connects the activity_deeppit_monitor_situation view tree to one included toolbar binding plus a
 * list, a refresh layout and a tab layout. The static tables steer mapBindings to five slots, and
 * the constructor registers the toolbar as a child binding. With no variables in the layout,
 * mDirtyFlags records only two things: a whole-binding toolbar change (bit 0) and a full
 * invalidation (bit 1). executeBindings clears both bits and then flushes the toolbar.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_deeppit_monitor_situation. The layout declares no variables.
 */
public class ActivityDeeppitMonitorSituationBindingImpl extends ActivityDeeppitMonitorSituationBinding  {

    /**
     * Holds the one include under the root view (slot 0), and the table is sized to the five slots
     * that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar include is placed in slot 1 and comes from the layout resource of another
        // module, which is why its binding type has a different package.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_new_pager"},
            new int[] {1},
            new int[] {com.sytevio.utils.init.R.layout.common_toolbar_new_pager});
        // Maps the list, refresh layout and tab layout ids to slots 2, 3 and 4, and the
        // constructor's casts read them from exactly these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.recyclerView, 2);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.swipeLayout, 3);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tabLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeeppitMonitorSituationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDeeppitMonitorSituationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the single child binding, which reaches onFieldChange
        // as local field id 0.
        super(bindingComponent, root, 1
            , (com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) bindings[1]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[2]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        // Makes toolbar changes reach onFieldChange and makes the toolbar part of this binding's
        // rebinds.
        setContainedBinding(this.commonToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used while mapping, now that the root view is bound.
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later bind on the same view finds it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), which the toolbar does not use, so a pass is pending right
                // after construction.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, and executeBindings only forwards to it.
        commonToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work makes this binding pending too, so flushing here also
        // flushes the toolbar.
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 exists, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding CommonToolbar, int fieldId) {
        // For example, after a rebind the flags are 0, and a BR._all change from the toolbar sets
        // them to 0x1; a single-field change returns false and leaves them unchanged.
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
            // Clearing before the flush means a change raised during the flush sets a bit again
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
