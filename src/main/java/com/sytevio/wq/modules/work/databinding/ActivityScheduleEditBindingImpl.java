/*
 * Implements the schedule edit binding. It maps the inflated tree into six slots and wires the
 * toolbar and the two schedule includes as child bindings. Children report changes through
 * onFieldChange, which sets one bit each in a dirty mask, while invalidateAll sets a fourth bit of
 * its own. executeBindings clears the mask and then runs each child's pending work.
 * hasPendingBindings answers true while any bit is set or any child still has work, so the parent
 * and its three children act as one unit.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.BR;

public class ActivityScheduleEditBindingImpl extends ActivityScheduleEditBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout uses six slots: slot 0 is the root LinearLayout and slot 1 the content
        // layout. The toolbar include sits inside slot 0 at slot 2, and the two schedule includes
        // sit inside slot 1 at slots 3 and 4.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_new_pager"},
            new int[] {2},
            new int[] {com.sytevio.utils.init.R.layout.common_toolbar_new_pager});
        sIncludes.setIncludes(1, 
            new String[] {"layout_schedule_details_and_edit", "layout_schedule_edit"},
            new int[] {3, 4},
            new int[] {com.sytevio.wq.modules.work.R.layout.layout_schedule_details_and_edit,
                com.sytevio.wq.modules.work.R.layout.layout_schedule_edit});
        // Views found only by ID rather than through an include; the scroll view lands in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.scrollView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityScheduleEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the six-slot array, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one for each child binding observed in onFieldChange
        // under IDs 0 to 2.
        super(bindingComponent, root, 3
            , (com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.sytevio.wq.modules.work.databinding.LayoutScheduleDetailsAndEditBinding) bindings[3]
            , (com.sytevio.wq.modules.work.databinding.LayoutScheduleEditBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        setContainedBinding(this.commonToolbar);
        // Tags are cleared once the views are mapped, so they no longer carry mapping data.
        this.contentLayout.setTag(null);
        setContainedBinding(this.inMasterDetail);
        setContainedBinding(this.inMasterEdit);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaching this binding to the root lets later bind calls on the same view find it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the bit that has no field; the
                // children are invalidated separately below.
                mDirtyFlags = 0x8L;
        }
        commonToolbar.invalidateAll();
        inMasterDetail.invalidateAll();
        inMasterEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under this object's monitor, while the children are each asked
            // outside it through their own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        if (inMasterDetail.hasPendingBindings()) {
            return true;
        }
        if (inMasterEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbar.setLifecycleOwner(lifecycleOwner);
        inMasterDetail.setLifecycleOwner(lifecycleOwner);
        inMasterEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the bit mapping listed at the end of this class: 0 is the edit
        // include, 1 the toolbar and 2 the detail include. Any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInMasterEdit((com.sytevio.wq.modules.work.databinding.LayoutScheduleEditBinding) object, fieldId);
            case 1 :
                return onChangeCommonToolbar((com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding) object, fieldId);
            case 2 :
                return onChangeInMasterDetail((com.sytevio.wq.modules.work.databinding.LayoutScheduleDetailsAndEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInMasterEdit(com.sytevio.wq.modules.work.databinding.LayoutScheduleEditBinding InMasterEdit, int fieldId) {
        // Only a whole-binding notice (BR._all) marks this include dirty; specific field IDs
        // return false. For example, after invalidateAll leaves 0x8, this makes the mask 0x9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding CommonToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInMasterDetail(com.sytevio.wq.modules.work.databinding.LayoutScheduleDetailsAndEditBinding InMasterDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change that arrives during the
            // pass sets a bit again and is kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonToolbar);
        executeBindingsOn(inMasterDetail);
        executeBindingsOn(inMasterEdit);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): InMasterEdit
        flag 1 (0x2L): commonToolbar
        flag 2 (0x4L): InMasterDetail
        flag 3 (0x8L): null
    flag mapping end*/
}
