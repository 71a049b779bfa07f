/*
 * Builds the concrete binding for activity_project_env. mapBindings walks the inflated hierarchy
 * once into a 13-slot array. The constructor casts seven slots into the superclass's public views
 * and wraps four included roots (a common toolbar and three env item layouts) in their own binding
 * classes. No variables or expressions are bound here, so one dirty bit stands for a pending pass.
 * invalidateAll sets that bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.R;

public class ActivityProjectEnvBindingImpl extends ActivityProjectEnvBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The highest slot used is 12, which
        // is why 13 is passed to mapBindings. Slots 0 to 5 are not listed here, and the
        // constructor reads them as the two LinearLayouts and the four included roots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_sprayfoggers_record, 6);
        sViewsWithIds.put(R.id.arrawspary, 7);
        sViewsWithIds.put(R.id.rl_RemoteSetting, 8);
        sViewsWithIds.put(R.id.arraw, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
        sViewsWithIds.put(R.id.tv_area, 11);
        sViewsWithIds.put(R.id.container, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding mboundView0;
    @Nullable
    private final com.sytevio.wq.modules.work.databinding.ItemEnvHeadBinding mboundView11;
    @Nullable
    private final com.sytevio.wq.modules.work.databinding.ItemEnvMonitorBinding mboundView12;
    @Nullable
    private final com.sytevio.wq.modules.work.databinding.ItemEnvAlarmnumBinding mboundView13;

    public ActivityProjectEnvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be larger than every index read in the private constructor. With 13,
        // indexes 0 through 12 are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityProjectEnvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Each cast must match
        // the real view class in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // A null slot leaves the child binding null, so CommonToolbarBinding.bind is never called
        // with a null view. Slots 3 to 5 below follow the same rule.
        this.mboundView0 = bindings[2] != null ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to find this view, so the view is left without one.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[3] != null ? com.sytevio.wq.modules.work.databinding.ItemEnvHeadBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = bindings[4] != null ? com.sytevio.wq.modules.work.databinding.ItemEnvMonitorBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView13 = bindings[5] != null ? com.sytevio.wq.modules.work.databinding.ItemEnvAlarmnumBinding.bind((android.view.View) bindings[5]) : null;
        // Stores this binding on the root view, so a later lookup of the binding for the same root
        // finds this instance.
        setRootTag(root);
        // Runs after every field is assigned, so the first binding pass it requests sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variable has its own dirty bit.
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
        // There is nothing to apply, so the pass only resets the flag. hasPendingBindings then
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
