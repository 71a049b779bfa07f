/*
 * Binds layout_deeppit_monitor_point_situation, whose top-level views arrive as an array rather
 * than as one root. mapBindings fills a four-slot array from those views. The private constructor
 * casts slots 0 to 3 into the base fields and uses root[0] as the base root. It then clears each
 * tag, stores this binding on the whole array and calls invalidateAll. executeBindings only resets
 * the dirty flag, since the layout has no variables.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_deeppit_monitor_point_situation. Its views are the top-level views of a merge layout, each tagged "layout/layout_deeppit_monitor_point_situation_N". The layout declares no variables.
 */
public class LayoutDeeppitMonitorPointSituationBindingImpl extends LayoutDeeppitMonitorPointSituationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public LayoutDeeppitMonitorPointSituationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 4 is the array length, one slot per tagged top-level view, with no slot for a separate
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDeeppitMonitorPointSituationBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first top-level view becomes the root the base class keeps, so getRoot() returns
        // only that view.
        super(bindingComponent, root[0], 0
            , (cn.dorbetec.zz.deeppit.view.DialGaugeView) bindings[0]
            , (cn.dorbetec.zz.deeppit.view.DialGaugeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once mapping has read the layout tags from them.
        this.dialGaugeAbs.setTag(null);
        this.dialGaugeSpeed.setTag(null);
        this.tvChangeSpeed.setTag(null);
        this.tvTotalAbs.setTag(null);
        // Takes the whole array so each top-level view is linked to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also take.
                // requestRebind runs after it is released.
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
        // No variables are declared, so any id and value are ignored and the call returns true.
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
            // Resetting to 0 is the whole bind; none of the four views is updated.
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
