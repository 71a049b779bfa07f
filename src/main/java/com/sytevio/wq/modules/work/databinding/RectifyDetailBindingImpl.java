/*
 * Binds a detail layout that has no variables or expressions. Its root LinearLayout sits in slot 0
 * and a second LinearLayout in slot 1, which includes a refresh-list layout bound separately into
 * slot 3. A toolbar at slot 2 is bound when present. The constructor maps the view tree once into
 * a 15-slot array, passes eleven id-mapped views to the superclass, then marks itself dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on the nested list binding, so rebinds and lifecycle changes reach it too.
 * mDirtyFlags, read and written under synchronized blocks, is the only mutable state.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.utils.init.databinding.CommonToolbarBinding;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding;
import com.sytevio.wq.modules.work.R;

public class RectifyDetailBindingImpl extends RectifyDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 and 1 for the two LinearLayouts, 2 for the toolbar, 3 for the included
        // list and 4 to 14 for the id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1 holds the include, and the refresh_recyclerview_without_toolbar
        // layout inside it is stored at slot 3 as its own binding.
        sIncludes.setIncludes(1, 
            new String[] {"refresh_recyclerview_without_toolbar"},
            new int[] {3},
            new int[] {com.sytevio.utils.init.R.layout.refresh_recyclerview_without_toolbar});
        // Each id maps to the slot the constructor casts it from, for example btn_status lands in
        // slot 7, which is the first view handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.btn_status, 7);
        sViewsWithIds.put(R.id.tv_task_detail, 8);
        sViewsWithIds.put(R.id.tv_task_progress, 9);
        sViewsWithIds.put(R.id.line_task_detail, 10);
        sViewsWithIds.put(R.id.line_task_progress, 11);
        sViewsWithIds.put(R.id.cl_bottom, 12);
        sViewsWithIds.put(R.id.tv_refunse, 13);
        sViewsWithIds.put(R.id.tv_sure, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final CommonToolbarBinding mboundView01;
    @NonNull
    private final RefreshRecyclerviewWithoutToolbarBinding mboundView11;

    public RectifyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills all 15 slots from sIncludes and sViewsWithIds
        // before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RectifyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields to watch, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.allen.library.SuperButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar slot may be empty, and then mboundView01 stays null, so any use of it must
        // check for null.
        Object temp = (Object)bindings[2];
        this.mboundView01 = (temp != null) ? CommonToolbarBinding.bind((android.view.View)temp) : null;
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (RefreshRecyclerviewWithoutToolbarBinding) bindings[3];
        // Registers the list binding as a child before invalidateAll below forwards to it.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Starting dirty makes the first pass run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables, so the flag only means a pass
                // is due.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the nested list binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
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
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock before rebinding the nested list lets a concurrent
            // invalidateAll set them again and schedule another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
