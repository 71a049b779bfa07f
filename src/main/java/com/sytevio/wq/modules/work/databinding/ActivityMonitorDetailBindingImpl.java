/*
 * Concrete binding for the monitor detail screen. The public constructor has mapBindings fill a
 * 7-slot array from the root view. The private constructor casts slots 2 to 6 into the parent's
 * fields, binds the included toolbar in slot 1 and tags the root with this binding. Pending work
 * is a single long flag, set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, each under the instance lock.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.R;

public class ActivityMonitorDetailBindingImpl extends ActivityMonitorDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the positions mapBindings writes each view to. The parent constructor
        // takes them in a different order (ivFrom 2, loadView 6, recyclerView 5, swipeLayout 4,
        // tvFrom 3), so a new id needs both a new slot here and a matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFrom, 2);
        sViewsWithIds.put(R.id.tv_from, 3);
        sViewsWithIds.put(R.id.swipeLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.loadView, 6);
    }
    // views
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMonitorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots cover the root (0), the toolbar include (1) and the five ids (2 to 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[5]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (bindings[1] != null) ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Stores this binding on root so that DataBindingUtil.getBinding can find it from the view
        // later.
        setRootTag(root);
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

    /**
     * Returns true for any id without storing anything, since executeBindings reads no variables.
     */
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
            mDirtyFlags = 0;
        }
    }
}
