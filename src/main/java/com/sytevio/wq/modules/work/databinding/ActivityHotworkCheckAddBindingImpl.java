/*
 * Binds a layout with a button and three lists but no variables. The public constructor has
 * mapBindings walk the root view into a six-slot array, and the button and the three lists are
 * passed to the superclass from slots 5 down to 2. Slot 1 is wrapped as a CommonToolbarBinding
 * when it is filled, and slot 0 is the root LinearLayout. All binding state is a single dirty
 * flag: invalidateAll sets it, hasPendingBindings reports it, and executeBindings only clears it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class ActivityHotworkCheckAddBindingImpl extends ActivityHotworkCheckAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor: slot 5 is the
        // SuperButton, and slots 4, 3 and 2 are the approval, companion and operator lists.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_operator, 2);
        sViewsWithIds.put(R.id.recycler_view_companion, 3);
        sViewsWithIds.put(R.id.recycler_view_approval, 4);
        sViewsWithIds.put(R.id.btn_sure, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding toolbarBinding;

    public ActivityHotworkCheckAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHotworkCheckAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.SuperButton) bindings[5]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[4]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[3]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[2]
            );
        // toolbarBinding stays null whenever slot 1 of the mapped array is empty, so code that
        // reads it must allow for null.
        this.toolbarBinding = bindings[1] != null ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the root view be traced back to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and assigning it instead of OR-ing replaces the all-ones
                // starting value of mDirtyFlags.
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
        // No variables are declared, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is pushed into views; clearing the flags is the only work, and
        // hasPendingBindings returns false until the next invalidateAll.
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
