/*
 * Concrete binding for activity_inspect_position. A single tree walk by mapBindings fills a slot
 * array using the static id-to-slot table, and the private constructor casts each slot and passes
 * it to the parent in the parent's parameter order. A long of dirty flags, read and written only
 * while synchronized on this, tracks whether a rebind is pending. invalidateAll sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it. The layout declares no
 * variables and no observed fields, so a rebind updates no view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.utils.init.databinding.CommonToolbarBinding;
import com.sytevio.wq.modules.work.R;

public class ActivityInspectPositionBindingImpl extends ActivityInspectPositionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are tracked here, so the toolbar is found by id like any other view and
        // wrapped afterwards.
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Index 0 is reserved for
        // the root, so the ten ids use 1 to 10, eleven slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbars, 1);
        sViewsWithIds.put(R.id.emptyView2, 2);
        sViewsWithIds.put(R.id.etContent, 3);
        sViewsWithIds.put(R.id.textLength, 4);
        sViewsWithIds.put(R.id.patrolLabel, 5);
        sViewsWithIds.put(R.id.clear_patrol, 6);
        sViewsWithIds.put(R.id.tvPatrol, 7);
        sViewsWithIds.put(R.id.bg_diver2, 8);
        sViewsWithIds.put(R.id.tvPatrolRecords, 9);
        sViewsWithIds.put(R.id.gPatrol, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInspectPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInspectPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed. Slot 1 is wrapped only
        // when non-null, which is why the parent's toolbar field is nullable.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , bindings[1] != null ? CommonToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[2]
            , (cn.dorbetec.zz.construction.base.kt.view.EditTextWithScrollView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping. setRootTag then stores this binding on the
        // root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below, so setting it alone marks everything
                // dirty.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
