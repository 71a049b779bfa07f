/*
 * Maps the patrol record layout into a five-slot array, hands the search field, swipe container
 * and list to the parent class, and keeps the root and the toolbar include itself. With no
 * variables or observed fields, a binding pass only clears the dirty flag that invalidateAll sets.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class ActivityPatrolRecordBindingImpl extends ActivityPatrolRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding mboundView01;

    static {
        // No include goes through this table; slot 1 is read directly in the constructor.
        sIncludes = null;
        // The ids fill slots 2 to 4 and slot 0 is the root, which gives the five slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.swipeLayout, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }

    public ActivityPatrolRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPatrolRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so the list in slot 4 is passed before
        // the swipe layout in slot 3.
        super(bindingComponent, root, 0
            , (cn.dorbetec.commonmodule.widge.PmsEditText) bindings[2]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[4]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[3]
            );
        // Wrapped with bind() only if slot 1 holds a view; otherwise the field stays null.
        this.mboundView01 = (bindings[1] != null) ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to a single bit, replacing its all-ones start value, and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The value is ignored for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is written.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
