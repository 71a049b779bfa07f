/*
 * Binds the acceptance detail layout through the data binding library. A static table gives each
 * view id a slot in a 15-entry array, and mapBindings fills that array from the inflated tree. The
 * private constructor passes slots 4 to 14 to the superclass and keeps the two root layouts, an
 * optional toolbar binding and the included refresh-list binding. The layout has no variables and
 * no observed fields, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each handle one dirty flag and forward to the included binding in mboundView2.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.R;

public class AcceptanceDetailBindingImpl extends AcceptanceDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 must match the count passed to mapBindings in the public constructor.
        // setIncludes says the included layout sits inside slot 1 and its binding goes into slot
        // 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"refresh_recyclerview_without_toolbar"},
            new int[] {3},
            new int[] {com.sytevio.utils.init.R.layout.refresh_recyclerview_without_toolbar});
        // Slots 4 to 14 hold views found by id, and the superclass constructor reads them back in
        // its own argument order. Slots 0 to 3 are taken by the roots, the toolbar view and the
        // include.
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
    @Nullable
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding mToolbarBinding;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding mboundView2;

    public AcceptanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array indexed by the slots above, leaving null
        // where a view is absent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AcceptanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The toolbar binding is built only when slot 2 holds a view, so mToolbarBinding may stay
        // null.
        this.mToolbarBinding = bindings[2] != null ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding) bindings[3];
        // Registers the include as a child binding so that later binds and lifecycle changes reach
        // it.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Schedules the first bind, so the included binding is bound without any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has nothing to track beyond "rebind
                // everything".
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding's flag is set or the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the include executes, so an invalidate that arrives
            // meanwhile sets it again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
