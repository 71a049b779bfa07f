/*
 * Implements the schedule index binding with plain view references only. A twelve-slot mapping
 * fills the typed fields, and a nested toolbar, when present, gets a binding of its own. No child
 * bindings or variables are observed, so the local field count is 0 and onFieldChange never
 * reports a change. The dirty mask has a single bit: invalidateAll sets it and executeBindings
 * clears it. hasPendingBindings therefore only shows whether a pass has run since the last
 * invalidation.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.R;

public class ActivityScheduleIndexBindingImpl extends ActivityScheduleIndexBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes are declared here. Slot 0 is the root, slot 1 is read as the toolbar view,
        // and slots 2 to 11 come from IDs.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.pmsProgressView, 4);
        sViewsWithIds.put(R.id.tvPlanProgress, 5);
        sViewsWithIds.put(R.id.tvDelay, 6);
        sViewsWithIds.put(R.id.tvPlanDate, 7);
        sViewsWithIds.put(R.id.tvRealDate, 8);
        sViewsWithIds.put(R.id.tvPlan, 9);
        sViewsWithIds.put(R.id.tvUpdateDate, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @Nullable
    private final com.sytevio.utils.init.databinding.CommonToolbarDeepBlueNewPagerBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityScheduleIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 must cover the highest index used in the constructor, which is 11,
        // the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (cn.dorbetec.zz.java.widge.PmsScheduleProgressView) bindings[4]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[11]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 1 may be empty, in which case the toolbar binding is null. Since it is not
        // registered as contained, invalidateAll and executeBindings here never reach it.
        Object toolbarView = bindings[1];
        this.mboundView0 = (toolbarView != null) ? com.sytevio.utils.init.databinding.CommonToolbarDeepBlueNewPagerBinding.bind((View) toolbarView) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout. For example, the all-ones starting mask
                // becomes 0x1 here and goes back to 0 in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every ID falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass, since no view values are bound from variables here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
