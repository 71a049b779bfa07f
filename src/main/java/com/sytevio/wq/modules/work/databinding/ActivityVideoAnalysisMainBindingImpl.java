/*
 * Concrete binding for activity_video_analysis_main. It maps the inflated views into six slots,
 * keeps the root ScrollView, its LinearLayout and three included layouts, and passes the
 * RecyclerView to the parent class. The layout has no variables or observed fields, so the rebind
 * cycle only sets and clears a dirty flag. invalidateAll marks the binding dirty and requests a
 * rebind. executeBindings clears the flag, which ends the state hasPendingBindings reports.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class ActivityVideoAnalysisMainBindingImpl extends ActivityVideoAnalysisMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding tag are placed in slots by this map. offlineView goes to
        // slot 5, the last of the six.
        sViewsWithIds.put(R.id.offlineView, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding mboundView11;
    @Nullable
    private final com.sytevio.wq.modules.work.databinding.VideoItemOnlinerateBinding mboundView12;
    @Nullable
    private final com.sytevio.wq.modules.work.databinding.VideoItemOnlinerateAvgBinding mboundView13;

    public ActivityVideoAnalysisMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six slots (indices 0 to 5) from the view tree before the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVideoAnalysisMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Slot 0 is the root ScrollView. Its tag is cleared after use in the slot mapping.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 to 4 hold included layouts and can be null. Each one is wrapped in its own
        // binding only when present.
        Object childViewOne = bindings[2];
        this.mboundView11 = childViewOne != null ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((View) childViewOne) : null;
        Object childViewTwo = bindings[3];
        this.mboundView12 = childViewTwo != null ? com.sytevio.wq.modules.work.databinding.VideoItemOnlinerateBinding.bind((View) childViewTwo) : null;
        Object childViewThree = bindings[4];
        this.mboundView13 = childViewThree != null ? com.sytevio.wq.modules.work.databinding.VideoItemOnlinerateAvgBinding.bind((View) childViewThree) : null;
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-bits-set initial value with a single bit. Either value is
                // non-zero, so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when writing the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id and value without storing either.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag. No view properties are set, because nothing in the layout is
        // bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
