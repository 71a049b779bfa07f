/*
 * Concrete data binding for rectify_search_list: a FrameLayout root that includes the
 * refresh_recyclerview_without_toolbar layout and holds two SuperButtons. The constructor maps the
 * view tree into a four-slot array, links the included binding as a child and marks itself dirty.
 * Afterwards, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding and forward to the included one. No variables or observable fields are declared, so
 * a rebind only clears the dirty flag and runs the included binding.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allen.library.SuperButton;
import com.sytevio.utils.init.R;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding;

public class RectifySearchListBindingImpl extends RectifySearchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included layout, 2 and 3 the buttons. The include entry
        // says the view in slot 0 contains the include stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"refresh_recyclerview_without_toolbar"},
            new int[] {1},
            new int[] {R.layout.refresh_recyclerview_without_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.btn_reset, 2);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.btn_sure, 3);
    }
    @NonNull
    private final RefreshRecyclerviewWithoutToolbarBinding boundView0;
    @NonNull
    private final FrameLayout boundView01;

    public RectifySearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[4] whose indexes follow sIncludes and
        // sViewsWithIds; for example, the view with id btn_sure lands in bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RectifySearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SuperButton) bindings[2]
            , (SuperButton) bindings[3]
            );
        this.boundView0 = (RefreshRecyclerviewWithoutToolbarBinding) bindings[1];
        // Links the included binding to this one as its container, so it is treated as part of
        // this binding rather than as a standalone one.
        setContainedBinding(this.boundView0);
        this.boundView01 = (FrameLayout) bindings[0];
        this.boundView01.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing it with 0x1
        // and scheduling the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is read and written under the instance lock, here and in
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        boundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout counts as pending here too, even when this
        // binding's own flag is clear.
        if (boundView0.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout observes the same lifecycle.
        boundView0.setLifecycleOwner(lifecycleOwner);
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
        // executeBindingsOn runs the included binding's pending work now, so it completes in the
        // same pass as this one.
        executeBindingsOn(boundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
