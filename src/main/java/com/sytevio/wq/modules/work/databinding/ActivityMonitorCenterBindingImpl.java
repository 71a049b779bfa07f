/*
 * Binds the monitor center layout. mapBindings collects the root LinearLayout, an included toolbar
 * and seven id-tagged views into one array, and the constructor passes them to the parent class. A
 * single dirty-flag word tracks whether a rebind pass is still due: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under the
 * object's lock. There are no variables or observed fields, so a rebind pass only clears the flag.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.R;

public class ActivityMonitorCenterBindingImpl extends ActivityMonitorCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root layout and
        // slot 1 holds the included toolbar, so these ids start at 2 and end at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.loadView, 4);
        sViewsWithIds.put(R.id.loadEmpty, 5);
        sViewsWithIds.put(R.id.iv_empty, 6);
        sViewsWithIds.put(R.id.btn_settting, 7);
        sViewsWithIds.put(R.id.tvNone, 8);
    }
    // views
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMonitorCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 must exceed the highest slot in sViewsWithIds, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.SuperButton) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[3]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // The toolbar slot may be empty. In that case no nested binding is made and mboundView0
        // stays null.
        this.mboundView0 = (bindings[1] != null) ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // This runs last so that the first rebind is requested only after every field is set.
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
