/*
 * Concrete binding for activity_work_unit_rank. The constructor lets ViewDataBinding.mapBindings
 * gather the tree into an array of five slots, then reads the LinearLayout root from slot 0, the
 * includes from slots 1 and 2, and the swipe and recycler views from slots 3 and 4. One dirty
 * flag, guarded by synchronizing on this object, links invalidateAll, hasPendingBindings and
 * executeBindings. A binding pass resets that flag and writes nothing to any view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class ActivityWorkUnitRankBindingImpl extends ActivityWorkUnitRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for the id-bearing views; they must match the indices the private
        // constructor casts, 3 for the swipe layout and 4 for the recycler view.
        sViewsWithIds.put(R.id.swipeLayout, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    // views
    @Nullable
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.sytevio.wq.modules.work.databinding.WorkUnitHeadsBinding mboundView02;

    public ActivityWorkUnitRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 5 covers slot 0 for the root, slots 1 and 2 for the includes and slots 3
        // and 4 for the id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWorkUnitRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[4]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[3]
            );
        // included layouts are plain view bindings, bound only when present
        this.mboundView0 = bindings[1] != null ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that let mapping place this view in slot 0; setRootTag below then stores
        // this binding on the root.
        this.mboundView01.setTag(null);
        this.mboundView02 = bindings[2] != null ? com.sytevio.wq.modules.work.databinding.WorkUnitHeadsBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // Leaves the binding dirty so that the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so a plain assignment marks everything invalid.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means an invalidation has not yet been followed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any variableId without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock; after this, hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
