/*
 * Concrete binding for danger_pj_check: mapBindings collects the root LinearLayout and five
 * id-bearing children, the children become the base class fields, and the root is kept here.
 * Rebind state is one dirty bit under the instance lock. invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without writing to any view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for danger_pj_check. The layout declares no variables.
 */
public class DangerPjCheckBindingImpl extends DangerPjCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the bindings array, 1 to 5. The private constructor casts those
        // slots in the same order to an ImageView, a LinearLayout and three TextViews, so an edit
        // here needs the matching edit there.
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.ivTips, 1);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.llPicture, 2);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tvPlanDate, 3);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_planName, 4);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tvTips, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DangerPjCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DangerPjCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps bit 0, the only flag defined, in place of the all-ones starting value.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so there is no change to act on.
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
    //end
}
