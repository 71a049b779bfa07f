/*
 * Concrete binding for activity_dangerwork_task that owns a nested binding for an included
 * refresh_recyclerview_without_toolbar layout and keeps it in step with its own state.
 * Invalidation, pending checks, the lifecycle owner and each binding pass are forwarded to that
 * nested binding after this class's single dirty bit is handled. The nested list therefore rebinds
 * whenever the outer layout does. Slots 3 to 5 of the mapped array feed the bottom bar fields of
 * the parent class.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.utils.init.R;

public class ActivityDangerworkTaskBindingImpl extends ActivityDangerworkTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, numbered 0 to 5, are reserved for the mapped views and bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Declares that the root at index 0 contains one include, whose binding goes in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"refresh_recyclerview_without_toolbar"},
            new int[] {2},
            new int[] {R.layout.refresh_recyclerview_without_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids come from the work module's R class, while the import points at another
        // module's R. That is why they are fully qualified.
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.cl_bottom, 3);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_left, 4);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_right, 5);
    }
    @NonNull
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding mboundView0;
    @Nullable
    private final com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding mboundView02;
    @NonNull
    private final android.widget.LinearLayout mboundView01;


    public ActivityDangerworkTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDangerworkTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // If slot 1 holds no view, this toolbar binding stays null.
        this.mboundView0 = (bindings[1] != null) ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding) bindings[2];
        // Registers the included binding as part of this one, so its rebinds are driven from this
        // binding.
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating this binding also forces the included list to rebind.
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the included binding still has some, even when this binding's
        // own bit is clear.
        if (mboundView02.hasPendingBindings()) {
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
        // Forwarding lets LiveData expressions in the included layout observe the same lifecycle
        // owner.
        mboundView02.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding's pending pass right after this binding's bit is cleared,
        // outside the lock.
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
