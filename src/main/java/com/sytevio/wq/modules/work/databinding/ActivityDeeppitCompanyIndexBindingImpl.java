/*
 * Connects the activity_deeppit_company_index view tree to three included layout bindings. The
 * static tables tell mapBindings where each view and include goes, and the constructor passes the
 * results to the base class and registers the includes as child bindings. The layout has no
 * variables, so a rebind only clears mDirtyFlags and flushes the children. A child's whole-binding
 * change reaches onFieldChange and sets that child's bit, and executeBindings clears every bit
 * before running the children in turn.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_deeppit_company_index. The layout declares no variables.
 */
public class ActivityDeeppitCompanyIndexBindingImpl extends ActivityDeeppitCompanyIndexBinding  {

    /**
     * Holds the three layouts included under the root view (slot 0), in a table sized to the seven
     * slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // These are parallel arrays: the monitor situation include goes to slot 1, the icon
        // explain include to slot 2 and the filter include to slot 3, each from the layout
        // resource in the same position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_deeppit_monitor_situation", "layout_deeppit_project_icon_explain", "layout_deeppit_filter"},
            new int[] {1, 2, 3},
            new int[] {com.sytevio.wq.modules.work.R.layout.layout_deeppit_monitor_situation, com.sytevio.wq.modules.work.R.layout.layout_deeppit_project_icon_explain, com.sytevio.wq.modules.work.R.layout.layout_deeppit_filter});
        // Maps view ids to slots 4, 5 and 6, and the casts in the private constructor read the app
        // bar, list and refresh layout from exactly these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.appBarLayout, 4);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.recyclerView, 5);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.swipeLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeeppitCompanyIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeeppitCompanyIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one for each included binding, and these become local
        // field ids 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.sytevio.wq.modules.work.databinding.LayoutDeeppitMonitorSituationBinding) bindings[1]
            , (com.sytevio.wq.modules.work.databinding.LayoutDeeppitProjectIconExplainBinding) bindings[2]
            , (com.sytevio.wq.modules.work.databinding.LayoutDeeppitFilterBinding) bindings[3]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[5]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[6]
            );
        // Registering each child routes its changes to onFieldChange and makes it part of this
        // binding's rebinds.
        setContainedBinding(this.inMaster);
        setContainedBinding(this.inMasterExplain);
        setContainedBinding(this.inMasterFilter);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that was used while mapping, now that the root view is bound.
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later bind on the same view returns it instead of
        // mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8), which belongs to no child, so hasPendingBindings reports
                // work right after construction.
                mDirtyFlags = 0x8L;
        }
        // Children need their own dirty state because executeBindings only forwards to them.
        inMaster.invalidateAll();
        inMasterExplain.invalidateAll();
        inMasterFilter.invalidateAll();
        // Schedules a rebind instead of running one now, so several invalidations in one frame
        // lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, so flushing this binding also flushes
        // the children.
        if (inMaster.hasPendingBindings()) {
            return true;
        }
        if (inMasterExplain.hasPendingBindings()) {
            return true;
        }
        if (inMasterFilter.hasPendingBindings()) {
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
        inMaster.setLifecycleOwner(lifecycleOwner);
        inMasterExplain.setLifecycleOwner(lifecycleOwner);
        inMasterFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registration order: 0 inMaster, 1 inMasterExplain, 2 inMasterFilter. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInMaster((com.sytevio.wq.modules.work.databinding.LayoutDeeppitMonitorSituationBinding) object, fieldId);
            case 1 :
                return onChangeInMasterExplain((com.sytevio.wq.modules.work.databinding.LayoutDeeppitProjectIconExplainBinding) object, fieldId);
            case 2 :
                return onChangeInMasterFilter((com.sytevio.wq.modules.work.databinding.LayoutDeeppitFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInMaster(com.sytevio.wq.modules.work.databinding.LayoutDeeppitMonitorSituationBinding InMaster, int fieldId) {
        // Only a whole-binding change marks it dirty. For example, after a rebind the flags are 0,
        // and a BR._all change from inMaster sets them to 0x1, while a single-field change returns
        // false.
        if (fieldId == com.sytevio.wq.modules.work.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInMasterExplain(com.sytevio.wq.modules.work.databinding.LayoutDeeppitProjectIconExplainBinding InMasterExplain, int fieldId) {
        if (fieldId == com.sytevio.wq.modules.work.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInMasterFilter(com.sytevio.wq.modules.work.databinding.LayoutDeeppitFilterBinding InMasterFilter, int fieldId) {
        if (fieldId == com.sytevio.wq.modules.work.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised while the children run sets a fresh bit and
            // asks for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inMaster);
        executeBindingsOn(inMasterExplain);
        executeBindingsOn(inMasterFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inMaster
        flag 1 (0x2L): inMasterExplain
        flag 2 (0x4L): inMasterFilter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
