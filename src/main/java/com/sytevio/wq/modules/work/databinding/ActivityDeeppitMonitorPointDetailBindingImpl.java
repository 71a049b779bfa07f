/*
 * Binds the monitor point detail screen: a LinearLayout root with an included toolbar and nine
 * views found by id, none of which take binding expressions. The static tables drive mapBindings
 * into an 11-slot array. The private constructor passes the slots to the parent, registers the
 * toolbar include and calls invalidateAll to schedule the first pass. mDirtyFlags, read and
 * written under synchronized(this), links invalidateAll, onChangeCommonToolbar, hasPendingBindings
 * and executeBindings; each pass clears it and only runs the toolbar's pending bindings.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sytevio.wq.modules.work.BR;

public class ActivityDeeppitMonitorPointDetailBindingImpl extends ActivityDeeppitMonitorPointDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar include and slots 2 to 10 the views known only by
        // id, giving the 11 also passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_new_pager"},
            new int[] {1},
            new int[] {com.sytevio.utils.init.R.layout.common_toolbar_new_pager});
        // Slots follow layout order, for example tvMonitorItem at 3 and recyclerView2 at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.swipeLayout, 2);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tvMonitorItem, 3);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tvMonitorStatus, 4);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tvWarnCount, 5);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tvMonitorRecordFilter, 6);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.recyclerView, 7);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tvMoreData, 8);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tvMonitorRecord, 9);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.recyclerView2, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeeppitMonitorPointDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDeeppitMonitorPointDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the toolbar at id 0. Arguments follow the parent's
        // alphabetical parameter order, not slot order. For example, tvMonitorRecord is slot 9 but
        // is passed right after tvMonitorItem, which is slot 3.
        super(bindingComponent, root, 1
            , (com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) bindings[1]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[7]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[10]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Marks the toolbar binding as contained here so its rebind requests pass up to this
        // binding.
        setContainedBinding(this.commonToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used to find the root container.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so all fields are set before the first pass is scheduled; it also replaces the
        // all-ones initial flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the table, the whole-binding bit; the toolbar is invalidated
                // separately below.
                mDirtyFlags = 0x2L;
        }
        commonToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding's own bits or the toolbar still show work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding CommonToolbar, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true to ask for a rebind; other field ids return
        // false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the lock before the toolbar runs, so a change arriving mid-pass sets a bit
        // again and is picked up by a later pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
