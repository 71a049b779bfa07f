/*
 * Concrete binding for activity_worker_area. The constructor has ViewDataBinding.mapBindings
 * collect the tree into six slots: the root LinearLayout at 0, three included layouts at 1 to 3,
 * the swipe layout at 4 and the recycler view at 5. invalidateAll, hasPendingBindings and
 * executeBindings coordinate through mDirtyFlags, guarded by this object's monitor. Running the
 * bindings only resets the flag and updates no view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class ActivityWorkerAreaBindingImpl extends ActivityWorkerAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots here are 4 and 5, one higher than in the two rank bindings, because this
        // layout has a third include at slot 3.
        sViewsWithIds.put(R.id.swipeLayout, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }
    // views
    @Nullable
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.sytevio.wq.modules.work.databinding.WorkerAreaSearchBinding mboundView02;
    @Nullable
    private final com.sytevio.wq.modules.work.databinding.WorkerAreaCellHeardsBinding mboundView03;

    public ActivityWorkerAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWorkerAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] is the recycler view and bindings[4] the swipe layout; these casts must
        // follow the slot numbers set in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[5]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[4]
            );
        // included layouts are plain view bindings, bound only when present
        this.mboundView0 = bindings[1] != null ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that identified this view while mapping; setRootTag then tags the root
        // with this binding.
        this.mboundView01.setTag(null);
        this.mboundView02 = bindings[2] != null ? com.sytevio.wq.modules.work.databinding.WorkerAreaSearchBinding.bind((View) bindings[2]) : null;
        // Slot 3 holds the third include, bound the same way as slots 1 and 2.
        this.mboundView03 = bindings[3] != null ? com.sytevio.wq.modules.work.databinding.WorkerAreaCellHeardsBinding.bind((View) bindings[3]) : null;
        setRootTag(root);
        // Starts the binding in a dirty state so that a first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag bit, so assignment is enough to mark the binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while an invalidation is waiting for executeBindings.
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variableId is reported as set; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notice never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this reset consistent with hasPendingBindings on other
            // threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
