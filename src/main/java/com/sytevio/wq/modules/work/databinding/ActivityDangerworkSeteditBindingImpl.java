/*
 * Concrete binding for activity_dangerwork_setedit with no variables or expressions. Its
 * constructor maps the tagged views into an array, hands them to the parent's fields, and
 * schedules one pass that only clears the dirty flag. A single dirty bit records whether that pass
 * is still pending. invalidateAll, hasPendingBindings and executeBindings share that bit, each
 * under the instance lock.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.R;

public class ActivityDangerworkSeteditBindingImpl extends ActivityDangerworkSeteditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 6 and mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ll_add, 2);
        sViewsWithIds.put(R.id.tv_add, 3);
        sViewsWithIds.put(R.id.recycle_measure, 4);
        sViewsWithIds.put(R.id.swipeLayout, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDangerworkSeteditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDangerworkSeteditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the toolbar's root view, which is wrapped in its own binding. If that view
        // is absent, the title field is null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[6]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[5]
            , (bindings[1] != null) ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout used to mark the root for mapping. setRootTag then stores this
        // binding on the root so later bind calls find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because bit 0 is the only flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions, so a pass only marks the binding clean, after which
        // hasPendingBindings returns false.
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
