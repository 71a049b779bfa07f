/*
 * Implements the lagging-ranking binding. An eight-slot mapping fills the typed views, the toolbar
 * include becomes a contained child binding, and a two-bit mask tracks pending work. The child's
 * whole-binding notices arrive through onFieldChange as local field 0 and set bit 0x1.
 * invalidateAll sets bit 0x2 and also invalidates the child. executeBindings clears the mask and
 * then runs the child's pending work, and hasPendingBindings checks the mask first and the child
 * after.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.BR;
import com.sytevio.wq.modules.work.R;

public class ActivityScheduleLaggingRankingBindingImpl extends ActivityScheduleLaggingRankingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and holds the toolbar include at slot 1; slots 2 to 7
        // are found by ID.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_new_pager"},
            new int[] {1},
            new int[] {com.sytevio.utils.init.R.layout.common_toolbar_new_pager});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.projectName, 2);
        sViewsWithIds.put(R.id.actualProgress, 3);
        sViewsWithIds.put(R.id.totalConstructionSchedule, 4);
        sViewsWithIds.put(R.id.horizontalLine, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityScheduleLaggingRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 covers indices 0 to 7, up to the recycler view in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleLaggingRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single child observed in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[7]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Registering the toolbar as contained is what routes its changes to onFieldChange below.
        setContainedBinding(this.commonToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked example: the all-ones starting mask becomes 0x2, a later toolbar notice
                // ORs in 0x1 to give 0x3, and executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        commonToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the monitor, so the child is asked only when this
        // binding has nothing pending.
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observers follow the same lifecycle as this
        // binding.
        commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding CommonToolbar, int fieldId) {
        // Specific field IDs from the toolbar are ignored; only BR._all marks it dirty and returns
        // true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the child runs, so notices that arrive during the pass leave
        // bits set for the next one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): commonToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
