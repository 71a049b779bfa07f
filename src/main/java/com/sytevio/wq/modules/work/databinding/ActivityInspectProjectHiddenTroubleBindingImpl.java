/*
 * Concrete binding for activity_inspect_project_hidden_trouble that also owns the binding of an
 * included toolbar layout. mapBindings fills six slots from the include table and the id table.
 * The constructor passes the four widgets to the parent and keeps the root layout and the toolbar
 * binding in private fields. Invalidation, pending checks, the lifecycle owner and executeBindings
 * are each forwarded to the toolbar binding so the two stay in step. This layout's own dirty flag
 * guards no expressions.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class ActivityInspectProjectHiddenTroubleBindingImpl extends ActivityInspectProjectHiddenTroubleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the six binding slots. setIncludes records that the root, slot 0, contains one
        // include of common_toolbar_new_pager whose binding goes to slot 1, and the ids fill slots
        // 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_new_pager"},
            new int[] {1},
            new int[] {com.sytevio.utils.init.R.layout.common_toolbar_new_pager});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hiddenTroubleLevelTextView, 2);
        sViewsWithIds.put(R.id.hiddenTroubleLevelChartView, 3);
        sViewsWithIds.put(R.id.hiddenTroubleTypeTextView, 4);
        sViewsWithIds.put(R.id.hiddenTroubleTypeLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Despite the 0 suffix, this field holds the included toolbar binding from slot 1, while
     * mboundView01 holds the root layout from slot 0.
     */
    @NonNull
    private final com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding mboundView0;

    public ActivityInspectProjectHiddenTroubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInspectProjectHiddenTroubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) bindings[1];
        // Makes this binding the toolbar's container, so any rebind the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated before requestRebind, so the scheduled pass has work for both
        // bindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean outer binding still reports pending work while the toolbar has any.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Flags are cleared before the child runs, and the toolbar's pending bindings execute as
        // part of this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
