/*
 * Binds the project schedule screen. Sixteen slots are mapped from the root: slot 0 is the root
 * layout, slot 1 is a toolbar view, and slots 2 to 15 come from the id table. A toolbar binding is
 * created directly from slot 1 rather than through the includes table. No variables or observed
 * fields exist, so invalidateAll only sets one flag and executeBindings just clears it. The views
 * hold whatever callers put in them.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.R;

public class ActivityScheduleProjectBindingImpl extends ActivityScheduleProjectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes table is given, so the toolbar in slot 1 is wrapped by hand in the
        // constructor.
        sIncludes = null;
        // Each id maps to the slot the constructor reads. For example, swipeLayout is slot 2 and
        // recyclerView is slot 15, which is why the array needs 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.blueBackgroundView, 4);
        sViewsWithIds.put(R.id.pmsProgressView, 5);
        sViewsWithIds.put(R.id.tvPlanProgress, 6);
        sViewsWithIds.put(R.id.tvDelay, 7);
        sViewsWithIds.put(R.id.tvPlanDate, 8);
        sViewsWithIds.put(R.id.tvRealDate, 9);
        sViewsWithIds.put(R.id.tvTotalProjectProgressLabel, 10);
        sViewsWithIds.put(R.id.progressRecyclerView, 11);
        sViewsWithIds.put(R.id.durationStatusTextView, 12);
        sViewsWithIds.put(R.id.nodeLevelTextView, 13);
        sViewsWithIds.put(R.id.tvUpdateDate, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.sytevio.utils.init.databinding.CommonToolbarDeepBlueNewPagerBinding mboundView0;

    public ActivityScheduleProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 for the local field count matches onFieldChange, which has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (cn.dorbetec.zz.java.widge.PmsScheduleProgressView) bindings[5]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[11]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[15]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // If slot 1 holds no view, the toolbar binding stays null. The toolbar binding is never
        // invalidated, checked for pending bindings or executed by this class.
        this.mboundView0 = bindings[1] != null ? com.sytevio.utils.init.databinding.CommonToolbarDeepBlueNewPagerBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag leaves setRootTag as the only tag this binding sets on root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 sets the single whole-layout bit. That bit makes
                // hasPendingBindings true until the next executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. No view is updated by a binding pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then reduces this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
