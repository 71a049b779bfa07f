/*
 * Fills the patrol record add binding from an inflated view tree. A ten-slot array is built by
 * mapping the root plus nine view ids, and the constructor passes those slots to the parent in its
 * field order. The layout has no variables or observed fields, so the only state is a dirty flag
 * that invalidateAll sets and executeBindings clears. No view is written during a binding pass.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class ActivityPatrolRecordAddBindingImpl extends ActivityPatrolRecordAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        // No include goes through this table; the toolbar include is reached through its id in
        // slot 1 instead.
        sIncludes = null;
        // Slot 0 is the root and the ids fill slots 1 to 9, which gives the total of 10 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbars, 1);
        sViewsWithIds.put(R.id.top_head, 2);
        sViewsWithIds.put(R.id.emptyView2, 3);
        sViewsWithIds.put(R.id.etContent, 4);
        sViewsWithIds.put(R.id.textLength, 5);
        sViewsWithIds.put(R.id.addPic, 6);
        sViewsWithIds.put(R.id.suArea, 7);
        sViewsWithIds.put(R.id.suLocation, 8);
        sViewsWithIds.put(R.id.enter_btn, 9);
    }

    public ActivityPatrolRecordAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPatrolRecordAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the toolbar include's root view, so it is wrapped with bind() and stays
        // null if that view is missing.
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[6]
            , (bindings[1] != null) ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[9]
            , (cn.dorbetec.zz.construction.base.kt.view.EditTextWithScrollView) bindings[4]
            , (com.sytevio.wq.modules.widge.ZSuperTextView) bindings[7]
            , (com.sytevio.wq.modules.widge.ZSuperTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The root must be a LinearLayout, or this cast fails during construction.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flag with one bit and schedules the first pass.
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
        // Every variable id is accepted and its value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; hasPendingBindings then reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
