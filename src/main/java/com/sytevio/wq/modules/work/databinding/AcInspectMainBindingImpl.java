/*
 * Fills the inspection screen's binding fields from a single mapBindings scan. Here the toolbar is
 * located by id and wrapped with its own bind rather than treated as an include. The screen has no
 * variables or observed fields. Its one dirty flag only tracks whether executeBindings has run
 * since the last invalidation.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AcInspectMainBindingImpl extends AcInspectMainBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes registered, the toolbar is found only through its id in slot 1.
        sIncludes = null;
        // The eight ids fill slots 1 to 8, and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.common_toolbar, 1);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.view_pager, 2);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.bottom_layout, 3);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_index, 4);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.v_empty, 5);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_check_record, 6);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.iv_add, 7);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.take_photo, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AcInspectMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 covers the eight id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcInspectMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order rather than slot order, so
        // bindings[3] (bottom_layout) comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , bindings[1] != null ? com.sytevio.utils.init.databinding.CommonToolbarDeepBlueNewPagerBinding.bind((View) bindings[1]) : null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.sytevio.utils.view.CustomViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // There is no included binding to invalidate here, unlike screens that use an include.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the own flag matters, since no child binding is contained.
        return false;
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
            // Clearing the flag is all the work done, because nothing in the layout is bound to
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
