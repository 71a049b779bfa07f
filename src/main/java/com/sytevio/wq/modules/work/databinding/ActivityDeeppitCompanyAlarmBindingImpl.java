/*
 * Connects the activity_deeppit_company_alarm layout to its view fields. The layout has a root
 * LinearLayout, three included layouts (toolbar, pie chart and filter) and three views with ids.
 * The constructor maps seven views into an array whose slots are fixed by the static tables,
 * passes them to the base class and registers the included bindings as children. Each child owns
 * one bit of mDirtyFlags: onFieldChange sets that bit, and executeBindings clears the flags and
 * rebinds the three children.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_deeppit_company_alarm. The layout declares no variables.
 */
public class ActivityDeeppitCompanyAlarmBindingImpl extends ActivityDeeppitCompanyAlarmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in all. Slot 0 is the root, and its includes go into slots
        // 1 to 3 in the order toolbar, pie chart, filter, each paired with its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_new_pager", "layout_deeppit_pie_chart", "layout_deeppit_filter"},
            new int[] {1, 2, 3},
            new int[] {com.sytevio.utils.init.R.layout.common_toolbar_new_pager, com.sytevio.wq.modules.work.R.layout.layout_deeppit_pie_chart, com.sytevio.wq.modules.work.R.layout.layout_deeppit_filter});
        // Views found by id go into slots 4 to 6. The private constructor casts bindings[4], [5]
        // and [6] to AppBarLayout, XRecyclerView and XSwipeRefreshLayout, so these numbers must
        // match those casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.appBarLayout, 4);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.recyclerView, 5);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.swipeLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeeppitCompanyAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a seven-element array from sIncludes and
        // sViewsWithIds before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeeppitCompanyAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding, and it matches the
        // localFieldId cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) bindings[1]
            , (com.sytevio.wq.modules.work.databinding.LayoutDeeppitPieChartBinding) bindings[2]
            , (com.sytevio.wq.modules.work.databinding.LayoutDeeppitFilterBinding) bindings[3]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[5]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[6]
            );
        // Registers each included binding as a child so its changes reach onFieldChange. The super
        // call assigns these fields, so this step must come after it.
        setContainedBinding(this.commonToolbar);
        setContainedBinding(this.inMaster);
        setContainedBinding(this.inMasterFilter);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view, and setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, which maps to no field. The included bindings are invalidated
                // separately below, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x8L;
        }
        commonToolbar.invalidateAll();
        inMaster.invalidateAll();
        inMasterFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local flag is set or if any of the three included
            // bindings still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        if (inMaster.hasPendingBindings()) {
            return true;
        }
        if (inMasterFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included binding so that expressions inside them observe the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbar.setLifecycleOwner(lifecycleOwner);
        inMaster.setLifecycleOwner(lifecycleOwner);
        inMasterFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given when the child was registered: 0 is the toolbar, 1 the
        // pie chart and 2 the filter. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) object, fieldId);
            case 1 :
                return onChangeInMaster((com.sytevio.wq.modules.work.databinding.LayoutDeeppitPieChartBinding) object, fieldId);
            case 2 :
                return onChangeInMasterFilter((com.sytevio.wq.modules.work.databinding.LayoutDeeppitFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding CommonToolbar, int fieldId) {
        // Only BR._all notifications count. Any other fieldId returns false and leaves the flags
        // untouched, and a toolbar change sets bit 0x1.
        if (fieldId == com.sytevio.wq.modules.work.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInMaster(com.sytevio.wq.modules.work.databinding.LayoutDeeppitPieChartBinding InMaster, int fieldId) {
        // Sets bit 0x2, so after a pie chart _all change, hasPendingBindings reports true until
        // executeBindings resets the flags.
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
            // The flags are cleared under the lock before the children run, so a change that
            // arrives while they execute sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonToolbar);
        executeBindingsOn(inMaster);
        executeBindingsOn(inMasterFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbar
        flag 1 (0x2L): inMaster
        flag 2 (0x4L): inMasterFilter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
